package com.melnemex.hitsradio.services.model.trashModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of user/conversation/deleteMessages, undoDelete and permanentlyDelete. Callers compare
 * message with fixed texts.
 */
public class TrashResponse {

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
