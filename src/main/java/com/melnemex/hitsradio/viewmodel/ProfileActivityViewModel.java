/*
 * Exposes five server results for a profile screen as LiveData and forwards each request to a
 * shared ProfileRepository. Each action method passes a UserDetailRequestBody to the matching
 * repository call and returns nothing. Results arrive through the MutableLiveData fields, which no
 * method in this class sets. initialise must run before any request, because the repository is
 * created there and the forwarding methods dereference it.
 */
package com.melnemex.hitsradio.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melnemex.hitsradio.services.model.loginModel.UserDetailRequestBody;
import com.melnemex.hitsradio.services.model.profileModels.AccStatRespModel;
import com.melnemex.hitsradio.services.model.profileModels.ArtistInfoResp;
import com.melnemex.hitsradio.services.model.profileModels.BasicDetResp;
import com.melnemex.hitsradio.services.model.profileModels.DeleteResp;
import com.melnemex.hitsradio.services.model.profileModels.FriendInfoResp;
import com.melnemex.hitsradio.services.repositories.ProfileRepository;

public class ProfileActivityViewModel extends ViewModel {

    Context context;
    ProfileRepository profileRepository;

    /**
     * These are public and mutable, so code outside this class can post responses into them. The
     * getters below hand out the same objects typed as read-only LiveData.
     */
    public MutableLiveData<BasicDetResp> basDetResponse = new MutableLiveData<>();
    public MutableLiveData<AccStatRespModel> accStatResponse = new MutableLiveData<>();
    public MutableLiveData<ArtistInfoResp> artInfoResponse = new MutableLiveData<>();
    public MutableLiveData<FriendInfoResp> friendInfoResponse = new MutableLiveData<>();
    public MutableLiveData<DeleteResp> deleteResponse = new MutableLiveData<>();


    /**
     * The repository is obtained once and receives this view model. The context is stored only on
     * that first call, so later calls change nothing.
     */
    public void initialise(Context context){
        if (profileRepository == null) {
            profileRepository = ProfileRepository.getInstance(this);
            this.context = context;
        }
    }

    public LiveData<BasicDetResp> getBasDataObservable(){
        return basDetResponse;
    }

    public LiveData<AccStatRespModel> getAccStatDataObservable() {
        return accStatResponse;
    }

    public LiveData<ArtistInfoResp> getArtInfoDataObservable() {
        return artInfoResponse;
    }

    public LiveData<FriendInfoResp> getFrndInfoObservable() {
        return friendInfoResponse;
    }

    public LiveData<DeleteResp> getDeletedObservable() {
        return deleteResponse;
    }

    public void getBasicDetails(UserDetailRequestBody reqBody){
        profileRepository.getBasicDetails(reqBody);
    }

    public void accountStatus(UserDetailRequestBody reqBody){
        profileRepository.getAccountStatus(reqBody);
    }

    public void artistInfo(UserDetailRequestBody reqBody){
        profileRepository.getArtistInfo(reqBody);
    }

    public void friendInfo(UserDetailRequestBody reqBody){
        profileRepository.getFriendInfo(reqBody);
    }

    public void getAccountDeleted(UserDetailRequestBody reqBody){
        profileRepository.getAccountDeleted(reqBody);
    }

}
