package com.melnemex.hitsradio.services.model.forgotModel;

/**
 * Body of userResetPassword: the reset token from verifyOtp and the new password twice. All three
 * are Strings, so a swapped pair compiles unnoticed.
 */
public class ChangePassReqBody {

    String token;
    String password;
    String confirmPassword;

    public ChangePassReqBody(String token, String password, String confirmPassword) {
        this.token = token;
        this.password = password;
        this.confirmPassword = confirmPassword;
    }
}
