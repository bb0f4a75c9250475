/*
 * Sends the profile screen's account requests through a Retrofit ApiServices proxy and reports
 * each result by posting to a LiveData field on the ProfileActivityViewModel bound at
 * construction. Each public method enqueues one asynchronous call and returns at once. The result
 * arrives later in a Retrofit callback, so callers observe basDetResponse, accStatResponse,
 * artInfoResponse, friendInfoResponse or deleteResponse rather than a return value. The friend and
 * delete requests turn error replies and transport failures into built response objects, so their
 * observers get a value on every path.
 */
package com.melnemex.hitsradio.services.repositories;

import android.util.Log;

import com.melnemex.hitsradio.services.model.loginModel.UserDetailRequestBody;
import com.melnemex.hitsradio.services.model.profileModels.AccStatRespModel;
import com.melnemex.hitsradio.services.model.profileModels.ArtistInfoResp;
import com.melnemex.hitsradio.services.model.profileModels.BasicDetResp;
import com.melnemex.hitsradio.services.model.profileModels.DeleteResp;
import com.melnemex.hitsradio.services.model.profileModels.FriendInfoResp;
import com.melnemex.hitsradio.services.rest.ApiClient;
import com.melnemex.hitsradio.services.rest.ApiServices;
import com.melnemex.hitsradio.viewmodel.ProfileActivityViewModel;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One repository per ProfileActivityViewModel, so every callback posts to the view model that
 * started the request.
 */
public class ProfileRepository {
    /**
     * Target of every callback of this instance; set once in the constructor and never reassigned.
     */
    private final ProfileActivityViewModel profileActivityViewModel;
    /**
     * Retrofit proxy made from the client returned by ApiClient.getInstance(); each repository
     * instance creates its own.
     */
    public ApiServices apiServices = ApiClient.getInstance().create(ApiServices.class);

    private ProfileRepository(ProfileActivityViewModel profileActivityViewModel) {
        this.profileActivityViewModel = profileActivityViewModel;
    }

    public static synchronized ProfileRepository getInstance(ProfileActivityViewModel profileActivityViewModel) {
        // Each call makes a repository for the given view model, whichever screens were opened since.
        return new ProfileRepository(profileActivityViewModel);
    }

    public void getBasicDetails(UserDetailRequestBody body) {
        apiServices.getBasicDetails(body).enqueue(new Callback<BasicDetResp>() {
            @Override
            public void onResponse(Call<BasicDetResp> call, Response<BasicDetResp> response) {
                Log.d("qqqqq",""+response.toString());

                // Retrofit gives a null body for non-2xx replies, so observers of basDetResponse
                // receive null when the server returns an error status.
                profileActivityViewModel.basDetResponse.postValue(response.body());
            }

            @Override
            public void onFailure(Call<BasicDetResp> call, Throwable t) {

            }
        });
    }

    public void getAccountStatus(UserDetailRequestBody body) {
        // the token itself is never written to the log
        Log.d("pppppp","tk: "+(body.token != null ? "<redacted>" : "null"));

        apiServices.getAccountStatus(body).enqueue(new Callback<AccStatRespModel>() {
            @Override
            public void onResponse(Call<AccStatRespModel> call, Response<AccStatRespModel> response) {

                // As with basic details, a non-2xx reply posts null to accStatResponse.
                profileActivityViewModel.accStatResponse.postValue(response.body());
            }

            @Override
            public void onFailure(Call<AccStatRespModel> call, Throwable t) {

            }
        });
    }
    public void getArtistInfo(UserDetailRequestBody body) {
        Log.d("zzz",body.token != null ? "<redacted>" : "null");
        apiServices.getArtistInfo(body).enqueue(new Callback<ArtistInfoResp>() {
            @Override
            public void onResponse(Call<ArtistInfoResp> call, Response<ArtistInfoResp> response) {

                // A non-2xx reply posts null to artInfoResponse, since the body is absent.
                profileActivityViewModel.artInfoResponse.postValue(response.body());
            }

            @Override
            public void onFailure(Call<ArtistInfoResp> call, Throwable t) {

            }
        });
    }

    public void getFriendInfo(UserDetailRequestBody body) {
        Log.d("aaaaa111",body.token != null ? "<redacted>" : "null");
        apiServices.getFriendInfo(body).enqueue(new Callback<FriendInfoResp>() {
            @Override
            public void onResponse(Call<FriendInfoResp> call, Response<FriendInfoResp> response) {
                // Only status 200 posts the parsed body; every other status, including other 2xx
                // codes, takes the error branch.
                if(response.code()==200){
                    profileActivityViewModel.friendInfoResponse.postValue(response.body());
                }else {
                    try {
                        // The error body is read as JSON with an integer "code" and a string
                        // "message"; for example {"code":404,"message":"not found"} posts a
                        // FriendInfoResp with code 404 and that message.
                        JSONObject object = new JSONObject(response.errorBody().string());
                        FriendInfoResp resp = new FriendInfoResp();
                        resp.setCode(object.getInt("code"));
                        resp.setMessage(object.getString("message"));
                        profileActivityViewModel.friendInfoResponse.postValue(resp);

                    } catch (Exception e) {
                        // Any failure while reading or parsing, such as a missing key or a null
                        // error body on a 2xx reply other than 200, falls back to code 400 with a
                        // fixed message.
                        FriendInfoResp resp = new FriendInfoResp();
                        resp.setCode(400);
                        resp.setMessage("something went wrong!!");
                        profileActivityViewModel.friendInfoResponse.postValue(resp);


                    }
                }

            }

            @Override
            public void onFailure(Call<FriendInfoResp> call, Throwable t) {
                try{
                    // A transport failure with no HTTP reply at all gets the same code 400 and
                    // text as a parse failure, so the two cannot be told apart by content.
                    FriendInfoResp resp = new FriendInfoResp();
                    resp.setCode(400);
                    resp.setMessage("something went wrong!!");
                    profileActivityViewModel.friendInfoResponse.postValue(resp);
                }catch (Exception e){

                }


            }
        });
    }

    public void getAccountDeleted(UserDetailRequestBody body) {
        apiServices.getAccountDeleted(body).enqueue(new Callback<DeleteResp>() {
            @Override
            public void onResponse(Call<DeleteResp> call, Response<DeleteResp> response) {
                // Retrofit leaves the body null on non-2xx replies, so both error statuses and
                // transport failures end in sendFailedResp.
                if(response.body() != null){
                    profileActivityViewModel.deleteResponse.postValue(response.body());
                }else {
                    sendFailedResp();
                }
            }

            @Override
            public void onFailure(Call<DeleteResp> call, Throwable t) {
                sendFailedResp();
            }
        });
    }

    /**
     * Builds the single failure shape for deletion: code 400, success false and a fixed message,
     * posted to deleteResponse on the bound view model.
     */
    public void sendFailedResp(){
        DeleteResp deleteResp = new DeleteResp();
        deleteResp.setCode(400);
        deleteResp.setSuccess(false);
        deleteResp.setMessage("something went wrong.");
        profileActivityViewModel.deleteResponse.postValue(deleteResp);
    }



}
