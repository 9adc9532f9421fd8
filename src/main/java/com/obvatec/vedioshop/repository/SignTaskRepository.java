/*
 * A singleton repository serves daily sign-in and task data. Each of its four methods enqueues one
 * ApiService request and returns a new LiveData. That LiveData is later set to Resource.success
 * with the response body or Resource.error with the failure message. Nothing is cached: every call
 * issues a fresh request, and the returned LiveData stays empty until that request ends.
 */
package com.obvatec.vedioshop.repository;

import androidx.lifecycle.MutableLiveData;

import com.obvatec.vedioshop.http.ApiService;
import com.obvatec.vedioshop.http.HttpCallback;
import com.obvatec.vedioshop.http.RetrofitHelper;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.PageData;
import com.obvatec.vedioshop.model.SignModel;
import com.obvatec.vedioshop.model.TaskModel;
import com.obvatec.vedioshop.resource.Resource;

import retrofit2.Response;

public class SignTaskRepository {
    private static SignTaskRepository instance;
    private ApiService apiService = RetrofitHelper.create(ApiService.class);

    private SignTaskRepository() {}

    /**
     * Returns the same instance to every caller after the first call creates it.
     */
    public static SignTaskRepository getInstance() {
        if (instance == null) {
            instance = new SignTaskRepository();
        }
        return instance;
    }

    /**
     * Sends the user id to the renewBanner endpoint and exposes its body as a raw ApiResponse.
     */
    public MutableLiveData<Resource<ApiResponse>> getSignStatus(Integer userId) {
        final MutableLiveData<Resource<ApiResponse>> result = new MutableLiveData<>();
        apiService.renewBanner(userId).enqueue(new HttpCallback<ApiResponse>() {
            @Override
            public void showError(String errorMsg) {
                result.setValue(Resource.error(errorMsg));
            }

            @Override
            public void onSuccess(Response<ApiResponse> t) {
                result.setValue(Resource.success(t.body()));
            }
        });
        return result;
    }

    /**
     * Issues the sign-in request for the user; the body carries a SignModel inside ApiResponse.
     */
    public MutableLiveData<Resource<ApiResponse<SignModel>>> signIn(Integer userId) {
        final MutableLiveData<Resource<ApiResponse<SignModel>>> result = new MutableLiveData<>();
        apiService.signIn(userId).enqueue(new HttpCallback<ApiResponse<SignModel>>() {
            @Override
            public void showError(String errorMsg) {
                result.setValue(Resource.error(errorMsg));
            }

            @Override
            public void onSuccess(Response<ApiResponse<SignModel>> t) {
                result.setValue(Resource.success(t.body()));
            }
        });
        return result;
    }

    /**
     * Reads the user's sign information through getSignInfo, with the same SignModel payload type
     * as signIn.
     */
    public MutableLiveData<Resource<ApiResponse<SignModel>>> getSignRecord(Integer userId) {
        final MutableLiveData<Resource<ApiResponse<SignModel>>> result = new MutableLiveData<>();
        apiService.getSignInfo(userId).enqueue(new HttpCallback<ApiResponse<SignModel>>() {
            @Override
            public void showError(String errorMsg) {
                result.setValue(Resource.error(errorMsg));
            }

            @Override
            public void onSuccess(Response<ApiResponse<SignModel>> t) {
                result.setValue(Resource.success(t.body()));
            }
        });
        return result;
    }

    /**
     * status, page and pageSize go to listTasks in that order, and the response arrives as a
     * PageData of TaskModel.
     */
    public MutableLiveData<Resource<ApiResponse<PageData<TaskModel>>>> getTasks(Integer status, Integer page, Integer pageSize) {
        final MutableLiveData<Resource<ApiResponse<PageData<TaskModel>>>> result = new MutableLiveData<>();
        apiService.listTasks(status, page, pageSize).enqueue(new HttpCallback<ApiResponse<PageData<TaskModel>>>() {
            @Override
            public void showError(String errorMsg) {
                result.setValue(Resource.error(errorMsg));
            }

            @Override
            public void onSuccess(Response<ApiResponse<PageData<TaskModel>>> t) {
                // setValue needs the main thread, so this depends on the callback being run there.
                result.setValue(Resource.success(t.body()));
            }
        });
        return result;
    }
}
