/*
 * Holds only a token, which stays null until setToken is called.
 */
package com.melnemex.hitsradio.services.model.chatModels;

public class MessageReqBody {

    String token;



    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
