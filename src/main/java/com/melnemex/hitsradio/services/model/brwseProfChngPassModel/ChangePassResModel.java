package com.melnemex.hitsradio.services.model.brwseProfChngPassModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of user/updatePassword. The same class is used to read a 400 error body, where only
 * message is set.
 */
public class ChangePassResModel {

    @SerializedName("success")
    @Expose
    private boolean success;
    @SerializedName("message")
    @Expose
    private String message;

    public boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
