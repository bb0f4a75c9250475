package com.melnemex.hitsradio.services.model.friendActivityModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of user/friend/checkFriend. status tells how the caller stands with the other user:
 * "friends", "sent" (a request from the caller is pending), "received" (a request to the caller is
 * pending) or "none".
 */
public class CheckFrndResp {

    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("status")
    @Expose
    private String status;

    public int getCode() {
        return code;
    }

    public String getStatus() {
        return status;
    }
}
