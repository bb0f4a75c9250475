/*
 * Gson reads only success. A reply without that key leaves it false, the boolean default.
 */
package com.melnemex.hitsradio.services.model.contactform;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of sendContactUs.
 */
public class ContactResponse {

    @SerializedName("success")
    @Expose
    private boolean success;

    public boolean getSuccess() {
        return success;
    }
}
