/*
 * Each public method builds one Retrofit Call from the shared ApiService and passes it to request.
 * request enqueues the call and hands back the LiveData before any reply arrives. Paging and id
 * arguments go to the server unchanged. The result type follows the endpoint: a page of videos or
 * users, a label list, a token string or a bare ApiResponse. Several public methods send the same
 * call with the same arguments, so their results are the same.
 */
package com.obvatec.vedioshop.repository;

import androidx.lifecycle.MutableLiveData;

import com.obvatec.vedioshop.http.ApiService;
import com.obvatec.vedioshop.http.HttpCallback;
import com.obvatec.vedioshop.http.RetrofitHelper;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.LabelModel;
import com.obvatec.vedioshop.model.PageData;
import com.obvatec.vedioshop.model.SearchUser;
import com.obvatec.vedioshop.model.VideoResponse;
import com.obvatec.vedioshop.resource.Resource;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Singleton repository for the video endpoints; every method returns a new LiveData that
 * receives exactly one error or success value.
 */
public class VideoRepository {
    /**
     * Created once, in the constructor, and used by every method.
     */
    private ApiService api;

    private VideoRepository() {
        api = RetrofitHelper.create(ApiService.class);
    }

    private static VideoRepository instance;

    public static VideoRepository getInstance() {
        // Created lazily on the first call and reused after that.
        if (instance == null) {
            instance = new VideoRepository();
        }
        return instance;
    }

    /**
     * The LiveData starts empty and receives a single value from whichever callback runs; callers
     * must observe it rather than read it right away.
     */
    private <T> MutableLiveData<Resource<T>> request(Call<T> call) {
        MutableLiveData<Resource<T>> liveData = new MutableLiveData<>();
        call.enqueue(new HttpCallback<T>() {
            @Override
            public void showError(String errorMessage) {
                // Only the message text reaches the observer; setValue requires the main thread.
                liveData.setValue(Resource.error(errorMessage));
            }

            @Override
            public void onSuccess(Response<T> value) {
                // The body is passed on without a null check.
                liveData.setValue(Resource.success(value.body()));
            }
        });
        return liveData;
    }

    // 推荐视频
    public MutableLiveData<Resource<ApiResponse<PageData<VideoResponse>>>> getVideoList(Integer userId, Integer page, Integer size) {
        return request(api.listUserRecommendVideos(userId, page, size));
    }

    // 关注的人的视频
    public MutableLiveData<Resource<ApiResponse<PageData<VideoResponse>>>> getFollowVideos(Integer userId, Integer page, Integer size) {
        return request(api.listFollowedVideos(userId, page, size));
    }

    // 同城视频
    public MutableLiveData<Resource<ApiResponse<PageData<VideoResponse>>>> getTypeVideos(String city, Integer page, Integer size) {
        // Takes a city string instead of a user id.
        return request(api.searchVideos(city, page, size));
    }

    // 搜索视频
    public MutableLiveData<Resource<ApiResponse<PageData<VideoResponse>>>> searchVideos(Integer userId, Integer page, Integer size, String keyword) {
        return request(api.searchRecommendVideos(userId, page, size, keyword));
    }

    // 搜索用户
    public MutableLiveData<Resource<ApiResponse<PageData<SearchUser>>>> searchUsers(Integer page, Integer size, String keyword) {
        return request(api.searchUsers(page, size, keyword));
    }

    // 某个用户的作品
    public MutableLiveData<Resource<ApiResponse<PageData<VideoResponse>>>> getVideoPage(Integer targetId, Integer userId, Integer page, Integer size) {
        return request(api.listOwnVideos(targetId, userId, page, size));
    }

    /**
     * Sends the same request with the same arguments as getVideoPage.
     */
    public MutableLiveData<Resource<ApiResponse<PageData<VideoResponse>>>> getUserVideos(Integer targetId, Integer userId, Integer page, Integer size) {
        return request(api.listOwnVideos(targetId, userId, page, size));
    }

    public MutableLiveData<Resource<ApiResponse<PageData<VideoResponse>>>> getLikedVideos(Integer userId, Integer page, Integer size) {
        // Sends listFollowedVideos, the same call getFollowVideos makes.
        return request(api.listFollowedVideos(userId, page, size));
    }

    // 私密视频
    public MutableLiveData<Resource<ApiResponse<PageData<VideoResponse>>>> getHistoryVideos(Integer userId, Integer page, Integer size) {
        return request(api.listHiddenVideos(userId, page, size));
    }

    // 点赞
    public MutableLiveData<Resource<ApiResponse>> likeVideo(Integer videoId, Integer userId) {
        return request(api.supportVideo(videoId, userId));
    }

    public MutableLiveData<Resource<ApiResponse>> collectVideo(Integer videoId, Integer userId) {
        // Sends supportVideo with the same arguments as likeVideo.
        return request(api.supportVideo(videoId, userId));
    }

    public MutableLiveData<Resource<ApiResponse>> getUserVideoStatus(Integer videoId, Integer userId) {
        // Also sends supportVideo, exactly as likeVideo does.
        return request(api.supportVideo(videoId, userId));
    }

    // 转发
    public MutableLiveData<Resource<ApiResponse>> forwardVideo(Integer videoId) {
        return request(api.forwardVideo(videoId));
    }

    public MutableLiveData<Resource<ApiResponse>> getVideoDetail(Integer videoId) {
        // Sends the same forwardVideo call as forwardVideo.
        return request(api.forwardVideo(videoId));
    }

    // 删除视频
    public MutableLiveData<Resource<ApiResponse>> checkPhone(String videoId) {
        // The id here is a String, while the other video ids are Integer.
        return request(api.deleteVideo(videoId));
    }

    // 标签
    public MutableLiveData<Resource<ApiResponse<List<LabelModel>>>> getLabels() {
        return request(api.listTopTags());
    }

    // 七牛上传凭证
    public MutableLiveData<Resource<ApiResponse<String>>> getUploadToken() {
        return request(api.getQiniuToken());
    }

    // 发布视频
    public MutableLiveData<Resource<ApiResponse>> publishVideo(Integer userId, String name, String province, String city, String district, String address, String tag, String content, String image, Integer productId) {
        // All ten values go to insertVideo in the order they are received.
        return request(api.insertVideo(userId, name, province, city, district, address, tag, content, image, productId));
    }
}
