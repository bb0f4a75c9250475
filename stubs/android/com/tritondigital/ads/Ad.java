// Stand-in for the Triton Digital mobile SDK's Ad (com.tritondigital.ads), written from
// PlayerActivity's call; not the SDK's code. Ads are not rebuilt: nothing is sent anywhere.
package com.tritondigital.ads;

import android.os.Bundle;
import android.util.Log;

public class Ad {

    private static final String TAG = "Ad";

    /**
     * Only records the impression in the log.
     */
    public static void trackImpression(Bundle ad) {
        Log.i(TAG, "impression: " + ad);
    }
}
