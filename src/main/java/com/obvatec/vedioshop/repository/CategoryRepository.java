/*
 * Loads the category list through a lazily created singleton. It posts a loading state, then logs
 * the server's code and message before wrapping the body as success. Transport failures arrive
 * through showError as an error Resource.
 */
package com.obvatec.vedioshop.repository;

import androidx.lifecycle.MutableLiveData;

import com.obvatec.vedioshop.http.ApiService;
import com.obvatec.vedioshop.http.HttpCallback;
import com.obvatec.vedioshop.http.RetrofitHelper;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.CategoryModel;
import com.obvatec.vedioshop.resource.Resource;
import com.obvatec.vedioshop.util.Logger;

import retrofit2.Response;

import java.util.List;

public class CategoryRepository {
    private static CategoryRepository instance;
    private ApiService api;

    private CategoryRepository() {
        this.api = api = RetrofitHelper.create(ApiService.class);
    }

    public static CategoryRepository getInstance() {
        if (instance == null) {
            instance = new CategoryRepository();
        }

        return instance;
    }

    public MutableLiveData<Resource<ApiResponse<List<CategoryModel>>>> getCategoryList() {
        MutableLiveData<Resource<ApiResponse<List<CategoryModel>>>> result = new MutableLiveData();
        // Loading is set before enqueueing so an observer attached right away sees it first.
        result.setValue(Resource.loading());
        // Passes null as the service method's only argument.
        this.api.listCategories(null).enqueue(new HttpCallback<ApiResponse<List<CategoryModel>>>() {
            @Override
            public void showError(String msg) {
                result.setValue(Resource.error(msg));
            }

            @Override
            public void onSuccess(Response<ApiResponse<List<CategoryModel>>> response) {
                // Reads body() directly for the log line, so the reply must carry a body. The code
                // is logged but does not change whether the result is success.
                Logger.d("code : " + response.body().getCode() + ",message : " + response.body().getMsg());
                result.setValue(Resource.success(response.body()));
            }
        });
        return result;
    }
}
