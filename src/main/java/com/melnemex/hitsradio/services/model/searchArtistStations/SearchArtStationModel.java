/*
 * Gson maps the reply's status and data keys. Without a data key, getData returns null; without a
 * status key, getStatus returns 0, which is not 200.
 */
package com.melnemex.hitsradio.services.model.searchArtistStations;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of searchSuggestions; status is an int, 200 on success.
 */
public class SearchArtStationModel {

    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("data")
    @Expose
    private Data data;

    public int getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }
}
