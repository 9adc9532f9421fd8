/*
 * Wraps the follow endpoints of ApiService behind one shared repository object and turns each
 * asynchronous Retrofit call into a new MutableLiveData that callers observe. Each method builds
 * its LiveData, enqueues the request, and returns the LiveData at once, before any response
 * exists. Later, the HttpCallback hook that fires sets either an error Resource holding a message
 * or a success Resource holding the raw response body. Calls share no state except the ApiService
 * proxy built in the constructor.
 */
package com.obvatec.vedioshop.repository;

import androidx.lifecycle.MutableLiveData;

import com.obvatec.vedioshop.http.ApiService;
import com.obvatec.vedioshop.http.HttpCallback;
import com.obvatec.vedioshop.http.RetrofitHelper;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.FollowModel;
import com.obvatec.vedioshop.model.PageData;
import com.obvatec.vedioshop.resource.Resource;

import retrofit2.Response;

public class FollowRepository {
    /**
     * Retrofit proxy created once in the constructor and reused by every request this instance
     * sends.
     */
    private ApiService api;

    private FollowRepository() {
        api = RetrofitHelper.create(ApiService.class);
    }

    private static FollowRepository instance;

    /**
     * Creates the instance lazily on the first call and returns that same object on every later
     * call, so the ApiService proxy is built only once.
     */
    public static FollowRepository getInstance() {
        if (instance == null) {
            instance = new FollowRepository();
        }
        return instance;
    }




    // 取消关注接口
    public MutableLiveData<Resource<ApiResponse>> unfollow(Integer fans_id, Integer star_id) {
        // Each call gets its own LiveData, so two unfollow requests never share results. It holds
        // no value until a callback sets one.
        MutableLiveData<Resource<ApiResponse>> liveData = new MutableLiveData<>();

        Resource.loading();
        api.unfollowUser(fans_id, star_id).enqueue(new HttpCallback<ApiResponse>() {
            @Override
            public void showError(String errorMessage) {
                // LiveData.setValue must run on the main thread, so this relies on the callback
                // being delivered there, as Retrofit's Android executor does for enqueue.
                liveData.setValue(Resource.error(errorMessage));
            }

            @Override
            public void onSuccess(Response<ApiResponse> value) {
                // The whole ApiResponse envelope is wrapped without looking at any result code
                // inside it, so the observer has to check it.
                liveData.setValue(Resource.success(value.body()));
            }
        });

        return liveData;
    }

    // 获取粉丝列表接口
    public MutableLiveData<Resource<ApiResponse<PageData<FollowModel>>>> getFans(Integer star_id, Integer page, Integer size) {
        // No loading state is posted, so observers receive nothing until the page arrives or the
        // call fails.
        MutableLiveData<Resource<ApiResponse<PageData<FollowModel>>>> liveData = new MutableLiveData<>();

        // page and size are forwarded as given. The repository keeps no paging state, so callers
        // track which page to ask for next.
        api.listFans2(star_id, page, size).enqueue(new HttpCallback<ApiResponse<PageData<FollowModel>>>() {
            @Override
            public void showError(String errorMessage) {
                liveData.setValue(Resource.error(errorMessage));
            }

            @Override
            public void onSuccess(Response<ApiResponse<PageData<FollowModel>>> value) {
                liveData.setValue(Resource.success(value.body()));
            }
        });

        return liveData;
    }

    // 获取关注列表接口
    public MutableLiveData<Resource<ApiResponse<PageData<FollowModel>>>> getFollowing(Integer star_id, Integer page, Integer size) {
        MutableLiveData<Resource<ApiResponse<PageData<FollowModel>>>> liveData = new MutableLiveData<>();

        // Same flow as getFans against listFollowing. star_id, page and size pass straight
        // through.
        api.listFollowing(star_id, page, size).enqueue(new HttpCallback<ApiResponse<PageData<FollowModel>>>() {
            @Override
            public void showError(String errorMessage) {
                liveData.setValue(Resource.error(errorMessage));
            }

            @Override
            public void onSuccess(Response<ApiResponse<PageData<FollowModel>>> value) {
                liveData.setValue(Resource.success(value.body()));
            }
        });

        return liveData;
    }

    //关注
    public MutableLiveData<Resource<ApiResponse>> follow(Integer fans_id, Integer star_id) {
        MutableLiveData<Resource<ApiResponse>> liveData = new MutableLiveData<>();

        Resource.loading();
        // Mirrors unfollow with the same fans_id and star_id arguments and the same pass-through
        // of the response body.
        api.followUser(fans_id, star_id).enqueue(new HttpCallback<ApiResponse>() {
            @Override
            public void showError(String errorMessage) {
                liveData.setValue(Resource.error(errorMessage));
            }

            @Override
            public void onSuccess(Response<ApiResponse> value) {
                liveData.setValue(Resource.success(value.body()));
            }
        });

        return liveData;
    }
}
