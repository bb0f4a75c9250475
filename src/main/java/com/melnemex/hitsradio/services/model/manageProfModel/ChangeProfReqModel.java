/*
 * Pairs a token with an image string, both set by the constructor.
 */
package com.melnemex.hitsradio.services.model.manageProfModel;

public class ChangeProfReqModel {

    String token, image;


    public ChangeProfReqModel(String token, String image) {
        this.token = token;
        this.image = image;
    }
}
