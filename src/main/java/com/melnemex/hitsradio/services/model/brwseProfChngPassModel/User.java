/*
 * Gson fills each field from its @SerializedName key. The class has getters only, so callers see
 * the parsed values as they are.
 */
package com.melnemex.hitsradio.services.model.brwseProfChngPassModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One user of a user/friend/all reply. uid is an Integer, so callers turn it into text.
 */
public class User {

    /**
     * Because uid is an Integer, a missing key yields null rather than 0. Calling toString on it
     * would then throw.
     */
    @SerializedName("uid")
    @Expose
    private Integer uid;
    @SerializedName("firstname")
    @Expose
    private String firstname;
    @SerializedName("lastname")
    @Expose
    private String lastname;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("profilePic")
    @Expose
    private String profilePic;

    public Integer getUid() {
        return uid;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public String getGender() {
        return gender;
    }

    public String getProfilePic() {
        return profilePic;
    }
}
