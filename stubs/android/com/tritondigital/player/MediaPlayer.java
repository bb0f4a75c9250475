// Stand-in for the Triton Digital mobile SDK's player (com.tritondigital.player.MediaPlayer), written
// from PlayerActivity, which only implements its cue-point listener; not the SDK's code. The app never
// creates a Triton player, so the class has no members.
package com.tritondigital.player;

import android.os.Bundle;

public class MediaPlayer {

    public interface OnCuePointReceivedListener {

        void onCuePointReceived(MediaPlayer mp, Bundle cuePoint);
    }
}
