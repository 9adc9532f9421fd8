/*
 * A singleton wraps two product queries on the shared ApiService. Each method enqueues an
 * asynchronous Retrofit call and returns a new MutableLiveData. When the call ends, that LiveData
 * receives Resource.success with the response body or Resource.error with the callback's message.
 * The LiveData holds no value until then, and the service proxy is the only state the calls share.
 */
package com.obvatec.vedioshop.repository;

import androidx.lifecycle.MutableLiveData;

import com.obvatec.vedioshop.http.ApiService;
import com.obvatec.vedioshop.http.HttpCallback;
import com.obvatec.vedioshop.http.RetrofitHelper;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.PageData;
import com.obvatec.vedioshop.model.ProductListModel;
import com.obvatec.vedioshop.model.ProductResponse;
import com.obvatec.vedioshop.resource.Resource;

import retrofit2.Response;

public class ProductRepository2 {
    /**
     * Created by getInstance on the first call and reused for every later call.
     */
    private static ProductRepository2 instance;
    /**
     * Service proxy built once per repository instance; every request in this class goes through
     * it.
     */
    private ApiService apiService = RetrofitHelper.create(ApiService.class);

    private ProductRepository2() {}

    public static ProductRepository2 getInstance() {
        if (instance == null) {
            instance = new ProductRepository2();
        }
        return instance;
    }

    public MutableLiveData<Resource<ApiResponse<ProductResponse>>> getProducts(Integer page, Integer size) {
        // A new holder for each call, so two requests never overwrite each other's result.
        final MutableLiveData<Resource<ApiResponse<ProductResponse>>> result = new MutableLiveData<>();
        apiService.getProduct(page, size).enqueue(new HttpCallback<ApiResponse<ProductResponse>>() {
            @Override
            public void showError(String errorMsg) {
                result.setValue(Resource.error(errorMsg));
            }

            @Override
            public void onSuccess(Response<ApiResponse<ProductResponse>> t) {
                // setValue must run on the main thread, so this relies on the callback being
                // delivered there, as Retrofit's enqueue does on Android by default.
                result.setValue(Resource.success(t.body()));
            }
        });
        return result;
    }

    public MutableLiveData<Resource<ApiResponse<PageData<ProductListModel>>>> getProductPage(Integer page, Integer pageSize, Integer categoryId, Integer shopId, String sortField, String sortOrder) {
        final MutableLiveData<Resource<ApiResponse<PageData<ProductListModel>>>> result = new MutableLiveData<>();
        // All six arguments, nulls included, go to listProducts unchanged and in the same order.
        apiService.listProducts(page, pageSize, categoryId, shopId, sortField, sortOrder).enqueue(new HttpCallback<ApiResponse<PageData<ProductListModel>>>() {
            @Override
            public void showError(String errorMsg) {
                result.setValue(Resource.error(errorMsg));
            }

            @Override
            public void onSuccess(Response<ApiResponse<PageData<ProductListModel>>> t) {
                // The body is stored without inspection, so callers must examine it themselves.
                result.setValue(Resource.success(t.body()));
            }
        });
        return result;
    }
}
