/*
 * Holds one song of the by-artist reply exactly as Gson reads it. The class has getters only, so
 * its values come from the JSON alone and cannot be changed after parsing.
 */
package com.melnemex.hitsradio.services.model.artistInfoModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One song of the by-artist list. Every value is kept as a String.
 */
public class SongData {

    @SerializedName("songid")
    @Expose
    private String songid;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("artist")
    @Expose
    private String artist;
    @SerializedName("loc")
    @Expose
    private String loc;
    @SerializedName("albumImg")
    @Expose
    private String albumImg;
    @SerializedName("catid")
    @Expose
    private String catid;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("lyrics")
    @Expose
    private String lyrics;

    /**
     * Every getter returns the stored value unchanged, with no default or conversion, so a null
     * reaches the caller.
     */
    public String getSongid() {
        return songid;
    }

    public String getName() {
        return name;
    }

    public String getArtist() {
        return artist;
    }

    public String getLoc() {
        return loc;
    }

    public String getAlbumImg() {
        return albumImg;
    }

    public String getCatid() {
        return catid;
    }

    public String getType() {
        return type;
    }

    public String getLyrics() {
        return lyrics;
    }
}
