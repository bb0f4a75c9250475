/*
 * Forwards four station and song-list requests to a shared StationsFragmentRepository and exposes
 * four matching LiveData results: stations, genetic stations, a song list and a genetic song list.
 * The request methods return nothing, so callers observe the getter for the matching field
 * instead. initialise must run before any request because it creates the repository.
 */
package com.melnemex.hitsradio.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melnemex.hitsradio.services.model.songsModel.SongsResponse;
import com.melnemex.hitsradio.services.model.stationsModel.GeneticSongReqBody;
import com.melnemex.hitsradio.services.model.stationsModel.StationReqBody;
import com.melnemex.hitsradio.services.model.stationsModel.StationResponse;
import com.melnemex.hitsradio.services.repositories.StationsFragmentRepository;

public class StationsViewModel extends ViewModel {

    Context context;
    StationsFragmentRepository stationsFragmentRepository;

    /**
     * The two station fields share the StationResponse type and the two song fields share
     * SongsResponse, so observers must pick the getter by its name, not by its type.
     */
    public MutableLiveData<StationResponse> stationsResponse = new MutableLiveData<>();
    public MutableLiveData<StationResponse> stationsGeneticResponse = new MutableLiveData<>();
    public MutableLiveData<SongsResponse> songListResponse = new MutableLiveData<>();
    public MutableLiveData<SongsResponse> genSongListResponse = new MutableLiveData<>();

    /**
     * The context is stored only on the first call, together with the repository; a later call
     * with another context is ignored.
     */
    public void initialise(Context context) {
        if (stationsFragmentRepository == null) {
            stationsFragmentRepository = StationsFragmentRepository.getInstance(this);
            this.context = context;
        }
    }

    public void getStationsData(StationReqBody reqBody){
        stationsFragmentRepository.getStations(reqBody);
    }

    public void getStationsGenetic(StationReqBody reqBody){
        stationsFragmentRepository.getStationsGenetic(reqBody);
    }

    public void getSongList(String trackID, String genreIds){
        stationsFragmentRepository.getSongList(trackID,genreIds);
    }

    public void getSongsListGenetic(GeneticSongReqBody reqBody){
        stationsFragmentRepository.getGeneticSongList(reqBody);
    }

    public LiveData<StationResponse> getStationDataObservable(){
        return stationsResponse;
    }

    public LiveData<StationResponse> getStationGeneticDataObservable(){
        return stationsGeneticResponse;
    }

    public LiveData<SongsResponse> getSongListObservable(){
        return songListResponse;
    }

    public LiveData<SongsResponse> getGeneticSongListObservable(){
        return genSongListResponse;
    }
}
