/*
 * A singleton repository handles a user's shop: one method submits shop details and the other
 * loads the shop by user id. Each method enqueues an ApiService call and fills a new LiveData with
 * Resource.success or Resource.error once the call completes.
 */
package com.obvatec.vedioshop.repository;

import androidx.lifecycle.MutableLiveData;

import com.obvatec.vedioshop.http.ApiService;
import com.obvatec.vedioshop.http.HttpCallback;
import com.obvatec.vedioshop.http.RetrofitHelper;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.ShopModel;
import com.obvatec.vedioshop.resource.Resource;

import retrofit2.Response;

public class ShopRepository2 {
    private static ShopRepository2 instance;
    private ApiService apiService = RetrofitHelper.create(ApiService.class);

    private ShopRepository2() {}

    /**
     * Lazily creates the instance on the first call; later calls get the same object.
     */
    public static ShopRepository2 getInstance() {
        if (instance == null) {
            instance = new ShopRepository2();
        }
        return instance;
    }

    /**
     * All six fields go to applyShop in this order, and the result uses the raw ApiResponse type
     * with no typed payload.
     */
    public MutableLiveData<Resource<ApiResponse>> updateShop(String shopName, String shopAvatar, String remark, String address, String phone, Integer status) {
        final MutableLiveData<Resource<ApiResponse>> result = new MutableLiveData<>();
        Resource.loading();
        apiService.applyShop(shopName, shopAvatar, remark, address, phone, status).enqueue(new HttpCallback<ApiResponse>() {
            @Override
            public void showError(String errorMsg) {
                result.setValue(Resource.error(errorMsg));
            }

            @Override
            public void onSuccess(Response<ApiResponse> t) {
                // The body is kept as returned; nothing here checks its content, so observers must
                // read it themselves.
                result.setValue(Resource.success(t.body()));
            }
        });
        return result;
    }

    /**
     * Looks up the shop that belongs to the given user id; the result wraps a ShopModel inside
     * ApiResponse.
     */
    public MutableLiveData<Resource<ApiResponse<ShopModel>>> getShop(Integer userId) {
        final MutableLiveData<Resource<ApiResponse<ShopModel>>> result = new MutableLiveData<>();
        apiService.getShopByUser(userId).enqueue(new HttpCallback<ApiResponse<ShopModel>>() {
            @Override
            public void showError(String errorMsg) {
                result.setValue(Resource.error(errorMsg));
            }

            @Override
            public void onSuccess(Response<ApiResponse<ShopModel>> t) {
                result.setValue(Resource.success(t.body()));
            }
        });
        // Returned before the request finishes, so observers see no value until the callback sets
        // one.
        return result;
    }
}
