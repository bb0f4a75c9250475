/*
 * Gson reads success and uid. When success is absent it stays false, the boolean default.
 */
package com.melnemex.hitsradio.services.model.friendReqModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of user/friend/acceptRequest; uid is the accepted user.
 */
public class AcceptDeclineResp {

    @SerializedName("success")
    @Expose
    private boolean success;
    /**
     * uid is a String here, unlike the Integer uid of the user search records.
     */
    @SerializedName("uid")
    @Expose
    private String uid;

    public boolean getSuccess() {
        return success;
    }

    public String getUid() {
        return uid;
    }
}
