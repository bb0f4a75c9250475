/*
 * Adapts a song record to the playlistcore PlaylistItem interface so a playlist can use it. URL,
 * title, artist and both artwork fields read through to the wrapped SongsModel on each call. Media
 * type and id come from constructor arguments, and album and downloaded data are fixed as absent.
 */
package com.melnemex.hitsradio.models;

import com.devbrackets.android.playlistcore.api.PlaylistItem;

public class HitsRadioMediaModel implements PlaylistItem {

    private final SongsModel songsModel;
    private SongsByArtistModel songsByArtistModel;
    boolean isAudio;
    int size;

    /**
     * songsModel is not checked, so a null one throws NullPointerException at the first accessor
     * that reads it.
     */
    public HitsRadioMediaModel(SongsModel songsModel, boolean isAudio, int size) {
        this.songsModel = songsModel;
        this.isAudio = isAudio;
        this.size = size;
    }

    /**
     * The id is the size passed to the constructor, widened to long.
     */
    @Override
    public long getId() {
        return size;
    }

    // 1 = audio, 2 = video
    @Override
    public int getMediaType() {
        return isAudio ? 1 : 2;
    }

    @Override
    public String getMediaUrl() {
        return songsModel.getLoc();
    }


    @Override
    public String getThumbnailUrl() {
        return songsModel.getAlbumImg();
    }

    @Override
    public String getArtworkUrl() {
        return songsModel.getAlbumImg();
    }

    @Override
    public String getTitle() {
        return songsModel.getName();
    }

    @Override
    public String getArtist() {
        return songsModel.getArtist();
    }

    @Override
    public String getAlbum() {
        return null;
    }

    @Override
    public boolean getDownloaded() {
        return false;
    }

    @Override
    public String getDownloadedMediaUri() {
        return null;
    }
}
