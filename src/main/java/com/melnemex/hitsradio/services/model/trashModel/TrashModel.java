/*
 * Maps one JSON record onto fields: a ucid, two user ids, a first name, a last name and a profile
 * picture. Each field is filled from the key in its @SerializedName, and the accessors read and
 * write it unchanged. Keys missing from the JSON stay null, so the three Integer getters can
 * return null. toString dumps all six fields for logging.
 */
package com.melnemex.hitsradio.services.model.trashModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TrashModel {
    /**
     * Boxed Integer, so an absent or JSON-null ucid stays null; a caller that unboxes it without
     * checking would throw.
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

    /**
     * Produces TrashModel@hexIdentityHash[...] in declaration order and prints <null> for any
     * unset field. Example: ucid 12 and firstname Ann alone give
     * ...[ucid=12,currentUser=<null>,otherUser=<null>,firstname=Ann,lastname=<null>,profilePic=<null>].
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(TrashModel.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("ucid");
        sb.append('=');
        sb.append(((this.ucid == null)?"<null>":this.ucid));
        sb.append(',');
        sb.append("currentUser");
        sb.append('=');
        sb.append(((this.currentUser == null)?"<null>":this.currentUser));
        sb.append(',');
        sb.append("otherUser");
        sb.append('=');
        sb.append(((this.otherUser == null)?"<null>":this.otherUser));
        sb.append(',');
        sb.append("firstname");
        sb.append('=');
        sb.append(((this.firstname == null)?"<null>":this.firstname));
        sb.append(',');
        sb.append("lastname");
        sb.append('=');
        sb.append(((this.lastname == null)?"<null>":this.lastname));
        sb.append(',');
        sb.append("profilePic");
        sb.append('=');
        sb.append(((this.profilePic == null)?"<null>":this.profilePic));
        sb.append(',');
        // Every field append ends in a comma, so the final one is replaced by ']'.
        if (sb.charAt((sb.length()- 1)) == ',') {
            sb.setCharAt((sb.length()- 1), ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

}
