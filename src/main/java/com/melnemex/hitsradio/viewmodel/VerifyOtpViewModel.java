/*
 * Backs an OTP screen. getOtpVerified shows a progress dialog and sends the code through
 * VerifyOtpRepository, while resendOtp1 asks the repository to send a code to a phone number
 * without showing a dialog. Results are exposed through verifyResponse and forgotPassResponse1,
 * which no method here sets.
 */
package com.melnemex.hitsradio.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melnemex.hitsradio.services.model.forgotModel.ForgotPasswordResponse;
import com.melnemex.hitsradio.services.model.forgotModel.OtpVerifyResponse;
import com.melnemex.hitsradio.services.repositories.VerifyOtpRepository;
import com.melnemex.hitsradio.utils.CommonMethods;

public class VerifyOtpViewModel extends ViewModel {

    Context context;
    VerifyOtpRepository verOtpRepository;

    public MutableLiveData<OtpVerifyResponse> verifyResponse = new MutableLiveData<>();
    public MutableLiveData<ForgotPasswordResponse> forgotPassResponse1 = new MutableLiveData<>();



    /**
     * The repository is set up once; each call keeps the newest screen's context.
     */
    public void initialise(Context context){
        if (verOtpRepository == null) {
            verOtpRepository = VerifyOtpRepository.getInstance(this);
        }
        this.context = context;
    }

    public LiveData<OtpVerifyResponse> getDataObservable(){
        return verifyResponse;
    }
    /**
     * Unlike getDataObservable, this returns the mutable field itself, so a caller can also write
     * to it.
     */
    public MutableLiveData<ForgotPasswordResponse> getForgotPassResponse1() {
        return forgotPassResponse1;
    }

    /**
     * Requires initialise first, since both the dialog's context and the repository come from it.
     */
    public void getOtpVerified(String otp){
        CommonMethods.showProgressDialog(context, false);
        verOtpRepository.getOtpVerified(otp);
    }
    public void resendOtp1(String phoneNum) {
        verOtpRepository.getOtp1(phoneNum);
    }
}
