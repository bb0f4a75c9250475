package com.melnemex.hitsradio.models;

/**
 * One chat bubble: uid is the sender and ruid the receiver, both as Strings.
 */
public class MessageModel {

    private String uid;
    private String ruid;
    private String message;

    public String getuid() {
        return uid;
    }

    public void setuid(String uid) {
        this.uid = uid;
    }

    public void setruid(String ruid) {
        this.ruid = ruid;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
