/*
 * Holds one artist record that Gson fills from JSON and can write back. Each field carries a
 * SerializedName for its JSON key and an Expose mark. Plain getters and setters give access with
 * no checks, and toString prints every field for logging.
 */
package com.melnemex.hitsradio.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ArtistModel {

    /**
     * Integer rather than int, so a key absent from the JSON leaves null here instead of zero.
     */
    @SerializedName("aid")
    @Expose
    private Integer aid;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * The JSON key is new_ilink, not ilink, so renaming this field keeps the mapping while editing
     * the annotation changes it.
     */
    @SerializedName("new_ilink")
    @Expose
    private String ilink;
    @SerializedName("longdesc")
    @Expose
    private String longdesc;

    /**
     *
     * @return
     * The aid
     */
    public Integer getAid() {
        return aid;
    }

    /**
     *
     * @param aid
     * The aid
     */
    public void setAid(Integer aid) {
        this.aid = aid;
    }

    /**
     *
     * @return
     * The name
     */
    public String getName() {
        return name;
    }

    /**
     *
     * @param name
     * The name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     *
     * @return
     * The ilink
     */
    public String getIlink() {
        return ilink;
    }

    /**
     *
     * @param ilink
     * The new_ilink
     */
    public void setIlink(String ilink) {
        this.ilink = ilink;
    }

    /**
     *
     * @return
     * The longdesc
     */
    public String getLongdesc() {
        return longdesc;
    }

    /**
     *
     * @param longdesc
     * The longdesc
     */
    public void setLongdesc(String longdesc) {
        this.longdesc = longdesc;
    }

    @Override
    public String toString() {
        // Builds ClassName@hexIdentityHash[aid=..,name=..,ilink=..,longdesc=..] and shows null
        // fields as <null>. For aid 7 with only name set to Sun, the result is
        // ...ArtistModel@hash[aid=7,name=Sun,ilink=<null>,longdesc=<null>].
        StringBuilder sb = new StringBuilder().append(ArtistModel.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[').append("aid").append('=').append(((this.aid == null)?"<null>":this.aid)).append(',').append("name").append('=').append(((this.name == null)?"<null>":this.name)).append(',').append("ilink").append('=').append(((this.ilink == null)?"<null>":this.ilink)).append(',').append("longdesc").append('=').append(((this.longdesc == null)?"<null>":this.longdesc)).append(',');
        // Replace the trailing separator with the closing bracket
        if (sb.charAt(sb.length() - 1) == ',') {
            sb.setCharAt(sb.length() - 1, ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

}
