/*
 * Reads product appraisals a page at a time and submits new ones, through a lazily created
 * singleton. Each call returns a fresh LiveData that later receives a Resource. Only submission
 * posts a loading state first, and only submission checks the server's code.
 */
package com.obvatec.vedioshop.repository;

import androidx.lifecycle.MutableLiveData;

import com.obvatec.vedioshop.http.ApiService;
import com.obvatec.vedioshop.http.HttpCallback;
import com.obvatec.vedioshop.http.RetrofitHelper;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.AppraiseResponse;
import com.obvatec.vedioshop.model.PageData;
import com.obvatec.vedioshop.resource.Resource;

import retrofit2.Response;

public class AppraiseRepository {
    private static AppraiseRepository instance;
    private ApiService api;

    private AppraiseRepository() {
        this.api = api = RetrofitHelper.create(ApiService.class);
    }

    public static AppraiseRepository getInstance() {
        if (instance == null) {
            instance = new AppraiseRepository();
        }

        return instance;
    }

    /**
     * Passes the product id and paging values straight through. On success it wraps the body
     * without looking at its code.
     */
    public MutableLiveData<Resource<ApiResponse<PageData<AppraiseResponse>>>> getAppraiseList(Integer productId, Integer pageNo, Integer pageSize) {
        MutableLiveData<Resource<ApiResponse<PageData<AppraiseResponse>>>> result = new MutableLiveData();
        this.api.listProductAppraises(productId, pageNo, pageSize).enqueue(new HttpCallback<ApiResponse<PageData<AppraiseResponse>>>() {
            @Override
            public void showError(String msg) {
                result.setValue(Resource.error(msg));
            }

            @Override
            public void onSuccess(Response<ApiResponse<PageData<AppraiseResponse>>> response) {
                result.setValue(Resource.success(response.body()));
            }
        });
        return result;
    }

    public MutableLiveData<Resource<ApiResponse>> submitAppraise(Integer orderId, Integer productId, String content, String images) {
        MutableLiveData<Resource<ApiResponse>> result = new MutableLiveData();
        // Loading is set before enqueueing so the caller can show progress at once.
        result.setValue(Resource.loading());
        this.api.submitAppraise(orderId, productId, content, images).enqueue(new HttpCallback<ApiResponse>() {
            @Override
            public void showError(String msg) {
                result.setValue(Resource.error(msg));
            }

            @Override
            public void onSuccess(Response<ApiResponse> response) {
                // Counts as success only when the body's code is 0. For example, code 0 yields
                // success with the body, while code 1 yields an error carrying the body's msg.
                // body() is read without a null check, so the reply must have a body.
                result.setValue(response.body().getCode() == 0 ? Resource.success(response.body()) : Resource.error(response.body().getMsg()));
            }
        });
        return result;
    }
}
