/*
 * Fetches four kinds of paged MessageModel lists from ApiService and hands each result back
 * through LiveData. All four methods follow one pattern: create an empty MutableLiveData, enqueue
 * the Retrofit call, return immediately, and let the HttpCallback hook set an error Resource or a
 * success Resource carrying the unmodified response body. The single lazily created instance holds
 * only the ApiService proxy, so calls are independent of each other.
 */
package com.obvatec.vedioshop.repository;

import androidx.lifecycle.MutableLiveData;

import com.obvatec.vedioshop.http.ApiService;
import com.obvatec.vedioshop.http.HttpCallback;
import com.obvatec.vedioshop.http.RetrofitHelper;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.MessageModel;
import com.obvatec.vedioshop.model.PageData;
import com.obvatec.vedioshop.resource.Resource;

import retrofit2.Response;

public class MessageRepository {
    /**
     * ApiService proxy built once in the private constructor and shared by all four list methods.
     */
    private ApiService api;

    private MessageRepository() {
        api = RetrofitHelper.create(ApiService.class);
    }

    private static MessageRepository instance;

    /**
     * Lazy creation on first use. Later calls return the same instance and therefore the same
     * proxy.
     */
    public static MessageRepository getInstance() {
        if (instance == null) {
            instance = new MessageRepository();
        }
        return instance;
    }
    // 获取视频评论列表接口
    public MutableLiveData<Resource<ApiResponse<PageData<MessageModel>>>> getVideoComments(Integer video_id, Integer page, Integer size) {
        // A fresh LiveData per request. It stays empty until one of the callbacks runs, because no
        // loading state is posted first.
        MutableLiveData<Resource<ApiResponse<PageData<MessageModel>>>> liveData = new MutableLiveData<>();

        // This query is keyed by video_id, while the other three methods here take user_id. page
        // and size are forwarded untouched, and no paging state is kept between calls.
        api.listVideoComments(video_id, page, size).enqueue(new HttpCallback<ApiResponse<PageData<MessageModel>>>() {
            @Override
            public void showError(String errorMessage) {
                // setValue requires the main thread, so these hooks depend on being delivered
                // there.
                liveData.setValue(Resource.error(errorMessage));
            }

            @Override
            public void onSuccess(Response<ApiResponse<PageData<MessageModel>>> value) {
                // The body is wrapped as received. Any result code inside the envelope is left for
                // the observer to check.
                liveData.setValue(Resource.success(value.body()));
            }
        });

        return liveData;
    }

    // 获取关注消息列表接口
    public MutableLiveData<Resource<ApiResponse<PageData<MessageModel>>>> getFollowMessages(Integer user_id, Integer page, Integer size) {
        MutableLiveData<Resource<ApiResponse<PageData<MessageModel>>>> liveData = new MutableLiveData<>();

        // Same pattern as getVideoComments, keyed by user_id instead of a video id.
        api.listFollowMessages(user_id,page,size).enqueue(new HttpCallback<ApiResponse<PageData<MessageModel>>>() {
            @Override
            public void showError(String errorMessage) {
                liveData.setValue(Resource.error(errorMessage));
            }

            @Override
            public void onSuccess(Response<ApiResponse<PageData<MessageModel>>> value) {
                liveData.setValue(Resource.success(value.body()));
            }
        });

        return liveData;
    }

    // 获取视频点赞&评论消息列表接口
    public MutableLiveData<Resource<ApiResponse<PageData<MessageModel>>>> getVideoPraises(Integer user_id, Integer page, Integer size) {
        MutableLiveData<Resource<ApiResponse<PageData<MessageModel>>>> liveData = new MutableLiveData<>();

        // Same pattern again. user_id, page and size go to listVideoPraises unchanged.
        api.listVideoPraises(user_id,page,size).enqueue(new HttpCallback<ApiResponse<PageData<MessageModel>>>() {
            @Override
            public void showError(String errorMessage) {
                liveData.setValue(Resource.error(errorMessage));
            }

            @Override
            public void onSuccess(Response<ApiResponse<PageData<MessageModel>>> value) {
                liveData.setValue(Resource.success(value.body()));
            }
        });

        return liveData;
    }

    // 获取系统消息列表接口
    public MutableLiveData<Resource<ApiResponse<PageData<MessageModel>>>> getSystemMessages(Integer user_id, Integer page, Integer size) {
        MutableLiveData<Resource<ApiResponse<PageData<MessageModel>>>> liveData = new MutableLiveData<>();

        // Last of the four list calls, with identical handling. Only the endpoint differs.
        api.listSystemMessages(user_id,page,size).enqueue(new HttpCallback<ApiResponse<PageData<MessageModel>>>() {
            @Override
            public void showError(String errorMessage) {
                liveData.setValue(Resource.error(errorMessage));
            }

            @Override
            public void onSuccess(Response<ApiResponse<PageData<MessageModel>>> value) {
                liveData.setValue(Resource.success(value.body()));
            }
        });

        return liveData;
    }
}
