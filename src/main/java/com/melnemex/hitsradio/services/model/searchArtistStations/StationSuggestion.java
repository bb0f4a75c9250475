/*
 * Gson fills all four String fields from each element of the reply's stationSuggestion array, and
 * there are no setters. A missing stationCode or ltStationCode stays null here, unlike
 * StationsModel, which starts both at fixed codes.
 */
package com.melnemex.hitsradio.services.model.searchArtistStations;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One station row of a searchSuggestions reply.
 */
public class StationSuggestion {

    @SerializedName("sid")
    @Expose
    private String sid;
    @SerializedName("sname")
    @Expose
    private String sname;
    @SerializedName("stationCode")
    @Expose
    private String stationCode;
    @SerializedName("ltStationCode")
    @Expose
    private String ltStationCode;

    public String getSid() {
        return sid;
    }

    public String getSname() {
        return sname;
    }

    public String getStationCode() {
        return stationCode;
    }

    public String getLtStationCode() {
        return ltStationCode;
    }
}
