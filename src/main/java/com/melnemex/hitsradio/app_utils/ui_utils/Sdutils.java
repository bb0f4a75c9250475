package com.melnemex.hitsradio.app_utils.ui_utils;

import android.util.Log;

/**
 * Java form of the Kotlin object Sdutils: callers reach it through INSTANCE.
 */
public final class Sdutils {

    public static final Sdutils INSTANCE = new Sdutils();

    private static final String TAG = "Sdutils";

    private Sdutils() {
    }

    /**
     * Logs msg at debug level, prefixed with the caller's marker number.
     */
    public void doLog(int marker, String msg) {
        Log.d(TAG, marker + ": " + msg);
    }
}
