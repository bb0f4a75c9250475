package com.melnemex.hitsradio.services.model.artistInfoModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of user/artist/song read by the artist screen. count is the server's song count, shown
 * instead of the size of data.
 */
public class SongByArtistResponse {

    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("count")
    @Expose
    private Integer count;
    @SerializedName("data")
    @Expose
    private List<SongData> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Integer getCount() {
        return count;
    }

    public List<SongData> getData() {
        return data;
    }
}
