/*
 * Keeps static references to the running application and to one PlaylistManager shared across the
 * app. On creation it builds the manager and, when playback is stopped, clears the song list, the
 * selected song and station, and related flags in SingleTon and PlayerActivity. getPlaylistManager
 * lazily rebuilds the manager from the stored application whenever it has been cleared.
 * onTerminate resets and stops playback, then drops both references.
 */
package com.melnemex.hitsradio;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.devbrackets.android.playlistcore.data.PlaybackState;
import com.melnemex.hitsradio.activity.PlayerActivity;
import com.melnemex.hitsradio.manager.PlaylistManager;
import com.melnemex.hitsradio.utils.SingleTon;
import com.melnemex.hitsradio.utils.StaticData;

public class App extends Application {
    private static App application;
    private static PlaylistManager playlistManager;

    @Override
    public void onCreate()
    {


        super.onCreate();

        application = this;

        playlistManager = new PlaylistManager(this);
        // Only a STOPPED state clears the shared selections; any other state leaves them as they
        // were.
        if (playlistManager.getCurrentPlaybackState() == PlaybackState.STOPPED) {
            SingleTon.songsList.clear();
            PlayerActivity.isfromplayer = false;
            SingleTon.songsModel = null;
            SingleTon.stationsModel =null;
            SingleTon.isStationclicked = false;
        }

    }

    public static App getInstance() {
        return application;
    }


    @Override
    public void onTerminate() {
        super.onTerminate();
        playlistManager.reset();
        StaticData.isStopPlay =true;
        playlistManager.getPlaylistHandler().stop();
        application = null;
        playlistManager.invokeStop();
        playlistManager.reset();
        playlistManager = null;

        PlayerActivity.isfromplayer = false;
        Log.d("ggggggggh","trmnt");
    }

    public static PlaylistManager getPlaylistManager() {
        if (playlistManager == null) {
            playlistManager = new PlaylistManager(application);
        }

        return playlistManager;
    }

    /**
     * The next getPlaylistManager call then builds a new manager.
     */
    public static void clearPlaylistManager() {
        playlistManager = null;
    }

    public static App getApplication() {
        return application;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

    }
}
