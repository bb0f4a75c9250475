package com.melnemex.hitsradio.models;

/**
 * One row of the browse-friends list. Every field, uid included, is a public String; the
 * adapter reads lastname directly.
 */
public class BrowseFriendListModel {

    public String uid;
    public String firstname;
    public String lastname;
    public String gender;
    public String profilePic;

    public String  getuid() {
        return uid;
    }
    public void setuid(String uid) {
        this.uid = uid;
    }

    public String  getfirstname() {
        return firstname;
    }
    public void setfirstname(String firstname) {
        this.firstname = firstname;
    }

    public String  getlastname() {
        return lastname;
    }
    public void setlastname(String lastname) {
        this.lastname = lastname;
    }

    public void setgender(String gender) {
        this.gender = gender;
    }

    public String  getprofilePic() {
        return profilePic;
    }
    public void setprofilePic(String profilePic) {
        this.profilePic = profilePic;
    }
}
