package com.melnemex.hitsradio.services.model.artistInfoModel;

/**
 * Body of user/artist/check, join, unjoin and userCount. Built empty and filled through setters;
 * its two field names are the keys sent.
 */
public class CheckArtistRequestModel {

    String artistId;
    String token;

    public String getArtistId() {
        return artistId;
    }

    public void setArtistId(String artistId) {
        this.artistId = artistId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
