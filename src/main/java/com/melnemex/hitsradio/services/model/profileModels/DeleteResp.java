/*
 * Gson fills code, success and message from the reply, and each of them also has a setter so the
 * client can build a failure reply itself. A missing key leaves code at 0 and success at false.
 */
package com.melnemex.hitsradio.services.model.profileModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of user/delete. The client sets code 400 and success false itself when the call fails.
 */
public class DeleteResp {

    @SerializedName("code")
    @Expose
    private int code;
    /**
     * A primitive boolean, so a reply without this key reads the same as an explicit false.
     */
    @SerializedName("success")
    @Expose
    private boolean success;
    @SerializedName("message")
    @Expose
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
