package com.melnemex.hitsradio.models;

import java.util.Objects;

/**
 * One playable song. loc holds the full stream URL once a list is built, and liked is "1" or "0".
 * albumImg is also a public field because the player reads it directly. Two models are equal
 * when their songid and name are equal, so the played-songs history finds a song again after its
 * list has been rebuilt.
 */
public class SongsModel {

    private String songid;
    private String name;
    private String artist;
    private String loc;
    public String albumImg;
    private String catid;
    private String type;
    private String lyrics;
    private String liked;
    private boolean currentplaying;
    /**
     * Set when the song enters the history: the time it was first played and the station it was
     * played from.
     */
    private long timeinmillis;
    private String albumNameForHistory;

    public String getSongid() {
        return songid;
    }

    public void setSongid(String songid) {
        this.songid = songid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getLoc() {
        return loc;
    }

    public void setLoc(String loc) {
        this.loc = loc;
    }

    public String getAlbumImg() {
        return albumImg;
    }

    public void setAlbumImg(String albumImg) {
        this.albumImg = albumImg;
    }

    public void setCatid(String catid) {
        this.catid = catid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setLyrics(String lyrics) {
        this.lyrics = lyrics;
    }

    public String getLiked() {
        return liked;
    }

    public void setLiked(String liked) {
        this.liked = liked;
    }

    public void setCurrentplaying(boolean currentplaying) {
        this.currentplaying = currentplaying;
    }

    public long getTimeinmillis() {
        return timeinmillis;
    }

    public void setTimeinmillis(long timeinmillis) {
        this.timeinmillis = timeinmillis;
    }

    public String getAlbumNameForHistory() {
        return albumNameForHistory;
    }

    public void setAlbumNameForHistory(String albumNameForHistory) {
        this.albumNameForHistory = albumNameForHistory;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SongsModel that = (SongsModel) o;
        return Objects.equals(songid, that.songid) && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(songid, name);
    }
}
