/*
 * Holds a token and two passwords. The constructor takes the new password before the old one, so
 * callers must keep that order.
 */
package com.melnemex.hitsradio.services.model.brwseProfChngPassModel;

public class ChangePassReqModel {
    String token, newPassword, oldPassword;

    public ChangePassReqModel(String token, String newPassword, String oldPassword) {
        this.token = token;
        this.newPassword = newPassword;
        this.oldPassword = oldPassword;
    }
}
