/*
 * A singleton fetches one page of score records for a user through ApiService and reports the
 * outcome as a Resource in a LiveData created per call.
 */
package com.obvatec.vedioshop.repository;

import androidx.lifecycle.MutableLiveData;

import com.obvatec.vedioshop.http.ApiService;
import com.obvatec.vedioshop.http.HttpCallback;
import com.obvatec.vedioshop.http.RetrofitHelper;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.PageData;
import com.obvatec.vedioshop.model.ScoreModel;
import com.obvatec.vedioshop.resource.Resource;

import retrofit2.Response;

public class ScoreRepository {
    private static ScoreRepository instance;
    private ApiService apiService = RetrofitHelper.create(ApiService.class);

    private ScoreRepository() {}

    /**
     * Creates the single instance on the first call and returns that same object afterwards.
     */
    public static ScoreRepository getInstance() {
        if (instance == null) {
            instance = new ScoreRepository();
        }
        return instance;
    }

    public MutableLiveData<Resource<ApiResponse<PageData<ScoreModel>>>> getScores(Integer userId, Integer page, Integer pageSize) {
        final MutableLiveData<Resource<ApiResponse<PageData<ScoreModel>>>> result = new MutableLiveData<>();
        // The call runs asynchronously, so result is returned empty and is set once, with success
        // or error, when the response or failure arrives.
        apiService.listScores(userId, page, pageSize).enqueue(new HttpCallback<ApiResponse<PageData<ScoreModel>>>() {
            @Override
            public void showError(String errorMsg) {
                result.setValue(Resource.error(errorMsg));
            }

            @Override
            public void onSuccess(Response<ApiResponse<PageData<ScoreModel>>> t) {
                result.setValue(Resource.success(t.body()));
            }
        });
        return result;
    }
}
