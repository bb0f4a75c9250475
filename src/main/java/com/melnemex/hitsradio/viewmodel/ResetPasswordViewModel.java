/*
 * Sends a password reset for a phone number and a new password. getPassReset shows a progress
 * dialog and then calls ResetPasswordRepository; the response is exposed as LiveData through
 * resetPassResponse. initialise must run first so that the repository and the context exist.
 */
package com.melnemex.hitsradio.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melnemex.hitsradio.services.model.forgotModel.ForgotPasswordResponse;
import com.melnemex.hitsradio.services.repositories.ResetPasswordRepository;
import com.melnemex.hitsradio.utils.CommonMethods;

public class ResetPasswordViewModel extends ViewModel {

    Context context;
    ResetPasswordRepository resetpassRepository;

    /**
     * No method here sets this field; the getter returns the same object typed as read-only
     * LiveData.
     */
    public MutableLiveData<ForgotPasswordResponse> resetPassResponse = new MutableLiveData<>();

    /**
     * The repository is set up once; each call keeps the newest screen's context.
     */
    public void initialise(Context context){
        if (resetpassRepository == null) {
            resetpassRepository = ResetPasswordRepository.getInstance(this);
        }
        this.context = context;
    }

    public LiveData<ForgotPasswordResponse> getDataObservable(){
        return resetPassResponse;
    }

    public void getPassReset(String phoneNumber, String password){
        CommonMethods.showProgressDialog(context, false);
        resetpassRepository.getPasswordReset(phoneNumber,password);
    }

}
