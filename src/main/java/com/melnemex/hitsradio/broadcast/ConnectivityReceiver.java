/*
 * Broadcast receiver whose onReceive does nothing with the intents it gets.
 */
package com.melnemex.hitsradio.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ConnectivityReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent) {

    }
}
