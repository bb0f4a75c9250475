/*
 * Handles two steps of a password recovery flow: requesting a reset code for a number and
 * verifying a code. Results go to forgotPassResponse1 and verifyResponse on a VerifyOtpViewModel.
 * Both methods share one lazily created instance whose view model sits in a static field replaced
 * on each getInstance call, so replies go to the view model passed most recently. Every branch of
 * both callbacks posts something, turning error statuses and transport failures into a "fail"
 * response object.
 */
package com.melnemex.hitsradio.services.repositories;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.melnemex.hitsradio.services.model.forgotModel.ForgotPasswordResponse;
import com.melnemex.hitsradio.services.model.forgotModel.ForgotReq;
import com.melnemex.hitsradio.services.model.forgotModel.OtpReqBody;
import com.melnemex.hitsradio.services.model.forgotModel.OtpVerifyResponse;
import com.melnemex.hitsradio.services.rest.ApiClient;
import com.melnemex.hitsradio.services.rest.ApiServices;
import com.melnemex.hitsradio.viewmodel.VerifyOtpViewModel;

import java.io.IOException;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerifyOtpRepository {

        private static VerifyOtpRepository instance;
        /**
         * Static and shared by both request methods; overwritten on each getInstance call.
         */
        private static VerifyOtpViewModel viewModelIns;
        public ApiServices apiServices = ApiClient.getInstance().create(ApiServices.class);

        private VerifyOtpRepository() {

        }
        public static synchronized VerifyOtpRepository getInstance(VerifyOtpViewModel viewModelIns) {
            if (instance == null) {
                instance = new VerifyOtpRepository();

            }
            VerifyOtpRepository.viewModelIns = viewModelIns;
            return instance;
        }

        /**
         * Wraps the code in an OtpReqBody and enqueues the verification; the result arrives only
         * through verifyResponse.
         */
        public void getOtpVerified(String otp) {
            OtpReqBody body = new OtpReqBody(otp);
            apiServices.getOtpVerified(body).enqueue(new Callback<OtpVerifyResponse>() {
                @Override
                public void onResponse(Call<OtpVerifyResponse> call, Response<OtpVerifyResponse> response) {
                    if(response.code() == 200){
                        viewModelIns.verifyResponse.postValue(response.body());
                    }else if(response.code() == 400){
                        // Gson with default settings maps JSON keys to the model's fields by name,
                        // honouring any @SerializedName annotations on the model.
                        Gson gson = new GsonBuilder().create();
                        OtpVerifyResponse signupResponse = new OtpVerifyResponse();
                        try {
                            // The error body is deserialized directly into OtpVerifyResponse, so
                            // its JSON field names must match that model. IOException and
                            // malformed JSON are handled here.
                            signupResponse = gson.fromJson(response.errorBody().string(),OtpVerifyResponse.class);
                            // An empty error body makes Gson return null, and that null is posted
                            // as is.
                            viewModelIns.verifyResponse.postValue(signupResponse);

                        } catch (IOException | JsonParseException e) {
                            // Read failures and malformed JSON post the same generic "fail" object
                            // used for unexpected statuses below.
                            OtpVerifyResponse r = new OtpVerifyResponse();
                            r.setStatus("fail");
                            r.setMessage("something went wrong!");
                            viewModelIns.verifyResponse.postValue(r);
                        }
                    }else{
                        // Statuses other than 200 and 400, for example 500, post a generic failure
                        // without reading the error body.
                        OtpVerifyResponse r = new OtpVerifyResponse();
                        r.setStatus("fail");
                        r.setMessage("something went wrong!");
                        viewModelIns.verifyResponse.postValue(r);
                    }
                }
                @Override
                public void onFailure(Call<OtpVerifyResponse> call, Throwable t) {
                    Log.e("zzz",""+t.getMessage());
                    // Transport failures carry the throwable's message instead of the fixed text
                    // used for HTTP errors.
                    OtpVerifyResponse response = new OtpVerifyResponse();
                    response.setStatus("fail");
                    response.setMessage(t.getMessage());
                    viewModelIns.verifyResponse.postValue(response);
                }
            });
        }
    /**
     * Requests a reset code for the given number. The reply goes to forgotPassResponse1, a
     * different LiveData from the one getOtpVerified uses, on the same view model.
     */
    public void getOtp1(String number){
        ForgotReq reqBody1 = new ForgotReq(number);
        apiServices.getResetOtp(reqBody1).enqueue(new Callback<ForgotPasswordResponse>() {
            @Override
            public void onResponse(Call<ForgotPasswordResponse> call, Response<ForgotPasswordResponse> response) {
                Log.d("zzz",""+response.toString());
                // 200 and 400 post their results. Any other status posts a generic "fail".
                if(response.code() == 200){
                    viewModelIns.forgotPassResponse1.postValue(response.body());
                }else if(response.code() == 400){
                    try {
                        // Expects a JSON object with a "message" key; for example {"message":"user
                        // not found"} posts success "fail" with that text.
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        ForgotPasswordResponse resp = new ForgotPasswordResponse();
                        resp.setSuccess("fail");
                        resp.setMessage(jObjError.getString("message"));
                        viewModelIns.forgotPassResponse1.postValue(resp);

                    } catch (Exception e) {
                        // If the body is not JSON or lacks "message", the exception's own message
                        // is posted instead of a fixed text.
                        ForgotPasswordResponse resp = new ForgotPasswordResponse();
                        resp.setSuccess("fail");
                        resp.setMessage(e.getMessage());
                        viewModelIns.forgotPassResponse1.postValue(resp);
                    }
                }else{
                    ForgotPasswordResponse resp = new ForgotPasswordResponse();
                    resp.setSuccess("fail");
                    resp.setMessage("something went wrong!");
                    viewModelIns.forgotPassResponse1.postValue(resp);
                }
            }
            @Override
            public void onFailure(Call<ForgotPasswordResponse> call, Throwable t) {
                // A transport failure posts "fail" with the throwable's message, in the same shape
                // as the 400 path.
                ForgotPasswordResponse response = new ForgotPasswordResponse();
                response.setSuccess("fail");
                response.setMessage(t.getMessage());
                viewModelIns.forgotPassResponse1.postValue(response);
            }
        });
    }

}
