/*
 * Drives a video detail feed with follow controls: it reads the signed-in user once, at
 * construction, from the "user" MMKV store and uses that user's id in the status, paging and
 * follow calls. Detail, status and page loads return repository LiveData for the view to observe.
 * onFollowClick instead observes its own request with the base class's lifecycle owner, so an
 * owner must be set before the click. A confirmed change updates the video's follow flag and posts
 * a FocusChangeEvent on the default EventBus.
 */
package com.obvatec.vedioshop.activity.video;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.FocusChangeEvent;
import com.obvatec.vedioshop.model.PageData;
import com.obvatec.vedioshop.model.UserModel;
import com.obvatec.vedioshop.model.VideoResponse;
import com.obvatec.vedioshop.repository.FollowRepository;
import com.obvatec.vedioshop.repository.VideoRepository;
import com.obvatec.vedioshop.resource.Resource;

import org.greenrobot.eventbus.EventBus;

public class VideoFollowViewModel extends BaseViewModel {

    VideoRepository videoRepository;
    /**
     * Decoded from the JSON stored under "user"; if nothing is stored, Gson yields null here, so
     * the methods that read the user id need a signed-in user.
     */
    UserModel currentUser;
    FollowRepository followRepository;

    public VideoFollowViewModel() {
        super();
        videoRepository = VideoRepository.getInstance();
        MMKV mmkv = MMKV.mmkvWithID("user");
        currentUser= new Gson().fromJson(mmkv.decodeString("user"), UserModel.class);
        followRepository = FollowRepository.getInstance();
    }

    public MutableLiveData<Resource<ApiResponse>> loadVideoDetail(Integer videoId) {
        return videoRepository.getVideoDetail(videoId);
    }

    public MutableLiveData<Resource<ApiResponse>> loadUserVideoStatus(Integer videoId) {
        return videoRepository.getUserVideoStatus(videoId,currentUser.getUserId());
    }

    /**
     * isFollow is the video's current state: 0 sends a follow request and any other value sends an
     * unfollow, both aimed at the video's user id.
     */
    public void onFollowClick(int isFollow, VideoResponse video) {
        final LiveData<Resource<ApiResponse>> res;
        if(isFollow == 0) {
            res = followRepository.follow(currentUser.getUserId(),video.getUserId());
            res.observe(getLifecycleOwner(), new Observer<Resource<ApiResponse>>() {
                @Override
                public void onChanged(Resource<ApiResponse> apiResponseResource) {
                    Log.d("followClick", "onChanged: "+apiResponseResource.toString());
                    // Each emission toggles the progress dialog: it is shown while loading and
                    // dismissed on any other state.
                    if (apiResponseResource.isLoading()) {
                        postProgress();
                    }else {
                        postDismiss();
                    }

                    // Only a success whose API code is 0 counts; the flag becomes 1 and the event
                    // carries 1 with the id from getVideoUserId.
                    if (apiResponseResource.isSuccess() && apiResponseResource.getData().getCode() == 0) {
                        postToast("关注成功");
                        video.setIsFollow(1);
                        FocusChangeEvent event = new FocusChangeEvent(1, video.getVideoUserId());
                        EventBus.getDefault().post(event);
                    }
                }
            });
        }else {
            res = followRepository.unfollow(currentUser.getUserId(),video.getUserId());

            res.observe(getLifecycleOwner(), new Observer<Resource<ApiResponse>>() {
                @Override
                public void onChanged(Resource<ApiResponse> apiResponseResource) {
                    Log.d("unfollowClick", "onChanged: "+apiResponseResource.toString());
                    if (apiResponseResource.isLoading()) {
                        postProgress();
                    }else {
                        postDismiss();
                    }
                    // Mirrors the follow branch: on code 0 the flag drops to 0 and an event
                    // carrying 0 is posted.
                    if (apiResponseResource.isSuccess() && apiResponseResource.getData().getCode() == 0) {
                        postToast("取消成功");
                        video.setIsFollow(0);
                        FocusChangeEvent event = new FocusChangeEvent(0, video.getVideoUserId());
                        EventBus.getDefault().post(event);
                    }
                }
            });
        }
    }

    public LiveData<Resource<ApiResponse<PageData<VideoResponse>>>> loadVideos(int targetId, int p) {
        // Requests page p of targetId's videos, 10 per page, with the current user's id passed
        // along.
        return videoRepository.getVideoPage(targetId,currentUser.getUserId(),p,10);
    }

}
