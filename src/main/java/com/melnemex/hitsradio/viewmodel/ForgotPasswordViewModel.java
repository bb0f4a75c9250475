/*
 * ViewModel for the forgot-password screen: getOtp sends a mobile number through
 * ForgotPasswordRepository, and getDataObservable exposes the result as LiveData.
 */
package com.melnemex.hitsradio.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melnemex.hitsradio.services.model.forgotModel.ForgotPasswordResponse;
import com.melnemex.hitsradio.services.repositories.ForgotPasswordRepository;

public class ForgotPasswordViewModel extends ViewModel {

    public MutableLiveData<ForgotPasswordResponse> forgotPassResponse = new MutableLiveData<>();
    Context context;
    ForgotPasswordRepository forgotpassRepository;


    /**
     * Context and repository are set only on the first call; later calls change nothing, and
     * calling getOtp before any call throws NullPointerException.
     */
    public void initialise(Context context) {
        if (forgotpassRepository == null) {
            forgotpassRepository = ForgotPasswordRepository.getInstance(ForgotPasswordViewModel.this);
            this.context = context;

        }
    }


    public LiveData<ForgotPasswordResponse> getDataObservable() {
        return forgotPassResponse;
    }


    public void getOtp(String mobileNo) {
        forgotpassRepository.getOtp(mobileNo);
    }

}
