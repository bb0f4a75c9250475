// Stand-in for PlaylistCore's ProgressListener (com.devbrackets.android:playlistcore), written from
// PlayerActivity's implementation; not the library's code.
package com.devbrackets.android.playlistcore.listener;

import com.devbrackets.android.playlistcore.data.MediaProgress;

/**
 * Told by ListPlaylistManager on the main thread while an item plays. Returns whether the listener
 * handled the update; every registered listener is told either way.
 */
public interface ProgressListener {

    boolean onProgressUpdated(MediaProgress mediaProgress);
}
