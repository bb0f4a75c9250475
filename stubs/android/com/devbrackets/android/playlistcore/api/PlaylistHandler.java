// Stand-in for PlaylistCore's playlist handler (com.devbrackets.android:playlistcore), written from
// App.onTerminate's call getPlaylistHandler().stop(); not the library's code.
package com.devbrackets.android.playlistcore.api;

/**
 * What runs the playback of a ListPlaylistManager.
 */
public interface PlaylistHandler {

    /**
     * Ends playback and releases the media player.
     */
    void stop();
}
