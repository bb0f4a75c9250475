package com.melnemex.hitsradio.services.model.forgotModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of userFogotPassword and userResetPassword. success is a String ("success", "ok" or the
 * client's own "fail"), not a boolean.
 */
public class ForgotPasswordResponse {

    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("message")
    @Expose
    private String message;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
