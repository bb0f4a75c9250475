package com.melnemex.hitsradio;

/**
 * A dummy class to trigger compilation of data binding classes.
 */
public class DataBindingTriggerClass {
}
