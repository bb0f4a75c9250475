/*
 * Maps one JSON record through Gson. Every field is a String bound to the key in its
 * SerializedName and marked Expose, so a Gson built to skip unmarked fields still handles it.
 * Accessors are plain get/set pairs with no checks, and toString builds a one-line dump for
 * logging.
 */
package com.melnemex.hitsradio.services.model.homeModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {
    /**
     * Every key is held as a String, including stationCount and position. Callers must parse those
     * two before doing arithmetic, and a key absent from the JSON leaves its field null.
     */
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("mainCategoryName")
    private String mainCategoryName;
    @Expose
    @SerializedName("categoryImage")
    private String categoryImage;
    @Expose
    @SerializedName("subCategories")
    private String subCategories;
    @Expose
    @SerializedName("stationCount")
    private String stationCount;
    @Expose
    @SerializedName("position")
    private String position;
    @Expose
    @SerializedName("headText")
    private String headText;
    @Expose
    @SerializedName("subHeadText")
    private String subHeadText;

    /**
     * A second image string kept beside categoryImage, exposed and accessed the same way.
     */
    @Expose
    @SerializedName("darkCategoryImage")
    private String darkCategoryImage;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMainCategoryName() {
        return mainCategoryName;
    }

    public void setMainCategoryName(String mainCategoryName) {
        this.mainCategoryName = mainCategoryName;
    }

    public String getCategoryImage() {
        return categoryImage;
    }

    public void setCategoryImage(String categoryImage) {
        this.categoryImage = categoryImage;
    }

    public String getDarkCategoryImage() {
        return darkCategoryImage;
    }

    public void setDarkCategoryImage(String darkCategoryImage) {
        this.darkCategoryImage = darkCategoryImage;
    }

    public String getSubCategories() {
        return subCategories;
    }

    public void setSubCategories(String subCategories) {
        this.subCategories = subCategories;
    }

    public String getStationCount() {
        return stationCount;
    }

    public void setStationCount(String stationCount) {
        this.stationCount = stationCount;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getHeadText() {
        return headText;
    }

    public void setHeadText(String headText) {
        this.headText = headText;
    }

    public String getSubHeadText() {
        return subHeadText;
    }

    public void setSubHeadText(String subHeadText) {
        this.subHeadText = subHeadText;
    }

    @Override
    public String toString() {
        // Prints the class name, '@' and the hex identity hash, then id through position as
        // name=value pairs. headText, subHeadText and darkCategoryImage do not appear in this
        // output.
        StringBuilder sb = new StringBuilder();
        sb.append(Data.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        // A null field prints as <null>. For id "7" with the rest unset, the result ends
        // [id=7,mainCategoryName=<null>,categoryImage=<null>,subCategories=<null>,stationCount=<null>,position=<null>].
        sb.append("id").append('=').append(((id == null) ? "<null>" : id)).append(',');
        sb.append("mainCategoryName").append('=').append(((mainCategoryName == null) ? "<null>" : mainCategoryName)).append(',');
        sb.append("categoryImage").append('=').append(((categoryImage == null) ? "<null>" : categoryImage)).append(',');
        sb.append("subCategories").append('=').append(((subCategories == null) ? "<null>" : subCategories)).append(',');
        sb.append("stationCount").append('=').append(((stationCount == null) ? "<null>" : stationCount)).append(',');
        sb.append("position").append('=').append(((position == null) ? "<null>" : position)).append(',');
        // replace the trailing separator with the closing bracket
        if (sb.charAt((sb.length() - 1)) == ',') {
            sb.setCharAt((sb.length() - 1), ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }
}
