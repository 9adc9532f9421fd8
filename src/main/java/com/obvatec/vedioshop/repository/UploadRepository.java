/*
 * Fetches an upload token string from ApiService and delivers it through a LiveData of Resource
 * owned by a lazily created single instance.
 */
package com.obvatec.vedioshop.repository;

import androidx.lifecycle.MutableLiveData;

import com.obvatec.vedioshop.http.ApiService;
import com.obvatec.vedioshop.http.HttpCallback;
import com.obvatec.vedioshop.http.RetrofitHelper;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.resource.Resource;

import retrofit2.Response;

public class UploadRepository {
    private ApiService api;

    private UploadRepository() {
        api = RetrofitHelper.create(ApiService.class);
    }

    private static UploadRepository instance;

    /**
     * Created on first call. Later calls return the same instance and its proxy.
     */
    public static UploadRepository getInstance() {
        if (instance == null) {
            instance = new UploadRepository();
        }
        return instance;
    }

    /**
     * Each call returns a new LiveData with no loading value. It is filled once the token request
     * finishes.
     */
    public MutableLiveData<Resource<ApiResponse<String>>> getToken() {
        MutableLiveData<Resource<ApiResponse<String>>> liveData=new MutableLiveData<>();
        api.getQiniuToken().enqueue(new HttpCallback<ApiResponse<String>>() {
            @Override
            public void showError(String errorMessage) {
                liveData.setValue(Resource.error(errorMessage));

            }

            @Override
            public void onSuccess(Response<ApiResponse<String>> value) {
                // Success is posted only when Retrofit's isSuccessful reports a 2xx status. The
                // body's own code is not examined.
                if (value.isSuccessful()){
                    liveData.setValue(Resource.success(value.body()));
                }
            }
        });
        return liveData;
    }
}
