/*
 * Gson reads a status code and a list of Datum records. With no setters, only the reply fills
 * them.
 */
package com.melnemex.hitsradio.services.model.brwseProfChngPassModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of user/friend/search.
 */
public class SearchUserResponse {

    /**
     * A reply without code leaves this at 0, the int default.
     */
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("data")
    @Expose
    private List<Datum> data;

    public int getCode() {
        return code;
    }

    public List<Datum> getData() {
        return data;
    }
}
