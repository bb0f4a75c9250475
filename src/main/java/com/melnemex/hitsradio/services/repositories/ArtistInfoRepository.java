/*
 * Sends five artist requests through Retrofit's enqueue: membership check, song list, count, join
 * and unjoin. Each result is delivered to the view model this repository was built with, through
 * postValue or a callback method. Every method returns at once and results arrive later, so with
 * several requests in flight the view model must accept them in any order. A failed call becomes a
 * per-endpoint fallback rather than an exception: null, a code-400 object, a count of "0", or
 * false.
 */
package com.melnemex.hitsradio.services.repositories;

import android.util.Log;

import com.melnemex.hitsradio.services.model.artistInfoModel.CheckArtistRequestModel;
import com.melnemex.hitsradio.services.model.artistInfoModel.CheckArtistResponse;
import com.melnemex.hitsradio.services.model.artistInfoModel.CountByArtistResponse;
import com.melnemex.hitsradio.services.model.artistInfoModel.SongByArtistReqModel;
import com.melnemex.hitsradio.services.model.artistInfoModel.SongByArtistResponse;
import com.melnemex.hitsradio.services.rest.ApiClient;
import com.melnemex.hitsradio.services.rest.ApiServices;
import com.melnemex.hitsradio.viewmodel.ArtistInfoViewModel;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One repository per ArtistInfoViewModel, forwarding API results into the view model it was made
 * for.
 */
public class ArtistInfoRepository {

    /**
     * Each repository builds its own ApiServices from ApiClient, because getInstance makes a new
     * repository on every call.
     */
    public ApiServices apiServices = ApiClient.getInstance().create(ApiServices.class);
    /**
     * Final and set once, so all callbacks of this repository deliver to the same view model,
     * unlike the repositories below that keep it in a static field.
     */
    private final ArtistInfoViewModel viewModel;

    private ArtistInfoRepository(ArtistInfoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Each call makes a repository for the given view model, so every request delivers to the
     * view model that started it, whichever screens were opened since.
     */
    public static synchronized ArtistInfoRepository getInstance(ArtistInfoViewModel viewModel) {
        return new ArtistInfoRepository(viewModel);
    }


    /**
     * Posts response.body() for any HTTP response. Retrofit gives a null body for non-2xx codes,
     * so an error status and a network failure both reach the view model as null.
     */
    public void checkArtistRequest(CheckArtistRequestModel checkArtistRequestModel) {
        Log.d("aaaaaaaaagetcheckArtistRequest", String.valueOf(checkArtistRequestModel.getArtistId()));
        apiServices.checkArtist(checkArtistRequestModel).enqueue(new Callback<CheckArtistResponse>() {
            @Override
            public void onResponse(Call<CheckArtistResponse> call, Response<CheckArtistResponse> response) {
                viewModel.checkArtistResponse.postValue(response.body());
            }

            @Override
            public void onFailure(Call<CheckArtistResponse> call, Throwable t) {
                viewModel.checkArtistResponse.postValue(null);
            }
        });
    }

    /**
     * A network failure posts a fresh SongByArtistResponse with code 400, so observers can test
     * the code; an HTTP error status still posts Retrofit's null body.
     */
    public void getSongByArtist (SongByArtistReqModel model)
    {
        Log.d("aaaaaaaaagetSongByArtist", String.valueOf(model.getArtistName()));
        apiServices.getSongByArtist(model).enqueue(new Callback<SongByArtistResponse>() {
            @Override
            public void onResponse(Call<SongByArtistResponse> call, Response<SongByArtistResponse> response) {
                viewModel.artistSongResponse.postValue(response.body());
            }

            @Override
            public void onFailure(Call<SongByArtistResponse> call, Throwable t) {
                SongByArtistResponse songByArtistResponse = new SongByArtistResponse();
                songByArtistResponse.setCode(400);
                viewModel.artistSongResponse.postValue(songByArtistResponse);
            }
        });
    }

    /**
     * A failed call posts a response whose count is the string "0"; HTTP error statuses still post
     * a null body.
     */
    public  void getCountByArtist(CheckArtistRequestModel checkArtistRequestModel)
    {
        apiServices.getCountByArtist(checkArtistRequestModel).enqueue(new Callback<CountByArtistResponse>() {
            @Override
            public void onResponse(Call<CountByArtistResponse> call, Response<CountByArtistResponse> response) {
                viewModel.artistCountResponse.postValue(response.body());
            }

            @Override
            public void onFailure(Call<CountByArtistResponse> call, Throwable t) {
                CountByArtistResponse response = new CountByArtistResponse();
                response.setCount("0");
                viewModel.artistCountResponse.postValue(response);
            }
        });
    }

    /**
     * Reports a boolean that is true only for exactly HTTP 200, so a 201 or 204 counts as false;
     * the JSON body is never read.
     */
    public void joinArtist (CheckArtistRequestModel checkArtistRequestModel)
    {
        apiServices.joinArtist(checkArtistRequestModel).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                Log.d("responseCode", "onResponse: "+response.code());
                int responseCode = response.code();
                // If joinResponse throws while handling the result, it is called again with false
                // so the view model still gets an answer; an exception from that second call is
                // not caught.
                try {
                    viewModel.joinResponse(responseCode==200);
                }catch (Exception e){
                    e.printStackTrace();
                    viewModel.joinResponse(false);
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                viewModel.joinResponse(false);
            }
        });
    }

    /**
     * Maps results to unjoinResponse the same way joinArtist does, but logs the response message
     * rather than the code.
     */
    public void unjoinArtist (CheckArtistRequestModel checkArtistRequestModel)
    {
        Log.d("unjoinArtist", checkArtistRequestModel.toString());
        apiServices.unjoinArtist(checkArtistRequestModel).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                Log.d("responseCode", "onResponse: "+response.message());
                try {
                    viewModel.unjoinResponse(response.code()==200);
                }catch (Exception e){
                    e.printStackTrace();
                    viewModel.unjoinResponse(false);
                }

            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                viewModel.unjoinResponse(false);
            }
        });
    }


}
