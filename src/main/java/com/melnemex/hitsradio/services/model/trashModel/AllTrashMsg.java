/*
 * Gson maps the reply's success flag and data array; a missing success key reads as false, and a
 * missing data key leaves getData returning null.
 */
package com.melnemex.hitsradio.services.model.trashModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of user/conversation/showTrash/all.
 */
public class AllTrashMsg {

    @SerializedName("success")
    @Expose
    private boolean success;
    @SerializedName("data")
    @Expose
    private List<TrashModel> data;

    public boolean getSuccess() {
        return success;
    }

    public List<TrashModel> getData() {
        return data;
    }
}
