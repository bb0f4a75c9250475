/*
 * Submits a password change and posts the result to the ResetPasswordViewModel's resetPassResponse
 * LiveData. One shared instance keeps the view model in a static field that each getInstance call
 * replaces, so replies go to the latest view model passed in.
 */
package com.melnemex.hitsradio.services.repositories;

import android.util.Log;

import com.melnemex.hitsradio.services.model.forgotModel.ChangePassReqBody;
import com.melnemex.hitsradio.services.model.forgotModel.ForgotPasswordResponse;
import com.melnemex.hitsradio.services.rest.ApiClient;
import com.melnemex.hitsradio.services.rest.ApiServices;
import com.melnemex.hitsradio.viewmodel.ResetPasswordViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResetPasswordRepository {
    private static ResetPasswordRepository instance;
    /**
     * Static and replaced by every getInstance call, so the most recent caller's view model
     * receives the reply.
     */
    private static ResetPasswordViewModel resetPassViewModel;
    public ApiServices apiServices = ApiClient.getInstance().create(ApiServices.class);

    private ResetPasswordRepository() {

    }

    public static synchronized ResetPasswordRepository getInstance(ResetPasswordViewModel resetPassViewModel) {
        if (instance == null) {
            instance = new ResetPasswordRepository();

        }
        ResetPasswordRepository.resetPassViewModel = resetPassViewModel;
        return instance;
    }
    /**
     * Builds the request body from the two strings and enqueues it. The method returns before the
     * reply, which arrives only through resetPassResponse.
     */
    public void getPasswordReset(String pass,String confirmPass){
        ChangePassReqBody body = new ChangePassReqBody(pass,confirmPass,confirmPass);
        apiServices.getPasswordReset(body).enqueue(new Callback<ForgotPasswordResponse>() {
            @Override
            public void onResponse(Call<ForgotPasswordResponse> call, Response<ForgotPasswordResponse> response) {
                // A non-2xx reply has a null body, so observers get null here rather than a
                // failure object.
                resetPassViewModel.resetPassResponse.postValue(response.body());
            }

            @Override
            public void onFailure(Call<ForgotPasswordResponse> call, Throwable t) {
                ForgotPasswordResponse response = new ForgotPasswordResponse();
                Log.d("PassReseterror", "onFailure: "+response);
                // Success is a string field in this model. Transport failures set it to "fail" and
                // carry the throwable's message.
                response.setSuccess("fail");
                response.setMessage(t.getMessage());
                resetPassViewModel.resetPassResponse.postValue(response);
            }
        });
    }
}
