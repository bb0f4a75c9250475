/*
 * Carries the fid, name, email and proPic strings, which the constructor sets in that order.
 */
package com.melnemex.hitsradio.services.model.loginModel;

public class VerifyFbEmailReqBody {
    String fid, name, email, proPic;

    public VerifyFbEmailReqBody(String fid, String name, String email, String proPic) {
        this.fid = fid;
        this.name = name;
        this.email = email;
        this.proPic = proPic;
    }
}
