/*
 * Integer ids for the data binding variables _all, data and handler.
 */
package com.melnemex.hitsradio;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int handler = 2;
}
