package com.melnemex.hitsradio.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One friend of a user/getUserFriends reply. Gson reads it from the friendData list and the
 * screens that use Volley fill it through the setters. The picture arrives under the key
 * "profilePic" and is read through getfriendPic.
 */
public class FriendListModel {

    @SerializedName("uid")
    @Expose
    private int uid;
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
    private String friendPic;
    @SerializedName("email")
    @Expose
    private String email;

    public int getuid() {
        return uid;
    }

    public void setuid(int uid) {
        this.uid = uid;
    }

    public String getfirstname() {
        return firstname;
    }

    public void setfirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setlastname(String lastname) {
        this.lastname = lastname;
    }

    public void setgender(String gender) {
        this.gender = gender;
    }

    public String getfriendPic() {
        return friendPic;
    }

    public void setfriendPic(String friendPic) {
        this.friendPic = friendPic;
    }

    public void setemail(String email) {
        this.email = email;
    }
}
