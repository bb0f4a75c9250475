/*
 * Holds one song row of an artist listing as twelve public String fields and a Boolean
 * currentplaying flag. Each has a getter and setter that touch the field directly. The fields are
 * public, so callers can skip the accessors, and nothing is parsed, so year and ids stay text.
 */
package com.melnemex.hitsradio.models;

public class SongsByArtistModel {

    public String loc;
    public String songid;
    public String name;
    public String artist;
    public String albumImg;
    public String catid;
    public String lyrics;
    public String type;
    public String active;
    /**
     * Kept as text, so numeric comparisons need parsing, and an unset year is null, not zero.
     */
    public String year;
    public String artistinfo;
    public String on;
    /**
     * A boxed Boolean that starts null, so unboxing getCurrentplaying() into a boolean throws
     * NullPointerException until setCurrentplaying stores a value.
     */
    public Boolean currentplaying;

    public Boolean getCurrentplaying() {
        return currentplaying;
    }

    public void setCurrentplaying(Boolean currentplaying) {
        this.currentplaying = currentplaying;
    }

    public String getSongid() {
        return songid;
    }

    public String getName() {
        return name;
    }

    public String getArtist() {
        return artist;
    }

    public String getAlbumImg() {
        return albumImg;
    }

    public String getCatid() {
        return catid;
    }

    public String getLoc() {
        return loc;
    }

    public String getLyrics() {
        return lyrics;
    }

    public String getType() {
        return type;
    }

    public String getActive() {
        return active;
    }

    public String getYear() {
        return year;
    }

    public String getArtistinfo() {
        return artistinfo;
    }

    public String getOn() {
        return on;
    }

    public void setAlbumImg(String albumImg) {
        this.albumImg = albumImg;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSongid(String songid) {
        this.songid = songid;
    }

    public void setCatid(String catid) {
        this.catid = catid;
    }

    public void setLoc(String loc) {
        this.loc = loc;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setLyrics(String lyrics) {
        this.lyrics = lyrics;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public void setArtistinfo(String artistinfo) {
        this.artistinfo = artistinfo;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setOn(String on) {
        this.on = on;
    }
}
