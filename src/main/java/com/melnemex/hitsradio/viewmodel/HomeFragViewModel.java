/*
 * ViewModel for the home screen that asks HomeFragmentRepository for categories and exposes the
 * categories result as LiveData.
 */
package com.melnemex.hitsradio.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melnemex.hitsradio.services.model.homeModels.CategoriesModel;
import com.melnemex.hitsradio.services.repositories.HomeFragmentRepository;

public class HomeFragViewModel extends ViewModel {

    public MutableLiveData<CategoriesModel> catResponse = new MutableLiveData<>();
    Context context;
    HomeFragmentRepository homeFragmentRepository;


    /**
     * Only the first call stores the context and creates the repository, which receives this
     * ViewModel; getCategories needs this to have run.
     */
    public void initialise(Context context) {
        if (homeFragmentRepository == null) {
            homeFragmentRepository = HomeFragmentRepository.getInstance(HomeFragViewModel.this);
            this.context = context;

        }
    }


    public LiveData<CategoriesModel> getDataObservable() {
        return catResponse;
    }

    public void getCategories() {
        homeFragmentRepository.getCategories();
    }
}
