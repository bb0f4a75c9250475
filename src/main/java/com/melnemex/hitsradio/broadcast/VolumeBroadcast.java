package com.melnemex.hitsradio.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.melnemex.hitsradio.interfaces.VolumeChangeInterface;

public class VolumeBroadcast extends BroadcastReceiver {

    private static final String TAG = "VolumeBroadcast";
    /**
     * Static, so only one listener exists for all receiver instances; a later registration
     * replaces the earlier one.
     */
    private static VolumeChangeInterface volumeChangeInterface;
    public static boolean isvolume;

    /**
     * FUNCTION: This Method will receive the volume change broadcast
     */

    @Override
    public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();
            int streamType = (int) extras.get("android.media.EXTRA_VOLUME_STREAM_VALUE");

            // Once set, isvolume is never cleared by this class, so it stays true for the process.
            if(streamType == 0){
                isvolume = true;
            }

            // Notify the registered listener of the new volume
            if(volumeChangeInterface != null)
                volumeChangeInterface.volumeChange(streamType);

    }

    /**
     * FUNCTION: This Method will register the volume change listener
     */

    public static void intatiateListner(VolumeChangeInterface volumeChangeInterfaceActivity) {
        // Overwrites any previous listener, so only the most recent caller is notified.
        volumeChangeInterface = volumeChangeInterfaceActivity;
    }
}
