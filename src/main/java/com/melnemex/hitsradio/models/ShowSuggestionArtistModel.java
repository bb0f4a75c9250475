/*
 * Pairs an artist with a station in one suggestion record of six private String fields. The fields
 * are read and written through plain accessors with no checks, and toString renders them all for
 * logging.
 */
package com.melnemex.hitsradio.models;

public class ShowSuggestionArtistModel {

    private String artistName;
    private String aid;
    private String stationName;
    private String sid;
    private String stationCode;
    private String ltStationCode;

    @Override
    public String toString() {
        // Wraps each value in single quotes and prints null fields as the text null. So artistName
        // A with the rest unset gives ShowSuggestionArtistModel{artistName='A', aid='null',
        // stationName='null', sid='null', stationCode='null', ltStationCode='null'}.
        return "ShowSuggestionArtistModel{" +
                "artistName='" + artistName + '\'' +
                ", aid='" + aid + '\'' +
                ", stationName='" + stationName + '\'' +
                ", sid='" + sid + '\'' +
                ", stationCode='" + stationCode + '\'' +
                ", ltStationCode='" + ltStationCode + '\'' +
                '}';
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

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getArtistName() {
        return artistName;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }
}
