/*
 * Gson reads only code, with no setter. A reply without that key leaves code at 0.
 */
package com.melnemex.hitsradio.services.model.friendActivityModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of user/friend/request.
 */
public class SendReqResp {

    @SerializedName("code")
    @Expose
    private int code;

    public int getCode() {
        return code;
    }
}
