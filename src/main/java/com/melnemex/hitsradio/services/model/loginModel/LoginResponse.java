package com.melnemex.hitsradio.services.model.loginModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melnemex.hitsradio.services.model.profileModels.Data;

/**
 * Reply of userSignIn. The client builds one with success false and a message when the server
 * answers 404 or the call fails; token and data are then null.
 */
public class LoginResponse {

    @SerializedName("success")
    @Expose
    private boolean success;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("data")
    @Expose
    private Data data;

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

    public String getToken() {
        return token;
    }

    public Data getData() {
        return data;
    }
}
