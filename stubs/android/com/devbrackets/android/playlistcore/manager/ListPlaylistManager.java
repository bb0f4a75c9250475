// Stand-in for PlaylistCore's ListPlaylistManager (com.devbrackets.android:playlistcore), written from
// how App and PlayerActivity call manager.PlaylistManager; not the library's code. It has no playback
// service: it plays the items itself through android.media.MediaPlayer.
package com.devbrackets.android.playlistcore.manager;

import android.app.Application;
import android.media.MediaPlayer;
import android.os.Handler;

import com.devbrackets.android.playlistcore.api.PlaylistHandler;
import com.devbrackets.android.playlistcore.api.PlaylistItem;
import com.devbrackets.android.playlistcore.data.MediaProgress;
import com.devbrackets.android.playlistcore.data.PlaybackState;
import com.devbrackets.android.playlistcore.data.PlaylistItemChange;
import com.devbrackets.android.playlistcore.listener.PlaylistListener;
import com.devbrackets.android.playlistcore.listener.ProgressListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds a list of items and plays the current one through android.media.MediaPlayer. Registered
 * listeners are told on the main thread when an item starts and when the playback state changes
 * (PREPARING, PLAYING, PAUSED, STOPPED, ERROR), both posted so that they arrive after the call that
 * caused them has returned, and, while an item plays, of its progress every second. When an item
 * ends the next one plays; after the last one the state becomes STOPPED. A subclass may hold items
 * back (canStartPlayback). Call it from the main thread.
 */
public class ListPlaylistManager<I extends PlaylistItem> {

    public static final long INVALID_ID = -1;
    public static final int INVALID_POSITION = -1;
    private static final long PROGRESS_INTERVAL_MS = 1000;

    private final Handler handler;
    private final List<PlaylistListener<I>> playlistListeners = new ArrayList<>();
    private final List<ProgressListener> progressListeners = new ArrayList<>();

    private List<I> items = new ArrayList<>();
    private int currentPosition = INVALID_POSITION;
    private long id = INVALID_ID;

    private MediaPlayer mediaPlayer;
    /**
     * Whether the item being prepared starts once it is ready, or waits paused.
     */
    private boolean startWhenPrepared;
    private PlaybackState currentPlaybackState = PlaybackState.STOPPED;
    private PlaylistItemChange<I> currentItemChange;
    private MediaProgress currentProgress;

    private final PlaylistHandler playlistHandler = new PlaylistHandler() {
        @Override
        public void stop() {
            invokeStop();
        }
    };

