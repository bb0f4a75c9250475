package com.melnemex.hitsradio.services.model.manageProfModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of user/public/user-profile-pic. imageName is the stored file name, shown later under
 * the friend-image base URL.
 */
public class ChangePicResp {

    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("imageName")
    @Expose
    private String imageName;

    public int getCode() {
        return code;
    }

    public String getImageName() {
        return imageName;
    }
}
