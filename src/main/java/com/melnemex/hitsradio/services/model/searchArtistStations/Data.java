package com.melnemex.hitsradio.services.model.searchArtistStations;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The two suggestion lists of a searchSuggestions reply; either may be null. Gson fills them with
 * ArrayLists, which the caller casts to.
 */
public class Data {

    @SerializedName("artistSuggestion")
    @Expose
    private List<ArtistSuggestion> artistSuggestion;
    @SerializedName("stationSuggestion")
    @Expose
    private List<StationSuggestion> stationSuggestion;

    public List<ArtistSuggestion> getArtistSuggestion() {
        return artistSuggestion;
    }

    public List<StationSuggestion> getStationSuggestion() {
        return stationSuggestion;
    }
}
