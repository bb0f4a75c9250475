/*
 * Carries only the e-mail, fixed at construction, with no setter.
 */
package com.melnemex.hitsradio.services.model.forgotModel;

/**
 * Body of userFogotPassword.
 */
public class ForgotReq {

    String email;

    public ForgotReq(String email) {
        this.email = email;
    }
}
