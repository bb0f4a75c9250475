/*
 * Runs email login, verifyFbEmail and user-detail requests, and posts each outcome into a matching
 * field of the view model last passed to getInstance. The single instance and its ApiServices are
 * built on the first getInstance call. Later calls only rebind the static view model, and the
 * Context they pass is not used.
 */
package com.melnemex.hitsradio.services.repositories;

import android.content.Context;

import com.melnemex.hitsradio.services.model.loginModel.LoginBody;
import com.melnemex.hitsradio.services.model.loginModel.LoginResponse;
import com.melnemex.hitsradio.services.model.loginModel.UserDetailRequestBody;
import com.melnemex.hitsradio.services.model.loginModel.UserDetailResponse;
import com.melnemex.hitsradio.services.model.loginModel.VerifyEmailResponse;
import com.melnemex.hitsradio.services.model.loginModel.VerifyFbEmailReqBody;
import com.melnemex.hitsradio.services.rest.ApiClient;
import com.melnemex.hitsradio.services.rest.ApiServices;
import com.melnemex.hitsradio.viewmodel.LoginViewModel;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginRepository {

    private static LoginRepository instance;
    public ApiServices apiServices;
    private static LoginViewModel loginViewModel;
    /**
     * Kept from the first getInstance call only; Context arguments from later calls are dropped.
     */
    private Context context;

    private LoginRepository(Context context) {
        this.context = context;
        apiServices = ApiClient.getInstance().create(ApiServices.class);
    }

    /**
     * Only the first caller's Context builds the instance; every call, first or not, rebinds the
     * static view model that all pending callbacks read.
     */
    public static synchronized LoginRepository getInstance(LoginViewModel loginViewModel1, Context context) {
        if (instance == null) {
            instance = new LoginRepository(context);
        }
        LoginRepository.loginViewModel = loginViewModel1;
        return instance;
    }

    /**
     * Posts the body on HTTP 200 and a parsed failure on 404; any other status posts nothing, so
     * loginResponse observers get no update for it.
     */
    public void LoginUserWithEmail(String email, String password) {
        LoginBody loginBody = new LoginBody(email, password);
        apiServices.loginWithEmail(loginBody).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                if (response.code() == 200) {
                    loginViewModel.loginResponse.postValue(response.body());
                } else if (response.code() == 404) {
                    // The 404 error body is parsed for "message". If the body is missing or is not
                    // JSON, a failure carrying the exception message is posted instead.
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        LoginResponse loginResponse = new LoginResponse();
                        loginResponse.setSuccess(false);
                        loginResponse.setMessage(jsonObject.getString("message"));
                        // setValue, unlike postValue, delivers synchronously and must run on the
                        // main thread, which is where Retrofit runs its Android callbacks.
                        loginViewModel.loginResponse.setValue(loginResponse);
                    } catch (Exception e) {
                        LoginResponse failedResponse = new LoginResponse();
                        failedResponse.setSuccess(false);
                        failedResponse.setMessage(e.getMessage());
                        loginViewModel.loginResponse.setValue(failedResponse);
                    }
                }

            }

            // A network failure becomes success false with the exception text as the message.
            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                LoginResponse loginResponse = new LoginResponse();
                loginResponse.setSuccess(false);
                loginResponse.setMessage(t.getMessage());
                loginViewModel.loginResponse.setValue(loginResponse);
            }
        });
    }

    /**
     * HTTP responses post the body, which is null for error codes. A network failure posts a built
     * response with status 500, success false and the exception text.
     */
    public void verifyEmail(VerifyFbEmailReqBody reqBody) {
        apiServices.verifyFbEmail(reqBody).enqueue(new Callback<VerifyEmailResponse>() {
            @Override
            public void onResponse(Call<VerifyEmailResponse> call, Response<VerifyEmailResponse> response) {
                loginViewModel.verifyFbEmailResponse.postValue(response.body());
            }

            @Override
            public void onFailure(Call<VerifyEmailResponse> call, Throwable t) {
                VerifyEmailResponse loginResponse = new VerifyEmailResponse();
                loginResponse.setStatus(500);
                loginResponse.setSuccess(false);
                loginResponse.setMessage(t.getMessage());
                loginViewModel.verifyFbEmailResponse.postValue(loginResponse);
            }
        });
    }

    /**
     * A network failure yields success false with the exception message; HTTP error statuses still
     * post Retrofit's null body.
     */
    public void getUserDetails(UserDetailRequestBody reqBody) {
        apiServices.getUserDetails(reqBody).enqueue(new Callback<UserDetailResponse>() {
            @Override
            public void onResponse(Call<UserDetailResponse> call, Response<UserDetailResponse> response) {
                loginViewModel.userDetailResponse.postValue(response.body());
            }

            @Override
            public void onFailure(Call<UserDetailResponse> call, Throwable t) {
                UserDetailResponse userDetailResponse = new UserDetailResponse();
                userDetailResponse.setSuccess(false);
                userDetailResponse.setMessage(t.getMessage());
                loginViewModel.userDetailResponse.postValue(userDetailResponse);
            }
        });
    }
}
