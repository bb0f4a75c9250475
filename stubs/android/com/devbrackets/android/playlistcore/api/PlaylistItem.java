// Stand-in for PlaylistCore's PlaylistItem (com.devbrackets.android:playlistcore), written from the
// methods models/HitsRadioMediaModel overrides; not the library's code.
package com.devbrackets.android.playlistcore.api;

/**
 * One entry of a playlist. ListPlaylistManager plays getMediaUrl(); the other values describe the
 * item to the screens.
 */
public interface PlaylistItem {

    long getId();

    int getMediaType();

    String getMediaUrl();

    String getThumbnailUrl();

    String getArtworkUrl();

    String getTitle();

    String getArtist();

    String getAlbum();

    boolean getDownloaded();

    String getDownloadedMediaUri();
}
