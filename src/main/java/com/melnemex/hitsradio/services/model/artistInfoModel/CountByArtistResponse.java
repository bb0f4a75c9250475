package com.melnemex.hitsradio.services.model.artistInfoModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of user/artist/userCount. count is a String and is shown as the follower count as is.
 */
public class CountByArtistResponse {

    @SerializedName("count")
    @Expose
    private String count;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
