/*
 * Carries a token, point and slid as public Strings, which the constructor sets in that order.
 */
package com.melnemex.hitsradio.services.model.favModel;

public class RemoveFavRequestBody {
    public String token;
    public String point;
    public String slid;


    public RemoveFavRequestBody(String token, String point, String slid) {
        this.token = token;
        this.point = point;
        this.slid = slid;
    }
}
