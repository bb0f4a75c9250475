package com.melnemex.hitsradio.manager;

import android.app.Application;

import com.devbrackets.android.playlistcore.data.PlaybackState;
import com.devbrackets.android.playlistcore.listener.PlaylistListener;
import com.devbrackets.android.playlistcore.manager.ListPlaylistManager;
import com.melnemex.hitsradio.interfaces.OnStateChangeListener;
import com.melnemex.hitsradio.models.HitsRadioMediaModel;
import com.melnemex.hitsradio.utils.StaticData;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's playlist of songs; App keeps one instance and PlayerActivity fills and drives it.
 * While an audio ad plays (StaticData.isAdvertiseOn) no song starts: it waits paused until
 * PlayerActivity plays the songs again after the ad. A registered playlist listener that is also an
 * OnStateChangeListener hears the load state of each item: STATE_PREPARING while it loads, then
 * STATE_READY.
 */
public class PlaylistManager extends ListPlaylistManager<HitsRadioMediaModel> {

    public static final int STATE_PREPARING = 2;
    public static final int STATE_READY = 4;

    private final List<OnStateChangeListener> stateListeners = new ArrayList<>();

    public PlaylistManager(Application application) {
        super(application);
        super.registerPlaylistListener(new PlaylistListener<HitsRadioMediaModel>() {
            @Override
            public boolean onPlaylistItemChanged(HitsRadioMediaModel currentItem, boolean hasNext, boolean hasPrevious) {
                return false;
            }

            @Override
            public boolean onPlaybackStateChanged(PlaybackState playbackState) {
                if (playbackState == PlaybackState.PREPARING) {
                    tellState(STATE_PREPARING);
                } else if (playbackState == PlaybackState.PLAYING || playbackState == PlaybackState.PAUSED) {
                    tellState(STATE_READY);
                }
                return false;
            }
        });
    }

    @Override
    public void registerPlaylistListener(PlaylistListener<HitsRadioMediaModel> listener) {
        super.registerPlaylistListener(listener);
        if (listener instanceof OnStateChangeListener && !stateListeners.contains(listener)) {
            stateListeners.add((OnStateChangeListener) listener);
        }
    }

    @Override
    public void unRegisterPlaylistListener(PlaylistListener<HitsRadioMediaModel> listener) {
        super.unRegisterPlaylistListener(listener);
        stateListeners.remove(listener);
    }

    @Override
    protected boolean canStartPlayback() {
        return !StaticData.isAdvertiseOn;
    }

    private void tellState(int state) {
        for (OnStateChangeListener listener : new ArrayList<>(stateListeners)) {
            listener.onStateReturn(state);
        }
    }
}
