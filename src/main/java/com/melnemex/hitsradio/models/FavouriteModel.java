/*
 * Holds one favourite-song entry as six private String fields behind plain getters and setters,
 * with no validation. Every field is null until it is set.
 */
package com.melnemex.hitsradio.models;

public class FavouriteModel {

    private String slid;
    private String songid;
    private String songName;
    private String uid;
    /**
     * A String, so numeric use such as sorting needs parsing by the caller, and an unset value is
     * null rather than zero.
     */
    private String point;
    private String albumImg;

    public String getSlid() {
        return slid;
    }

    public void setSlid(String slid) {
        this.slid = slid;
    }

    public String getSongid() {
        return songid;
    }

    public void setSongid(String songid) {
        this.songid = songid;
    }

    public String getSongName() {
        return songName;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getAlbumImg() {
        return albumImg;
    }

    public void setAlbumImg(String albumImg) {
        this.albumImg = albumImg;
    }
}
