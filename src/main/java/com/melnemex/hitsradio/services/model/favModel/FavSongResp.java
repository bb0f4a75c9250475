package com.melnemex.hitsradio.services.model.favModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of user/favorites. Gson fills data with an ArrayList, which the caller casts to.
 */
public class FavSongResp {

    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("data")
    @Expose
    private List<FavouriteModel> data;

    public int getCode() {
        return code;
    }

    public List<FavouriteModel> getData() {
        return data;
    }
}
