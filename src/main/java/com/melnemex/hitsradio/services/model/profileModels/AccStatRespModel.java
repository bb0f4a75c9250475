package com.melnemex.hitsradio.services.model.profileModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of user/accountStats. views and rank are boxed, so a missing key shows as "null".
 */
public class AccStatRespModel {

    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("views")
    @Expose
    private Integer views;
    @SerializedName("lastLogin")
    @Expose
    private String lastLogin;
    @SerializedName("rank")
    @Expose
    private Integer rank;

    public int getCode() {
        return code;
    }

    public Integer getViews() {
        return views;
    }

    public String getLastLogin() {
        return lastLogin;
    }

    public Integer getRank() {
        return rank;
    }
}
