package com.melnemex.hitsradio.services.model.chatModels;

/**
 * Body of user/conversation/sendMessage. uid is the receiver; the field names are the keys sent.
 */
public class SendMsgData {

    String token;
    String message;
    String uid;

    public void setToken(String token) {
        this.token = token;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
