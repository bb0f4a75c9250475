// Stand-in for PlaylistCore's PlaylistListener (com.devbrackets.android:playlistcore), written from
// PlayerActivity's implementation; not the library's code.
package com.devbrackets.android.playlistcore.listener;

import com.devbrackets.android.playlistcore.api.PlaylistItem;
import com.devbrackets.android.playlistcore.data.PlaybackState;

/**
 * Told by ListPlaylistManager on the main thread. Each method returns whether the listener handled
 * the event; every registered listener is told either way.
 */
public interface PlaylistListener<T extends PlaylistItem> {

    boolean onPlaylistItemChanged(T currentItem, boolean hasNext, boolean hasPrevious);

    boolean onPlaybackStateChanged(PlaybackState playbackState);
}
