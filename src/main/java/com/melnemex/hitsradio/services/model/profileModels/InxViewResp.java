package com.melnemex.hitsradio.services.model.profileModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of user/public/userProfileVisit/{friendsUid}. views is the visited user's view count with
 * this visit included.
 */
public class InxViewResp {

    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("views")
    @Expose
    private Integer views;

    public int getCode() {
        return code;
    }

    public Integer getViews() {
        return views;
    }
}
