/*
 * Holds a shared mutable email value and a fixed test01 string.
 */
package com.melnemex.hitsradio.utils;

public class Constants {
    public static String email;
    public static final String TEST01 = "test01";
}
