package com.melnemex.hitsradio.services.model.loginModel;

/**
 * Body of userSignIn; the field names are the keys sent.
 */
public class LoginBody {

    String email;
    String password;

    public LoginBody(String email, String password) {
        this.email = email;
        this.password = password;
    }
}
