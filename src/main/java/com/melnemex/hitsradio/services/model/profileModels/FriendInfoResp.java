package com.melnemex.hitsradio.services.model.profileModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melnemex.hitsradio.models.FriendListModel;

import java.util.List;

/**
 * Reply of user/getUserFriends/0. For a non-2xx reply the client fills code and message from the
 * error body.
 */
public class FriendInfoResp {

    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("friendData")
    @Expose
    private List<FriendListModel> friendData;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<FriendListModel> getFriendData() {
        return friendData;
    }
}
