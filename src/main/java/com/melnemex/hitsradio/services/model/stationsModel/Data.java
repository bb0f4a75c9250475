/*
 * Holds one station record as Gson maps it from JSON. Each private field is filled from the key
 * named in its @SerializedName, and the getters and setters pass values through unchanged. Keys
 * absent from the JSON leave their field null, including the boxed Integer fields sid and
 * songCount, so callers must null-check before unboxing. toString renders all eight fields in a
 * fixed order for logging.
 */
package com.melnemex.hitsradio.services.model.stationsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("sid")
    @Expose
    private Integer sid;
    @SerializedName("sname")
    @Expose
    private String sname;
    @SerializedName("imageArt")
    @Expose
    private String imageArt;
    @SerializedName("sdesc")
    @Expose
    private String sdesc;
    @SerializedName("stationCode")
    @Expose
    private String stationCode;
    @SerializedName("ltStationCode")
    @Expose
    private String ltStationCode;
    @SerializedName("img")
    @Expose
    private String img;
    /**
     * Boxed rather than int, so a missing songCount stays null instead of turning into 0.
     */
    @SerializedName("songCount")
    @Expose
    private Integer songCount;

    public Integer getSid() {
        return sid;
    }

    public void setSid(Integer sid) {
        this.sid = sid;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getImageArt() {
        return imageArt;
    }

    public void setImageArt(String imageArt) {
        this.imageArt = imageArt;
    }

    public String getSdesc() {
        return sdesc;
    }

    public void setSdesc(String sdesc) {
        this.sdesc = sdesc;
    }

    public String getStationCode() {
        return stationCode;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public String getLtStationCode() {
        return ltStationCode;
    }

    public void setLtStationCode(String ltStationCode) {
        this.ltStationCode = ltStationCode;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public Integer getSongCount() {
        return songCount;
    }

    public void setSongCount(Integer songCount) {
        this.songCount = songCount;
    }

    /**
     * Builds ClassName@hash[field=value,...] in declaration order and prints <null> for unset
     * fields, so an empty record still prints. Example: sid 7 and sname Pop with the rest null
     * give ...Data@1b6d3586[sid=7,sname=Pop,imageArt=<null>,...,songCount=<null>].
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The identity hash is used rather than hashCode, so two records with equal fields still
        // print different prefixes.
        sb.append(Data.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("sid");
        sb.append('=');
        sb.append(((this.sid == null)?"<null>":this.sid));
        sb.append(',');
        sb.append("sname");
        sb.append('=');
        sb.append(((this.sname == null)?"<null>":this.sname));
        sb.append(',');
        sb.append("imageArt");
        sb.append('=');
        sb.append(((this.imageArt == null)?"<null>":this.imageArt));
        sb.append(',');
        sb.append("sdesc");
        sb.append('=');
        sb.append(((this.sdesc == null)?"<null>":this.sdesc));
        sb.append(',');
        sb.append("stationCode");
        sb.append('=');
        sb.append(((this.stationCode == null)?"<null>":this.stationCode));
        sb.append(',');
        sb.append("ltStationCode");
        sb.append('=');
        sb.append(((this.ltStationCode == null)?"<null>":this.ltStationCode));
        sb.append(',');
        sb.append("img");
        sb.append('=');
        sb.append(((this.img == null)?"<null>":this.img));
        sb.append(',');
        sb.append("songCount");
        sb.append('=');
        sb.append(((this.songCount == null)?"<null>":this.songCount));
        sb.append(',');
        // Every field append ends in a comma, so the last character is overwritten with ']' to
        // close the list.
        if (sb.charAt((sb.length()- 1)) == ',') {
            sb.setCharAt((sb.length()- 1), ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

}
