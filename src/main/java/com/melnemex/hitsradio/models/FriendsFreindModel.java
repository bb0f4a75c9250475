package com.melnemex.hitsradio.models;

/**
 * One friend of a friend. profilePic is either a full URL or a file name under the friend-image
 * base URL.
 */
public class FriendsFreindModel {

    private String firstname;
    private String profilePic;

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }
}
