/*
 * Runs a sign-up request for a registration screen. signUp shows a progress dialog on the stored
 * context and hands the request to RegisterRepository, whose result is exposed through
 * signupResponse. initialise must be called first.
 */
package com.melnemex.hitsradio.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melnemex.hitsradio.services.model.registerModel.SignUpReqBody;
import com.melnemex.hitsradio.services.model.registerModel.SignupResponse;
import com.melnemex.hitsradio.services.repositories.RegisterRepository;
import com.melnemex.hitsradio.utils.CommonMethods;

public class RegisterViewModel extends ViewModel {

    Context context;
    RegisterRepository registerRepository;

    public MutableLiveData<SignupResponse> signupResponse = new MutableLiveData<>();

    /**
     * The repository is set up once; each call keeps the newest screen's context.
     */
    public void initialise(Context context){
        if (registerRepository == null) {
            registerRepository = RegisterRepository.getInstance(this);
        }
        this.context = context;
    }

    public LiveData<SignupResponse> getDataObservable(){
        return signupResponse;
    }

    public void signUp(SignUpReqBody signUpReqBody){
        // The dialog is shown before the request starts, using the context from the latest
        // initialise call; nothing in this class dismisses it.
        CommonMethods.showProgressDialog(context, false);
        registerRepository.signUpUser(signUpReqBody);
    }
}
