/*
 * Carries a single subCategories string that the constructor sets and that the getter and setter
 * read or replace.
 */
package com.melnemex.hitsradio.services.model.stationsModel;

public class StationReqBody {

    String subCategories;

    public StationReqBody(String subCategories){
        this.subCategories = subCategories;
    }

    public String getSubCategories() {
        return subCategories;
    }

    public void setSubCategories(String subCategories) {
        this.subCategories = subCategories;
    }
}
