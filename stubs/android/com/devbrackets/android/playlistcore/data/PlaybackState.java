// Stand-in for PlaylistCore's PlaybackState (com.devbrackets.android:playlistcore), written from how
// App and PlayerActivity use it; not the library's code.
package com.devbrackets.android.playlistcore.data;

/**
 * States a ListPlaylistManager reports to its PlaylistListeners.
 */
public enum PlaybackState {
    RETRIEVING,
    PREPARING,
    SEEKING,
    PLAYING,
    PAUSED,
    STOPPED,
    ERROR
}
