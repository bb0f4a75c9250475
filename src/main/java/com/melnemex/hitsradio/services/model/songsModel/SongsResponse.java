package com.melnemex.hitsradio.services.model.songsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of getSongs/{sid}/{userId} and user/artist/song. The client posts one with null data when
 * the call fails.
 */
public class SongsResponse {

    @SerializedName("data")
    @Expose
    private List<SongsData> data;

    public List<SongsData> getData() {
        return data;
    }

    public void setData(List<SongsData> data) {
        this.data = data;
    }
}
