package com.melnemex.hitsradio.manager;

import android.app.Application;

import com.devbrackets.android.playlistcore.manager.ListPlaylistManager;
import com.melnemex.hitsradio.models.HitsRadioMediaModel;

/**
 * The app's playlist of songs; App keeps one instance and PlayerActivity fills and drives it.
 */
public class PlaylistManager extends ListPlaylistManager<HitsRadioMediaModel> {

    public PlaylistManager(Application application) {
        super(application);
    }
}
