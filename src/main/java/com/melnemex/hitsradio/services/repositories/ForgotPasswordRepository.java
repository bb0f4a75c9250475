/*
 * Requests a password-reset OTP for an email and turns each outcome into a ForgotPasswordResponse.
 * The result is posted to forgotPassResponse of the view model most recently passed to
 * getInstance. One shared instance serves all callers, but each getInstance call overwrites the
 * static view model, so a pending request delivers to whichever view model registered last.
 * Failure results carry success "fail" plus a message taken from the server, from the exception,
 * or from a fixed text.
 */
package com.melnemex.hitsradio.services.repositories;

import android.util.Log;

import com.melnemex.hitsradio.services.model.forgotModel.ForgotPasswordResponse;
import com.melnemex.hitsradio.services.model.forgotModel.ForgotReq;
import com.melnemex.hitsradio.services.rest.ApiClient;
import com.melnemex.hitsradio.services.rest.ApiServices;
import com.melnemex.hitsradio.viewmodel.ForgotPasswordViewModel;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordRepository {

    private static ForgotPasswordRepository instance;
    public ApiServices apiServices = ApiClient.getInstance().create(ApiServices.class);
    /**
     * Static and replaced on every getInstance; callbacks read it when they fire, not when the
     * request started.
     */
    private static ForgotPasswordViewModel forgotViewModel;

    private ForgotPasswordRepository() {
    }

    /**
     * Creates the instance lazily under the class lock, then rebinds the view model on every call,
     * even when the instance already existed.
     */
    public static synchronized ForgotPasswordRepository getInstance(ForgotPasswordViewModel forgotoViewModel1) {
        if (instance == null) {
            instance = new ForgotPasswordRepository();
        }
        ForgotPasswordRepository.forgotViewModel = forgotoViewModel1;
        return instance;
    }

    public void getOtp(String userEmail) {
        ForgotReq forgotReq = new ForgotReq(userEmail);
        apiServices.getResetOtp(forgotReq).enqueue(new Callback<ForgotPasswordResponse>() {
            @Override
            public void onResponse(Call<ForgotPasswordResponse> call, Response<ForgotPasswordResponse> response) {
                Log.d("zzz", response.toString());
                // 200 and 400 post their results. Any other status code posts a generic "fail".
                if (response.code() == 200) {
                    forgotViewModel.forgotPassResponse.postValue(response.body());
                } else if (response.code() == 400) {
                    try {
                        // errorBody() holds the raw 400 body, which is parsed as JSON for its
                        // "message" key. A null body, non-JSON text or a missing key throws and
                        // lands in the catch below.
                        final JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        ForgotPasswordResponse forgotPasswordResponse = new ForgotPasswordResponse();
                        forgotPasswordResponse.setSuccess("fail");
                        forgotPasswordResponse.setMessage(jsonObject.getString("message"));
                        forgotViewModel.forgotPassResponse.postValue(forgotPasswordResponse);
                    } catch (Exception e) {
                        ForgotPasswordResponse forgotPasswordResponse = new ForgotPasswordResponse();
                        forgotPasswordResponse.setSuccess("fail");
                        forgotPasswordResponse.setMessage(e.getMessage());
                        forgotViewModel.forgotPassResponse.postValue(forgotPasswordResponse);
                    }
                } else {
                    ForgotPasswordResponse forgotPasswordResponse = new ForgotPasswordResponse();
                    forgotPasswordResponse.setSuccess("fail");
                    forgotPasswordResponse.setMessage("something went wrong!");
                    forgotViewModel.forgotPassResponse.postValue(forgotPasswordResponse);
                }
            }

            @Override
            public void onFailure(Call<ForgotPasswordResponse> call, Throwable t) {
                ForgotPasswordResponse forgotPasswordResponse = new ForgotPasswordResponse();
                forgotPasswordResponse.setSuccess("fail");
                forgotPasswordResponse.setMessage(t.getMessage());
                forgotViewModel.forgotPassResponse.postValue(forgotPasswordResponse);
            }
        });
    }

}
