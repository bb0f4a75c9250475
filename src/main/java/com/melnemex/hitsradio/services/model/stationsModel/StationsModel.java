package com.melnemex.hitsradio.services.model.stationsModel;

/**
 * The station a song list is played from. Every value is a String, sid and songCount included.
 * stationCode (the ad station) and ltStationCode (the listener-tracking station) start as the
 * fixed codes "80573" and "26007" that callers use when a station has none, so a station built
 * without them, such as a shuffle station, still has both.
 */
public class StationsModel {

    private String sid;
    private String sname;
    private String sdesc;
    private String stationCode = "80573";
    private String ltStationCode = "26007";
    private String imageArt;
    private String img;
    private String songCount;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public void setSdesc(String sdesc) {
        this.sdesc = sdesc;
    }

    public String getStationCode() {
        return stationCode;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public String getLtStationCode() {
        return ltStationCode;
    }

    public void setLtStationCode(String ltStationCode) {
        this.ltStationCode = ltStationCode;
    }

    public void setImageArt(String imageArt) {
        this.imageArt = imageArt;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getSongCount() {
        return songCount;
    }

    public void setSongCount(String songCount) {
        this.songCount = songCount;
    }
}
