/*
 * Gson reads only code, and there is no setter. A reply lacking the key leaves code at 0.
 */
package com.melnemex.hitsradio.services.model.favModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of user/favorites-change.
 */
public class RemoveFavResponse {

    @SerializedName("code")
    @Expose
    private int code;

    public int getCode() {
        return code;
    }
}
