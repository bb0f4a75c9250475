/*
 * ViewModel for the artist screen. It passes requests to ArtistInfoRepository: checking an artist,
 * listing the artist's songs, counting them, and joining or unjoining. It exposes three LiveData
 * streams for the check, song and count results. The repository is created with this ViewModel.
 * joinResponse and unjoinResponse forward a result flag to the listener given to initialise.
 * initialise must run before any request method, because the repository field starts null.
 */
package com.melnemex.hitsradio.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melnemex.hitsradio.interfaces.JoinUnjoinArtistListener;
import com.melnemex.hitsradio.services.model.artistInfoModel.CheckArtistRequestModel;
import com.melnemex.hitsradio.services.model.artistInfoModel.CheckArtistResponse;
import com.melnemex.hitsradio.services.model.artistInfoModel.CountByArtistResponse;
import com.melnemex.hitsradio.services.model.artistInfoModel.SongByArtistReqModel;
import com.melnemex.hitsradio.services.model.artistInfoModel.SongByArtistResponse;
import com.melnemex.hitsradio.services.repositories.ArtistInfoRepository;

public class ArtistInfoViewModel extends ViewModel {


    /**
     * Public and mutable; the getter methods return these same objects typed as read-only LiveData
     * for observers.
     */
    public MutableLiveData<CheckArtistResponse> checkArtistResponse = new MutableLiveData<>();
    public MutableLiveData<SongByArtistResponse> artistSongResponse = new MutableLiveData<>();
    public MutableLiveData<CountByArtistResponse> artistCountResponse = new MutableLiveData<>();
    Context context;
    JoinUnjoinArtistListener joinArtistListener;
    ArtistInfoRepository artistInfoRepository;


    /**
     * The repository and context are set only on the first call, but the listener is replaced on
     * every call, so the latest caller receives join and unjoin results.
     */
    public void initialise(Context context, JoinUnjoinArtistListener joinArtistListener) {
        if (artistInfoRepository == null) {
            artistInfoRepository = ArtistInfoRepository.getInstance(ArtistInfoViewModel.this);
            this.context = context;
        }
        this.joinArtistListener = joinArtistListener;
    }

    public LiveData<CheckArtistResponse> getCheckDataObservable() {
        return checkArtistResponse;
    }

    public LiveData<SongByArtistResponse> getArtistSongObservable() {
        return artistSongResponse;
    }

    public LiveData<CountByArtistResponse> getCountByArtistObservable() {
        return artistCountResponse;
    }

    public void checkArtistResponse(CheckArtistRequestModel checkArtistRequestModel) {
        artistInfoRepository.checkArtistRequest(checkArtistRequestModel);
    }

    public void GetSongByArtist(SongByArtistReqModel songByArtistReqModel) {
        artistInfoRepository.getSongByArtist(songByArtistReqModel);
    }

    public void getCountByArtist(CheckArtistRequestModel checkArtistRequestModel) {
        artistInfoRepository.getCountByArtist(checkArtistRequestModel);
    }

    public void unjoinResponse(boolean state) {
        // Throws NullPointerException if initialise has not supplied a listener yet.
        joinArtistListener.unjoinResponse(state);
    }

    public void joinResponse(boolean state) {
        joinArtistListener.joinResponse(state);
    }

    public void joinArtist(CheckArtistRequestModel checkArtistRequestModel) {
        artistInfoRepository.joinArtist(checkArtistRequestModel);
    }

    public void unjoinArtist(CheckArtistRequestModel checkArtistRequestModel) {
        artistInfoRepository.unjoinArtist(checkArtistRequestModel);
    }
}
