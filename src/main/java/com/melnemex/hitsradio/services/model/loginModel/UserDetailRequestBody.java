/*
 * Wraps one public token String, which the constructor sets.
 */
package com.melnemex.hitsradio.services.model.loginModel;

public class UserDetailRequestBody {
    public String token;


    public UserDetailRequestBody(String token) {
        this.token = token;
    }
}
