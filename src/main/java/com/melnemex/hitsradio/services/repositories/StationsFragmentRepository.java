/*
 * Fetches station lists and song lists through Retrofit and posts each result to one of four
 * LiveData fields on a StationsViewModel: stationsResponse, stationsGeneticResponse,
 * songListResponse and genSongListResponse. One lazily created instance is shared. The view model
 * it posts to lives in a static field that every getInstance call overwrites, so replies land on
 * the most recently supplied view model. Station calls report transport failures as code 400 with
 * the throwable's message, while song calls report failures as a response whose data is null.
 */
package com.melnemex.hitsradio.services.repositories;

import com.google.android.exoplayer2.util.Log;
import com.melnemex.hitsradio.services.model.songsModel.SongsResponse;
import com.melnemex.hitsradio.services.model.stationsModel.GeneticSongReqBody;
import com.melnemex.hitsradio.services.model.stationsModel.StationReqBody;
import com.melnemex.hitsradio.services.model.stationsModel.StationResponse;
import com.melnemex.hitsradio.services.rest.ApiClient;
import com.melnemex.hitsradio.services.rest.ApiServices;
import com.melnemex.hitsradio.viewmodel.StationsViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StationsFragmentRepository {
    private static StationsFragmentRepository instance;
    /**
     * Static and replaced on each getInstance call; all four callbacks read it when their reply
     * arrives.
     */
    private static StationsViewModel stationsFrogViewModel;
    public ApiServices apiServices = ApiClient.getInstance().create(ApiServices.class);

    private StationsFragmentRepository() {

    }

    public static synchronized StationsFragmentRepository getInstance(StationsViewModel stationsFrogViewModel) {
        if (instance == null) {
            instance = new StationsFragmentRepository();

        }
        StationsFragmentRepository.stationsFrogViewModel = stationsFrogViewModel;
        return instance;
    }



    public void getStations(StationReqBody body) {
        apiServices.getStations(body).enqueue(new Callback<StationResponse>() {
            @Override
            public void onResponse(Call<StationResponse> call, Response<StationResponse> response) {
                // Posts the body directly, so a non-2xx reply yields null here, while a transport
                // failure yields a code 400 object.
                stationsFrogViewModel.stationsResponse.postValue(response.body());
            }

            @Override
            public void onFailure(Call<StationResponse> call, Throwable t) {
                StationResponse response = new StationResponse();
                response.setCode(400);
                response.setMessage(t.getMessage());
                stationsFrogViewModel.stationsResponse.postValue(response);
            }
        });
    }

    /**
     * Same flow as getStations against a different endpoint, posting to stationsGeneticResponse so
     * the two lists are observed separately.
     */
    public void getStationsGenetic(StationReqBody body) {
        apiServices.getStationsGenetic(body).enqueue(new Callback<StationResponse>() {
            @Override
            public void onResponse(Call<StationResponse> call, Response<StationResponse> response) {
                stationsFrogViewModel.stationsGeneticResponse.postValue(response.body());
            }

            @Override
            public void onFailure(Call<StationResponse> call, Throwable t) {
                StationResponse response = new StationResponse();
                response.setCode(400);
                response.setMessage(t.getMessage());
                stationsFrogViewModel.stationsGeneticResponse.postValue(response);
            }
        });
    }

    /**
     * Unlike the other requests here, this passes the station id and token as separate call
     * arguments rather than in a request body.
     */
    public void getSongList(String stationId, String token) {
        Log.d("aaaaaa03",stationId+"\t"+token);
        apiServices.getSongsList(stationId, token).enqueue(new Callback<SongsResponse>() {
            @Override
            public void onResponse(Call<SongsResponse> call, Response<SongsResponse> response) {
                // A null body from a non-2xx reply and a transport failure both post a
                // SongsResponse with null data, so null data marks either case on
                // songListResponse.
                if (response.body() != null) {
                    stationsFrogViewModel.songListResponse.postValue(response.body());
                } else {
                    SongsResponse resp = new SongsResponse();
                    resp.setData(null);
                    stationsFrogViewModel.songListResponse.postValue(resp);
                }
            }

            @Override
            public void onFailure(Call<SongsResponse> call, Throwable t) {
                SongsResponse resp = new SongsResponse();
                resp.setData(null);
                stationsFrogViewModel.songListResponse.postValue(resp);
            }
        });
    }

    public void getGeneticSongList(GeneticSongReqBody body) {
        apiServices.getSongListGenetic(body).enqueue(new Callback<SongsResponse>() {
            @Override
            public void onResponse(Call<SongsResponse> call, Response<SongsResponse> response) {
                // Posts the body directly, so a non-2xx reply yields null itself, while a
                // transport failure yields an object with null data; observers of
                // genSongListResponse can receive both.
                stationsFrogViewModel.genSongListResponse.postValue(response.body());
            }

            @Override
            public void onFailure(Call<SongsResponse> call, Throwable t) {
                SongsResponse resp = new SongsResponse();
                resp.setData(null);
                stationsFrogViewModel.genSongListResponse.postValue(resp);
            }
        });
    }
}
