/*
 * Gson writes searchQuery under its field name and by default leaves out null fields.
 */
package com.melnemex.hitsradio.services.model.searchArtistStations;

/**
 * Body of searchSuggestions.
 */
public class SearchArtistReqBody {

    String searchQuery;

    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }
}
