/*
 * Maps one JSON record through Gson into three Integer ids and three strings. Each field follows
 * the key in its SerializedName and is marked Expose, so a Gson built to skip unmarked fields
 * still handles it. Plain getters and setters give access without checks, and toString prints all
 * six fields on one line for logging.
 */
package com.melnemex.hitsradio.services.model.messageModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InboxModel {

    /**
     * The ids are Integer, so a key absent from the JSON gives null rather than 0, and unboxing
     * such a field throws NullPointerException.
     */
    @SerializedName("ucid")
    @Expose
    private Integer ucid;
    @SerializedName("currentUser")
    @Expose
    private Integer currentUser;
    @SerializedName("otherUser")
    @Expose
    private Integer otherUser;
    @SerializedName("firstname")
    @Expose
    private String firstname;
    @SerializedName("lastname")
    @Expose
    private String lastname;

    @SerializedName("profilePic")
    @Expose
    private String profilePic;


    public Integer getUcid() {
        return ucid;
    }

    public void setUcid(Integer ucid) {
        this.ucid = ucid;
    }

    public Integer getCurrentUser() {
        return currentUser;
    }

    public void setCurrentUser(Integer currentUser) {
        this.currentUser = currentUser;
    }

    public Integer getOtherUser() {
        return otherUser;
    }

    public void setOtherUser(Integer otherUser) {
        this.otherUser = otherUser;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    @Override
    public String toString() {
        // For ucid 12, currentUser 3, otherUser 5 and no names or picture, this yields
        // ...InboxModel@<hex>[ucid=12,currentUser=3,otherUser=5,firstname=<null>,lastname=<null>,profilePic=<null>],
        // where the hex part is the identity hash and differs between objects.
        StringBuilder sb = new StringBuilder();
        sb.append(InboxModel.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        // Each pair is written as name=value followed by a comma, with a null field shown as
        // <null>, in the declared field order.
        sb.append("ucid").append('=').append(((ucid == null) ? "<null>" : ucid)).append(',');
        sb.append("currentUser").append('=').append(((currentUser == null) ? "<null>" : currentUser)).append(',');
        sb.append("otherUser").append('=').append(((otherUser == null) ? "<null>" : otherUser)).append(',');
        sb.append("firstname").append('=').append(((firstname == null) ? "<null>" : firstname)).append(',');
        sb.append("lastname").append('=').append(((lastname == null) ? "<null>" : lastname)).append(',');
        sb.append("profilePic").append('=').append(((profilePic == null) ? "<null>" : profilePic)).append(',');
        // replace the trailing separator with the closing bracket
        if (sb.charAt((sb.length() - 1)) == ',') {
            sb.setCharAt((sb.length() - 1), ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

}
