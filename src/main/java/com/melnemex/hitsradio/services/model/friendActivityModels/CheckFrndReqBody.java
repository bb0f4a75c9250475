/*
 * Pairs a uid with a token, both Strings, which the constructor sets.
 */
package com.melnemex.hitsradio.services.model.friendActivityModels;

public class CheckFrndReqBody {
    String uid,token;

    public CheckFrndReqBody(String uid, String token) {
        this.uid = uid;
        this.token = token;
    }
}
