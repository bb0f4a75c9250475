package com.melnemex.hitsradio.services.model.friendActivityModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melnemex.hitsradio.services.model.profileModels.Data;

/**
 * Reply of user/public/userDetails/{friendsUid}. data is the other user's record in the form of
 * user/basicInfo, without the e-mail.
 */
public class FriendDetailResp {

    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("data")
    @Expose
    private Data data;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }
}
