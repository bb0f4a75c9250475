/*
 * Passes telephony call-state changes on to a CallListener, but only while READ_PHONE_STATE is
 * granted. Without that permission each change is dropped. The state int goes through unchanged.
 */
package com.melnemex.hitsradio.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyCallback;

import androidx.core.app.ActivityCompat;

public class CallStateListener extends TelephonyCallback implements TelephonyCallback.CallStateListener {

    Context context;
    CallListener listener;

    public CallStateListener(CallListener listener, Context context){
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onCallStateChanged(int i) {
        // The permission is checked again on every change, so revoking it while registered stops
        // delivery without unregistering.
        if(ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)!= PackageManager.PERMISSION_GRANTED){
            return;
        }
        // Calls interface method
        if (listener != null) {
            // The int is the platform's TelephonyManager CALL_STATE_* value.
            listener.onStateChange(i);
        }
    }

    // Interface providing a blueprint for implementation to ensure class can get the result

    public interface CallListener {
        void onStateChange(int i);
    }
}
