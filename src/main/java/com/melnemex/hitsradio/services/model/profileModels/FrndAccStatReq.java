package com.melnemex.hitsradio.services.model.profileModels;

/**
 * Body of user/friendAccountStatsById: the other user's id and the caller's token.
 */
public class FrndAccStatReq {
    String uid, token;

    public FrndAccStatReq(String uid, String token) {
        this.uid = uid;
        this.token = token;
    }
}
