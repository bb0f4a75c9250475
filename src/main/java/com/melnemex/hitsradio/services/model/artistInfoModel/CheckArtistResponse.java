package com.melnemex.hitsradio.services.model.artistInfoModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of user/artist/check: code 200 means the user follows the artist, 400 that they do not.
 */
public class CheckArtistResponse {

    @SerializedName("code")
    @Expose
    private int code;

    public int getCode() {
        return code;
    }
}
