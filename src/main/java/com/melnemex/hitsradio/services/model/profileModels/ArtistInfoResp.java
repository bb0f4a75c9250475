/*
 * Gson maps code and artistData from the reply. code is a primitive int, so a missing key reads as
 * 0, while a missing artistData leaves getArtistData returning null.
 */
package com.melnemex.hitsradio.services.model.profileModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melnemex.hitsradio.models.ArtistModel;

import java.util.List;

/**
 * Reply of user/getUserArtists: the artists the user follows.
 */
public class ArtistInfoResp {

    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("artistData")
    @Expose
    private List<ArtistModel> artistData;

    public int getCode() {
        return code;
    }

    public List<ArtistModel> getArtistData() {
        return artistData;
    }
}
