/*
 * Gson fills the three String fields from their same-named JSON keys. With getters only, a message
 * is read-only once parsed.
 */
package com.melnemex.hitsradio.services.model.chatModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One chat message: uid is the sender, ruid the receiver.
 */
public class Data {

    /**
     * A reply lacking uid or ruid leaves that id null.
     */
    @SerializedName("uid")
    @Expose
    private String uid;
    @SerializedName("ruid")
    @Expose
    private String ruid;
    @SerializedName("message")
    @Expose
    private String message;

    public String getUid() {
        return uid;
    }

    public String getRuid() {
        return ruid;
    }

    public String getMessage() {
        return message;
    }
}
