package com.melnemex.hitsradio.misc;

import android.util.Log;

/**
 * Java form of the Kotlin file facade misc/Util.kt: top-level functions as static methods.
 */
public final class UtilKt {

    private static final String TAG = "HitsRadio";

    private UtilKt() {
    }

    /**
     * Logs msg at debug level, prefixed with the caller's marker number.
     */
    public static void doLog(int marker, String msg) {
        Log.d(TAG, marker + ": " + msg);
    }
}
