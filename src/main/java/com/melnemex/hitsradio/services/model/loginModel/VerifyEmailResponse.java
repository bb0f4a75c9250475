/*
 * Gson fills each field from the JSON key named in its SerializedName, and a key missing from the
 * reply leaves the field at its Java default of 0, false or null. status, success and message also
 * have setters, so the client can build a reply by hand.
 */
package com.melnemex.hitsradio.services.model.loginModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melnemex.hitsradio.services.model.profileModels.Data;

/**
 * Reply of facebook/user. The client sets status 500 when the call fails.
 */
public class VerifyEmailResponse {

    /**
     * A primitive int, so a reply without this key reads as 0, not null.
     */
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("success")
    @Expose
    private boolean success;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * No setter: only Gson fills token and data, so both stay null in a reply the client builds by
     * hand.
     */
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("data")
    @Expose
    private Data data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public String getToken() {
        return token;
    }

    public Data getData() {
        return data;
    }
}
