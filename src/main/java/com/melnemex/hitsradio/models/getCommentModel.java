package com.melnemex.hitsradio.models;

/**
 * One song comment with its author's first name and picture. profilePic is either a full URL or
 * a file name under the friend-image base URL.
 */
public class getCommentModel {

    private String comment;
    private String firstname;
    private String profilePic;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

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
