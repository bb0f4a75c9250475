/*
 * Sends sign-up requests through Retrofit and posts the outcome to a RegisterViewModel's
 * signupResponse LiveData. One lazily created instance is shared. The view model it posts to sits
 * in a static field that each getInstance call replaces. A callback therefore posts to whichever
 * view model was passed most recently when the reply arrives, not necessarily the one that started
 * the request.
 */
package com.melnemex.hitsradio.services.repositories;

import android.util.Log;

import com.melnemex.hitsradio.services.model.registerModel.SignUpReqBody;
import com.melnemex.hitsradio.services.model.registerModel.SignupResponse;
import com.melnemex.hitsradio.services.rest.ApiClient;
import com.melnemex.hitsradio.services.rest.ApiServices;
import com.melnemex.hitsradio.viewmodel.RegisterViewModel;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterRepository {
    private static RegisterRepository instance;
    /**
     * Static and overwritten on every getInstance call; read by the callbacks only when a reply
     * arrives.
     */
    private static RegisterViewModel registerViewModel;
    public ApiServices apiServices = ApiClient.getInstance().create(ApiServices.class);

    private RegisterRepository() {

    }

    /**
     * Creates the instance on first use only. The synchronized lock keeps two threads from both
     * seeing null and creating two instances.
     */
    public static synchronized RegisterRepository getInstance(RegisterViewModel registerViewModel) {
        if (instance == null) {
            instance = new RegisterRepository();

        }
        RegisterRepository.registerViewModel = registerViewModel;
        return instance;
    }

    public void signUpUser(SignUpReqBody body) {
        apiServices.signUpUser(body).enqueue(new Callback<SignupResponse>() {
            @Override
            public void onResponse(Call<SignupResponse> call, Response<SignupResponse> response) {
                // Only 200 and 400 are matched. A 200 posts the server's body as is, a 400 is
                // rebuilt from its error JSON, and no other status posts from onResponse.
                if(response.code() == 200){
                    registerViewModel.signupResponse.postValue(response.body());
                }else if(response.code() == 400){

                    try {
                        // A 400 reply is expected to carry a JSON object with a "message" key. If
                        // reading or parsing fails, a failure carrying the exception message is
                        // posted instead.
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        SignupResponse resp = new SignupResponse();
                        resp.setSuccess(false);
                        resp.setMessage(jObjError.getString("message"));
                        Log.e("zzz","bad req"+jObjError.getString("message"));
                        registerViewModel.signupResponse.postValue(resp);


                    } catch (Exception e) {
                        // If the error body is missing, is not JSON or lacks "message", the
                        // exception's own message becomes the user-facing text.
                        SignupResponse resp = new SignupResponse();
                        resp.setSuccess(false);
                        resp.setMessage(e.getMessage());
                        registerViewModel.signupResponse.postValue(resp);
                    }
                }
            }
            @Override
            public void onFailure(Call<SignupResponse> call, Throwable t) {
                // A transport failure, such as no network, posts success false with the
                // throwable's message.
                SignupResponse response = new SignupResponse();
                response.setSuccess(false);
                response.setMessage(t.getMessage());
                registerViewModel.signupResponse.postValue(response);
            }
        });
    }



}
