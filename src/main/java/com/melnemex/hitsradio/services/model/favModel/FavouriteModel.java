/*
 * Maps one favourite record from JSON through Gson. Each field is bound to the JSON key named in
 * its SerializedName and is marked Expose, so a Gson built to skip unmarked fields still reads and
 * writes it. Plain getters and setters give access, and toString renders every field on one line
 * for logging.
 */
package com.melnemex.hitsradio.services.model.favModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FavouriteModel {

    /**
     * The numeric keys are Integer, not int, so a key missing from the JSON leaves the field null
     * instead of 0, and unboxing such a field throws NullPointerException.
     */
    @SerializedName("slid")
    @Expose
    private Integer slid;
    @SerializedName("songid")
    @Expose
    private Integer songid;
    @SerializedName("songName")
    @Expose
    private String songName;
    @SerializedName("point")
    @Expose
    private Integer point;
    @SerializedName("uid")
    @Expose
    private Integer uid;

    @SerializedName("albumImg")
    @Expose
    private String albumImg;

    public Integer getSlid() {
        return slid;
    }

    public void setSlid(Integer slid) {
        this.slid = slid;
    }

    public Integer getSongid() {
        return songid;
    }

    public void setSongid(Integer songid) {
        this.songid = songid;
    }

    public String getSongName() {
        return songName;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public Integer getUid() {
        return uid;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }

    public Integer getPoint() {
        return point;
    }

    public void setPoint(Integer point) {
        this.point = point;
    }

    public String getAlbumImg() {
        return albumImg;
    }

    public void setAlbumImg(String albumImg) {
        this.albumImg = albumImg;
    }

    @Override
    public String toString() {
        // Produces the class name, '@' and the identity hash in hex, then name=value pairs. For
        // slid 4 with everything else unset it gives
        // ...FavouriteModel@<hex>[slid=4,songid=<null>,songName=<null>,uid=<null>,point=<null>,albumImg=<null>].
        StringBuilder sb = new StringBuilder();
        sb.append(FavouriteModel.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        // A null field prints as the text <null> so it can be told apart from a real value, and
        // every pair ends in a comma.
        sb.append("slid").append('=').append(((slid == null) ? "<null>" : slid)).append(',');
        sb.append("songid").append('=').append(((songid == null) ? "<null>" : songid)).append(',');
        sb.append("songName").append('=').append(((songName == null) ? "<null>" : songName)).append(',');
        sb.append("uid").append('=').append(((uid == null) ? "<null>" : uid)).append(',');
        sb.append("point").append('=').append(((point == null) ? "<null>" : point)).append(',');
        sb.append("albumImg").append('=').append(((albumImg == null) ? "<null>" : albumImg)).append(',');
        // replace the trailing separator with the closing bracket
        if (sb.charAt((sb.length() - 1)) == ',') {
            sb.setCharAt((sb.length() - 1), ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

}
