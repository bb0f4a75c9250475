/*
 * Carries one user entry for friend requests as public String fields. Lowercase-named accessors
 * read and write those fields directly, with no validation.
 */
package com.melnemex.hitsradio.models;

public class SendFriendRequestModel {

    public String uid;
    public String firstname;
    public String lastname;
    public String sent;
    public String profilePic;
    public String email;
    /**
     * The only field with an initial value: it starts as an empty string, so it reads non-null
     * until null is stored through the setter or a direct write. All other fields start null.
     */
    public String isSendReceiveRequest ="";


    public String getIsSendReceiveRequest() {
        return isSendReceiveRequest;
    }

    public void setIsSendReceiveRequest(String isSendReceiveRequest) {
        this.isSendReceiveRequest = isSendReceiveRequest;
    }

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

    public String  getsent() {
        return sent;
    }
    public void setsent(String sent) {
        this.sent = sent;
    }

    public String  getprofilePic() {
        return profilePic;
    }
    public void setprofilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public String  getemail() {
        return email;
    }
    public void setemail(String email) {
        this.email = email;
    }


}
