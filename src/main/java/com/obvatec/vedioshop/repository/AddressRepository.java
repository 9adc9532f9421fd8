/*
 * Wraps the address endpoints of ApiService. Each method creates a fresh MutableLiveData and
 * enqueues the Retrofit call. showError later sets an error Resource, and onSuccess sets a success
 * Resource holding the response body. Only saveAddress and setDefaultAddress post a loading state
 * before enqueueing; the others hold no value until a reply arrives. One instance is created
 * lazily and reused.
 */
package com.obvatec.vedioshop.repository;

import androidx.lifecycle.MutableLiveData;

import com.obvatec.vedioshop.http.ApiService;
import com.obvatec.vedioshop.http.HttpCallback;
import com.obvatec.vedioshop.http.RetrofitHelper;
import com.obvatec.vedioshop.model.AddressModel;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.resource.Resource;

import retrofit2.Response;

import java.util.List;

public class AddressRepository {
    /**
     * Created on the first getInstance() call and returned to every later caller.
     */
    private static AddressRepository instance;
    private ApiService api;

    private AddressRepository() {
        this.api = api = RetrofitHelper.create(ApiService.class);
    }

    public static AddressRepository getInstance() {
        if (instance == null) {
            instance = new AddressRepository();
        }

        return instance;
    }

    /**
     * Each call returns a new LiveData, so observers of an earlier call never receive this result.
     */
    public MutableLiveData<Resource<ApiResponse<List<AddressModel>>>> getAddressList(Integer userId) {
        MutableLiveData<Resource<ApiResponse<List<AddressModel>>>> result = new MutableLiveData();
        // The success Resource carries the whole ApiResponse, including its code, so callers must
        // check that code themselves. An error Resource comes only from showError.
        this.api.listAddresses(userId).enqueue(new HttpCallback<ApiResponse<List<AddressModel>>>() {
            @Override
            public void showError(String msg) {
                result.setValue(Resource.error(msg));
            }

            @Override
            public void onSuccess(Response<ApiResponse<List<AddressModel>>> response) {
                result.setValue(Resource.success(response.body()));
            }
        });
        return result;
    }

    /**
     * Passes the id straight to the service and posts no loading state.
     */
    public MutableLiveData<Resource<ApiResponse<AddressModel>>> getAddressDetail(Integer id) {
        MutableLiveData<Resource<ApiResponse<AddressModel>>> result = new MutableLiveData();
        this.api.getDefaultAddress(id).enqueue(new HttpCallback<ApiResponse<AddressModel>>() {
            @Override
            public void showError(String msg) {
                result.setValue(Resource.error(msg));
            }

            @Override
            public void onSuccess(Response<ApiResponse<AddressModel>> response) {
                result.setValue(Resource.success(response.body()));
            }
        });
        return result;
    }

    /**
     * Posts loading up front, then on a response checks response.isSuccessful() and reports response.message() as
     * the error text when it is false.
     */
    public MutableLiveData<Resource<ApiResponse>> saveAddress(Integer id, String recipient, String mobile, String province, String city, String area, String detail) {
        MutableLiveData<Resource<ApiResponse>> result = new MutableLiveData();
        // This is set synchronously before enqueueing, so an observer attached right after the
        // call sees loading first.
        result.setValue(Resource.loading());
        this.api.insertAddress(id, recipient, mobile, province, city, area, detail).enqueue(new HttpCallback<ApiResponse>() {
            @Override
            public void showError(String msg) {
                result.setValue(Resource.error(msg));
            }

            @Override
            public void onSuccess(Response<ApiResponse> response) {
                result.setValue(response.isSuccessful() ? Resource.success(response.body()) : Resource.error(response.message()));
            }
        });
        return result;
    }
    /**
     * Posts loading, then sends id and addressId. The body is wrapped as success without checking
     * its code.
     */
    public MutableLiveData<Resource<ApiResponse>> setDefaultAddress(Integer id, Integer addressId) {
        MutableLiveData<Resource<ApiResponse>> result = new MutableLiveData();
        result.setValue(Resource.loading());
        this.api.deleteAddress(id,addressId).enqueue(new HttpCallback<ApiResponse>() {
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
     * Posts no loading state and passes id and addressId through unchanged.
     */
    public MutableLiveData<Resource<ApiResponse>> checkAddress(Integer id, Integer addressId) {
        MutableLiveData<Resource<ApiResponse>> result = new MutableLiveData();
        this.api.setDefaultAddress(id,addressId).enqueue(new HttpCallback<ApiResponse>() {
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
}
