package com.melnemex.hitsradio.services.model.stationsModel;

/**
 * Body of user/artist/song for a shuffle station: the station name is sent as the artist name.
 */
public class GeneticSongReqBody {

    String artistName;
    String token;
    String userId;

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
