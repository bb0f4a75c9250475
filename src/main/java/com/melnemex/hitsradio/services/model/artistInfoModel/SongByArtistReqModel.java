/*
 * Mutable holder that pairs an artist name with a token. It has no explicit constructor, so both
 * fields stay null until their setters are called.
 */
package com.melnemex.hitsradio.services.model.artistInfoModel;

public class SongByArtistReqModel {
    String artistName;
    String token;

    public String getArtistName() {
        return artistName;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
