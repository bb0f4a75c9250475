/*
 * Holds one inbox entry as six private String fields with lowercase-named getters and setters and
 * no validation. Every field is null until it is set.
 */
package com.melnemex.hitsradio.models;

public class InboxModel {

    /**
     * Ids are Strings, so comparing them needs equals; == compares references.
     */
    private String ucid;
    private String currentUser;
    private String otherUser;
    private String firstname;
    private String lastname;
    private String profilePic;

    public String getucid() {
        return ucid;
    }

    public void setucid(String ucid) {
        this.ucid = ucid;
    }

    public String getcurrentUser() {
        return currentUser;
    }

    public void setcurrentUser(String currentUser) {
        this.currentUser = currentUser;
    }

    public String getotherUser() {
        return otherUser;
    }

    public void setotherUser(String otherUser) {
        this.otherUser = otherUser;
    }

    public String getfirstname() {
        return firstname;
    }

    public void setfirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getlastname() {
        return lastname;
    }

    public void setlastname(String lastname) {
        this.lastname = lastname;
    }

    public String getprofilePic() {
        return profilePic;
    }

    public void setprofilePic(String profilePic) {
        this.profilePic = profilePic;
    }
}
