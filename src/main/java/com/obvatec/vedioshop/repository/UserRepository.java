/*
 * Each public method asks ApiService for a Retrofit Call and passes it to load, which enqueues it
 * and returns a MutableLiveData at once. The caller observes that LiveData until its single result
 * arrives. All methods share one ApiService, built in the private constructor and reached through
 * the lazily created instance.
 */
package com.obvatec.vedioshop.repository;

import androidx.lifecycle.MutableLiveData;

import com.obvatec.vedioshop.http.ApiService;
import com.obvatec.vedioshop.http.HttpCallback;
import com.obvatec.vedioshop.http.RetrofitHelper;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.FollowModel;
import com.obvatec.vedioshop.model.PageData;
import com.obvatec.vedioshop.model.UserCollectNumber;
import com.obvatec.vedioshop.model.UserModel;
import com.obvatec.vedioshop.model.UserVip;
import com.obvatec.vedioshop.model.WalletModel;
import com.obvatec.vedioshop.resource.Resource;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The signed-in user's profile tab: profile, collect counts, followed users, wallet, VIP and the
 * withdraw password. Each call returns a new LiveData.
 */
public class UserRepository {
    private static UserRepository instance;
    private ApiService api;

    private UserRepository() {
        api = RetrofitHelper.create(ApiService.class);
    }

    public static UserRepository getInstance() {
        // Created on first use and reused after that.
        if (instance == null) {
            instance = new UserRepository();
        }
        return instance;
    }

    /**
     * Returns before the request finishes: the LiveData holds no value until a callback fires, and
     * then it gets exactly one error or success Resource.
     */
    private <T> MutableLiveData<Resource<T>> load(Call<T> call) {
        MutableLiveData<Resource<T>> data = new MutableLiveData<>();
        call.enqueue(new HttpCallback<T>() {
            @Override
            public void showError(String error) {
                // setValue may only be called on the main thread, so this relies on HttpCallback
                // being invoked there.
                data.setValue(Resource.error(error));
            }

            @Override
            public void onSuccess(Response<T> response) {
                // body() is passed on without a check, so a success Resource may carry null.
                data.setValue(Resource.success(response.body()));
            }
        });
        return data;
    }

    public MutableLiveData<Resource<ApiResponse<UserModel>>> getUserInfo(Integer userId) {
        return load(api.getUser(userId));
    }

    public MutableLiveData<Resource<ApiResponse<UserCollectNumber>>> getCollectNumber(Integer userId) {
        return load(api.getCollectCount(userId));
    }

    public MutableLiveData<Resource<ApiResponse<PageData<FollowModel>>>> getFollowedUsers(Integer userId, Integer current, Integer size) {
        // The paging values go to the server unchanged.
        return load(api.listFollowing(userId, current, size));
    }

    public MutableLiveData<Resource<ApiResponse<WalletModel>>> getWallet(String phone) {
        return load(api.getWallet(phone));
    }

    public MutableLiveData<Resource<ApiResponse<UserVip>>> getVipInfo(String phone) {
        return load(api.getVip(phone));
    }

    public MutableLiveData<Resource<ApiResponse>> deleteAccount(String phone) {
        return load(api.revokeVip(phone));
    }

    public MutableLiveData<Resource<ApiResponse>> setWithdrawPassword(String phone, String password) {
        return load(api.setCashPassword(phone, password));
    }
}
