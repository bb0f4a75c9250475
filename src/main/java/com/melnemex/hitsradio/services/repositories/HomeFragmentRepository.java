/*
 * Fetches the category list and posts it to catResponse of the view model most recently passed to
 * getInstance. That view model is kept in a static field shared by the single instance. An HTTP
 * response posts its body, which is null for error codes. A network failure posts a
 * CategoriesModel with code 400 and a retry message.
 */
package com.melnemex.hitsradio.services.repositories;

import com.melnemex.hitsradio.services.model.homeModels.CategoriesModel;
import com.melnemex.hitsradio.services.rest.ApiClient;
import com.melnemex.hitsradio.services.rest.ApiServices;
import com.melnemex.hitsradio.viewmodel.HomeFragViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragmentRepository {

    private static HomeFragmentRepository instance;
    public ApiServices apiServices = ApiClient.getInstance().create(ApiServices.class);
    private static HomeFragViewModel homeFrogViewModel;

    private HomeFragmentRepository() {
    }

    /**
     * Reuses one instance but overwrites the static view model on each call, so earlier callers'
     * pending results go to the newest view model.
     */
    public static synchronized HomeFragmentRepository getInstance(HomeFragViewModel homeFrogViewModel1) {
        if (instance == null) {
            instance = new HomeFragmentRepository();
        }
        HomeFragmentRepository.homeFrogViewModel = homeFrogViewModel1;
        return instance;
    }


    public void getCategories() {
        apiServices.getCategories().enqueue(new Callback<CategoriesModel>() {
            @Override
            public void onResponse(Call<CategoriesModel> call, Response<CategoriesModel> response) {
                homeFrogViewModel.catResponse.postValue(response.body());
            }

            @Override
            public void onFailure(Call<CategoriesModel> call, Throwable t) {
                CategoriesModel model = new CategoriesModel();
                model.setCode(400);
                model.setMessage("Something went wrong..please try again later..!");
                homeFrogViewModel.catResponse.postValue(model);
            }
        });
    }

}
