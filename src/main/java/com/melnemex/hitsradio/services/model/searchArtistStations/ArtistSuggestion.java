/*
 * Gson fills aid and name from each element of the reply's artistSuggestion array; aid is kept as
 * a String and passed on as text.
 */
package com.melnemex.hitsradio.services.model.searchArtistStations;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One artist row of a searchSuggestions reply.
 */
public class ArtistSuggestion {

    @SerializedName("aid")
    @Expose
    private String aid;
    @SerializedName("name")
    @Expose
    private String name;

    public String getAid() {
        return aid;
    }

    public String getName() {
        return name;
    }
}
