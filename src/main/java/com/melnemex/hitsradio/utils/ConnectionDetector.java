/*
 * Keeps a Context so callers can ask whether the device has a connected network.
 * isConnectingToInternet reads the active network afresh on each call, so nothing is cached.
 */
package com.melnemex.hitsradio.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectionDetector {

    private final Context context;

    public ConnectionDetector(Context context) {
        this.context = context;
    }

    /**
     * True while the device has an active, connected network.
     */
    public boolean isConnectingToInternet() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // With every network off, getActiveNetworkInfo gives null, so the null check must come
        // first and the method then returns false.
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
