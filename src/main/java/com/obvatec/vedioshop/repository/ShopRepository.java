/*
 * Wraps shop-related ApiService calls behind a lazily created singleton. Each method passes an id
 * and paging values through, enqueues the call and sets an error Resource from showError or the
 * body as success from onSuccess. None posts a loading state, and none checks the server's code.
 * The fresh LiveData for each call stays empty until the reply arrives.
 */
package com.obvatec.vedioshop.repository;

import androidx.lifecycle.MutableLiveData;

import com.obvatec.vedioshop.http.ApiService;
import com.obvatec.vedioshop.http.HttpCallback;
import com.obvatec.vedioshop.http.RetrofitHelper;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.CollectModel;
import com.obvatec.vedioshop.model.PageData;
import com.obvatec.vedioshop.model.ProductListModel;
import com.obvatec.vedioshop.model.ShopModel;
import com.obvatec.vedioshop.resource.Resource;

import retrofit2.Response;

public class ShopRepository {
    private static ShopRepository instance;
    private ApiService api;

    private ShopRepository() {
        this.api = RetrofitHelper.create(ApiService.class);
    }

    public static ShopRepository getInstance() {
        if (instance == null) {
            instance = new ShopRepository();
        }

        return instance;
    }

    /**
     * Returns an untyped ApiResponse, so callers read its payload without a declared element type.
     */
    public MutableLiveData<Resource<ApiResponse>> getFollowedShops(Integer id, Integer pageNo, Integer pageSize) {
        MutableLiveData<Resource<ApiResponse>> result = new MutableLiveData();
        this.api.cancelCollect(id, pageNo, pageSize).enqueue(new HttpCallback<ApiResponse>() {
            @Override
            public void showError(String msg) {
                result.setValue(Resource.error(msg));
            }

            @Override
            public void onSuccess(Response<ApiResponse> response) {
                result.setValue(Resource.success(response.body()));
            }
        });
        return result;
    }

    /**
     * Like getFollowedShops, this yields an untyped ApiResponse for the given id and page.
     */
    public MutableLiveData<Resource<ApiResponse>> getShopFans(Integer id, Integer pageNo, Integer pageSize) {
        MutableLiveData<Resource<ApiResponse>> result = new MutableLiveData();
        this.api.collectTarget(id, pageNo, pageSize).enqueue(new HttpCallback<ApiResponse>() {
            @Override
            public void showError(String msg) {
                result.setValue(Resource.error(msg));
            }

            @Override
            public void onSuccess(Response<ApiResponse> response) {
                result.setValue(Resource.success(response.body()));
            }
        });
        return result;
    }

    /**
     * Returns a typed page of products for the given id.
     */
    public MutableLiveData<Resource<ApiResponse<PageData<ProductListModel>>>> getProductList(Integer id, Integer pageNo, Integer pageSize) {
        MutableLiveData<Resource<ApiResponse<PageData<ProductListModel>>>> result = new MutableLiveData();
        this.api.listUserProducts(id, pageNo, pageSize).enqueue(new HttpCallback<ApiResponse<PageData<ProductListModel>>>() {
            @Override
            public void showError(String msg) {
                result.setValue(Resource.error(msg));
            }

            @Override
            public void onSuccess(Response<ApiResponse<PageData<ProductListModel>>> response) {
                result.setValue(Resource.success(response.body()));
            }
        });
        return result;
    }
    /**
     * Takes paging arguments but yields a single CollectModel rather than a PageData wrapper.
     */
    public MutableLiveData<Resource<ApiResponse<CollectModel>>> getCollectList(Integer id, Integer pageNo, Integer pageSize) {
        MutableLiveData<Resource<ApiResponse<CollectModel>>> result = new MutableLiveData();
        this.api.getCollect(id, pageNo, pageSize).enqueue(new HttpCallback<ApiResponse<CollectModel>>() {
            @Override
            public void showError(String msg) {
                result.setValue(Resource.error(msg));
            }

            @Override
            public void onSuccess(Response<ApiResponse<CollectModel>> response) {
                result.setValue(Resource.success(response.body()));
            }
        });
        return result;
    }

    /**
     * Returns a typed page of shops for the given id.
     */
    public MutableLiveData<Resource<ApiResponse<PageData<ShopModel>>>> getShopList(Integer id, Integer pageNo, Integer pageSize) {
        MutableLiveData<Resource<ApiResponse<PageData<ShopModel>>>> result = new MutableLiveData();
        this.api.listUserShops(id, pageNo, pageSize).enqueue(new HttpCallback<ApiResponse<PageData<ShopModel>>>() {
            @Override
            public void showError(String msg) {
                result.setValue(Resource.error(msg));
            }

            @Override
            public void onSuccess(Response<ApiResponse<PageData<ShopModel>>> response) {
                result.setValue(Resource.success(response.body()));
            }
        });
        return result;
    }
}
