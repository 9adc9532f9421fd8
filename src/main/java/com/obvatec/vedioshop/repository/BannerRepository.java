/*
 * Fetches the banner list through a lazily created singleton. It delivers either an error Resource
 * or the raw ApiResponse wrapped as success, on a LiveData created fresh for each call.
 */
package com.obvatec.vedioshop.repository;

import androidx.lifecycle.MutableLiveData;

import com.obvatec.vedioshop.http.ApiService;
import com.obvatec.vedioshop.http.HttpCallback;
import com.obvatec.vedioshop.http.RetrofitHelper;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.BannerModel;
import com.obvatec.vedioshop.resource.Resource;

import retrofit2.Response;

import java.util.List;

public class BannerRepository {
    private static BannerRepository instance;
    private ApiService api;

    private BannerRepository() {
        this.api = api = RetrofitHelper.create(ApiService.class);
    }

    public static BannerRepository getInstance() {
        if (instance == null) {
            instance = new BannerRepository();
        }

        return instance;
    }

    /**
     * Posts no loading state, so the value stays null until the reply arrives. Success does not
     * inspect the server's code.
     */
    public MutableLiveData<Resource<ApiResponse<List<BannerModel>>>> getBannerList() {
        MutableLiveData<Resource<ApiResponse<List<BannerModel>>>> result = new MutableLiveData();
        this.api.listBanners().enqueue(new HttpCallback<ApiResponse<List<BannerModel>>>() {
            @Override
            public void showError(String msg) {
                result.setValue(Resource.error(msg));
            }

            @Override
            public void onSuccess(Response<ApiResponse<List<BannerModel>>> response) {
                result.setValue(Resource.success(response.body()));
            }
        });
        return result;
    }
}
