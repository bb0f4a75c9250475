/*
 * Gson fills each field from the key in its SerializedName, and with no setters the values stay as
 * the reply gave them. SongsResponse.data holds a list of these.
 */
package com.melnemex.hitsradio.services.model.songsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One song of a getSongs or user/artist/song reply. songid and catid are boxed Integers; liked is
 * "1" or "0" for the requesting user.
 */
public class SongsData {

    /**
     * Boxed, so a missing songid reads as null; == on two Integer objects compares references, so
     * compare ids with equals.
     */
    @SerializedName("songid")
    @Expose
    private Integer songid;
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
    private Integer catid;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("lyrics")
    @Expose
    private String lyrics;
    /**
     * Text, not a boolean: test it with "1".equals(getLiked()), which also gives false when the
     * key is missing and the field is null.
     */
    @SerializedName("liked")
    @Expose
    private String liked;

    public Integer getSongid() {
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

    public Integer getCatid() {
        return catid;
    }

    public String getType() {
        return type;
    }

    public String getLyrics() {
        return lyrics;
    }

    public String getLiked() {
        return liked;
    }
}