    private final Runnable progressUpdate = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            handler.postDelayed(this, PROGRESS_INTERVAL_MS);
        }
    };

    public ListPlaylistManager(Application application) {
        handler = new Handler(application.getMainLooper());
    }

    /**
     * Replaces the list and points at startIndex; what is playing goes on until play() is called.
     */
    public void setParameters(List<I> items, int startIndex) {
        this.items = new ArrayList<>(items);
        currentPosition = startIndex;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * Only moves the pointer; play() starts the item there.
     */
    public void setCurrentPosition(int position) {
        currentPosition = position;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public PlaybackState getCurrentPlaybackState() {
        return currentPlaybackState;
    }

    /**
     * The item play() last started, or null before that and after a stop or reset.
     */
    public PlaylistItemChange<I> getCurrentItemChange() {
        return currentItemChange;
    }

    /**
     * The last progress of the current item, or null before play() and after a stop or reset.
     */
    public MediaProgress getCurrentProgress() {
        return currentProgress;
    }

    public PlaylistHandler getPlaylistHandler() {
        return playlistHandler;
    }

    public void registerPlaylistListener(PlaylistListener<I> listener) {
        if (!playlistListeners.contains(listener)) {
            playlistListeners.add(listener);
        }
    }

    public void unRegisterPlaylistListener(PlaylistListener<I> listener) {
        playlistListeners.remove(listener);
    }

    public void registerProgressListener(ProgressListener listener) {
        if (!progressListeners.contains(listener)) {
            progressListeners.add(listener);
        }
    }

    public void unRegisterProgressListener(ProgressListener listener) {
        progressListeners.remove(listener);
    }

    /**
     * Starts the item at the current position from seekPosition (ms), replacing whatever played.
     * Listeners get the item change, then PREPARING, then PLAYING once the media is ready (PAUSED
     * instead when startPaused). Without an item at the current position this stops.
     */
    public void play(long seekPosition, boolean startPaused) {
        I item = getCurrentItem();
        if (item == null) {
            stop();
            return;
        }
        releasePlayer();
        currentItemChange = new PlaylistItemChange<>(item, hasNext(), hasPrevious());
        currentProgress = new MediaProgress(seekPosition, 0);
        startWhenPrepared = !startPaused;

        PlaybackState state = PlaybackState.PREPARING;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (seekPosition > 0) {
                    mp.seekTo((int) seekPosition);
                }
                if (startWhenPrepared && canStartPlayback()) {
                    mp.start();
                    startProgressUpdates();
                    setPlaybackState(PlaybackState.PLAYING);
                } else {
                    updateProgress();
                    setPlaybackState(PlaybackState.PAUSED);
                }
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                playNextOrStop();
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                releasePlayer();
                setPlaybackState(PlaybackState.ERROR);
                return true;
            }
        });
        try {
            mediaPlayer.setDataSource(item.getMediaUrl());
            mediaPlayer.prepareAsync();
        } catch (IOException | IllegalArgumentException e) {
            releasePlayer();
            state = PlaybackState.ERROR;
        }

        notifyItemChanged();
        setPlaybackState(state);
    }

    /**
     * Pauses while playing and resumes while paused, unless canStartPlayback holds it. While the
     * item is still preparing it makes it start once ready. Without a loaded item (STOPPED, ERROR)
     * it does nothing.
     */
    public void invokePausePlay() {
        switch (currentPlaybackState) {
            case PLAYING:
                mediaPlayer.pause();
                stopProgressUpdates();
                updateProgress();
                setPlaybackState(PlaybackState.PAUSED);
                break;
            case PAUSED:
                if (canStartPlayback()) {
                    mediaPlayer.start();
                    startProgressUpdates();
                    setPlaybackState(PlaybackState.PLAYING);
                }
                break;
            case PREPARING:
                startWhenPrepared = true;
                break;
            default:
                break;
        }
    }

    /**
     * Plays the next item; after the last one this stops.
     */
    public void invokeNext() {
        playNextOrStop();
    }

    /**
     * Plays the previous item; on the first one it starts that one again.
     */
    public void invokePrevious() {
        if (hasPrevious()) {
            currentPosition--;
        }
        play(0, false);
    }

    public void invokeStop() {
        stop();
    }

    /**
     * Only moves the pointer to the next item, if there is one; play() starts it.
     */
    public void next() {
        if (hasNext()) {
            currentPosition++;
        }
    }

    /**
     * Forgets the list, the position and the id and releases the player, without telling the
     * listeners: the state is STOPPED until the next play() reports its item and states.
     */
    public void reset() {
        releasePlayer();
        items = new ArrayList<>();
        currentPosition = INVALID_POSITION;
        id = INVALID_ID;
        currentItemChange = null;
        currentProgress = null;
        currentPlaybackState = PlaybackState.STOPPED;
    }

    private void stop() {
        releasePlayer();
        currentItemChange = null;
        currentProgress = null;
        setPlaybackState(PlaybackState.STOPPED);
    }

    private void playNextOrStop() {
        if (hasNext()) {
            currentPosition++;
            play(0, false);
        } else {
            stop();
        }
    }

    /**
     * Whether an item may start sounding now; always here. A subclass that returns false keeps a
     * ready item waiting PAUSED, and invokePausePlay leaves it so, until a later play() or
     * invokePausePlay finds it allowed.
     */
    protected boolean canStartPlayback() {
        return true;
    }

    private I getCurrentItem() {
        if (currentPosition < 0 || currentPosition >= items.size()) {
            return null;
        }
        return items.get(currentPosition);
    }

    private boolean hasNext() {
        return currentPosition + 1 < items.size();
    }

    private boolean hasPrevious() {
        return currentPosition > 0;
    }

    private void releasePlayer() {
        stopProgressUpdates();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void startProgressUpdates() {
        handler.removeCallbacks(progressUpdate);
        handler.post(progressUpdate);
    }

    private void stopProgressUpdates() {
        handler.removeCallbacks(progressUpdate);
    }

    private void updateProgress() {
        currentProgress = new MediaProgress(mediaPlayer.getCurrentPosition(), mediaPlayer.getDuration());
        for (ProgressListener listener : new ArrayList<>(progressListeners)) {
            listener.onProgressUpdated(currentProgress);
        }
    }

    private void notifyItemChanged() {
        final PlaylistItemChange<I> change = currentItemChange;
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (PlaylistListener<I> listener : new ArrayList<>(playlistListeners)) {
                    listener.onPlaylistItemChanged(change.getCurrentItem(), change.getHasNext(), change.getHasPrevious());
                }
            }
        });
    }

    /**
     * Tells the listeners only when the state really changes.
     */
    private void setPlaybackState(final PlaybackState state) {
        if (state == currentPlaybackState) {
            return;
        }
        currentPlaybackState = state;
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (PlaylistListener<I> listener : new ArrayList<>(playlistListeners)) {
                    listener.onPlaybackStateChanged(state);
                }
            }
        });
    }
}
