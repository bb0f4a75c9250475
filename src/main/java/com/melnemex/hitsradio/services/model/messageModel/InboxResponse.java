/*
 * Gson reads the reply's data array into this list; if the key is missing, getData returns null
 * rather than an empty list.
 */
package com.melnemex.hitsradio.services.model.messageModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of user/conversation/all: one entry per conversation.
 */
public class InboxResponse {

    @SerializedName("data")
    @Expose
    private List<InboxModel> data;

    public List<InboxModel> getData() {
        return data;
    }
}
