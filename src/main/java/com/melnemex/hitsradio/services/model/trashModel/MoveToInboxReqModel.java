/*
 * Holds token, otherUserId and ucid, which the constructor sets once; the class has no accessors.
 */
package com.melnemex.hitsradio.services.model.trashModel;

public class MoveToInboxReqModel {
    String token, otherUserId, ucid;

    public MoveToInboxReqModel(String token, String otherUserId, String ucid) {
        this.token = token;
        this.otherUserId = otherUserId;
        this.ucid = ucid;

    }
}
