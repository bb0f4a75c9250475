/*
 * Gson fills each field from the key named in its SerializedName, and there are no setters, so
 * other code can read the values but can't change them. LoginResponse, UserDetailResponse,
 * VerifyEmailResponse and BasicDetResp each hold one under their data key.
 */
package com.melnemex.hitsradio.services.model.profileModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user record of a user/basicInfo or sign-in reply. dob is epoch milliseconds as text; gender
 * may be null.
 */
public class Data {

    /**
     * Boxed, so a reply without uid gives null, and unboxing that null into an int throws a
     * NullPointerException.
     */
    @SerializedName("uid")
    @Expose
    private Integer uid;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("firstname")
    @Expose
    private String firstname;
    @SerializedName("lastname")
    @Expose
    private String lastname;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("profilePic")
    @Expose
    private String profilePic;
    /**
     * Epoch milliseconds kept as text, so a caller must parse it; for example,
     * Long.parseLong("86400000") is one day after the epoch.
     */
    @SerializedName("dob")
    @Expose
    private String dob;

    public Integer getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }

    public String getStatus() {
        return status;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public String getDob() {
        return dob;
    }
}
