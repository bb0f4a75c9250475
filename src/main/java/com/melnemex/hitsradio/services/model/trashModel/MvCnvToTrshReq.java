/*
 * Holds a token and a ucid, which the constructor sets once, with no accessors.
 */
package com.melnemex.hitsradio.services.model.trashModel;

public class MvCnvToTrshReq {
    String token, ucid;

    public MvCnvToTrshReq(String token, String ucid) {
        this.token = token;
        this.ucid = ucid;
    }
}
