/*
 * Wraps a single OTP string that is given to the constructor and can be replaced through setOtp.
 */
package com.melnemex.hitsradio.services.model.forgotModel;

public class OtpReqBody {

    String otp;

    public String getOtp() {
        return otp;
    }

    public OtpReqBody(String otp) {
        this.otp = otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }
}
