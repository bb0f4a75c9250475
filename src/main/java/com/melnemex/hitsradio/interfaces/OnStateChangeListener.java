/*
 * Callback that receives a state as a plain int from its caller.
 */
package com.melnemex.hitsradio.interfaces;

public interface OnStateChangeListener {
    public void onStateReturn(int state);
}
