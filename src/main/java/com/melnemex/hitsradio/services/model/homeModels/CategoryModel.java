/*
 * A mutable bean with no logic: the code that builds a tile fills it through the setters, and list
 * and sort code reads it back through the getters. No field has a default, so an unset String
 * reads as null and an unset position reads as 0.
 */
package com.melnemex.hitsradio.services.model.homeModels;

/**
 * One category tile, built from a homeModels.Data entry. Unlike Data, position is an int, so the
 * list can be sorted by it; the image fields already hold full URLs.
 */
public class CategoryModel {

    private String id;
    private String mainCategoryName;
    private String categoryImage;
    private String categoryImageDark;
    /**
     * Holds the sub-categories as one String rather than a list, so any splitting is left to
     * whoever reads it.
     */
    private String subCategories;
    /**
     * Kept as text, so nothing here checks that it holds a number.
     */
    private String stationCount;
    /**
     * Compared as a number, so positions 2 and 10 sort with 2 first; compared as text, "10" would
     * come before "2".
     */
    private int position;
    private String headText;
    private String subHeadText;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getCategoryImageDark() {
        return categoryImageDark;
    }

    public void setCategoryImageDark(String categoryImageDark) {
        this.categoryImageDark = categoryImageDark;
    }

    public String getSubCategories() {
        return subCategories;
    }

    public void setSubCategories(String subCategories) {
        this.subCategories = subCategories;
    }

    public void setStationCount(String stationCount) {
        this.stationCount = stationCount;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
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
}
