package com.melnemex.hitsradio.services.model.brwseProfChngPassModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of user/friend/all: one page of users the caller can send a request to.
 */
public class AllUserResponse {

    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("user")
    @Expose
    private List<User> user;

    public int getCode() {
        return code;
    }

    public List<User> getUser() {
        return user;
    }
}
