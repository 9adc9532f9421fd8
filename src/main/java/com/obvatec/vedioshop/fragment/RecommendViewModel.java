/*
 * Serves the video feed: it reads the stored user from the MMKV "user" entry as JSON and issues
 * list, collect, forward, follow and unfollow requests for that user. The list, collect and
 * forward calls return LiveData for the fragment to observe. toggleFollow observes its own request
 * on getLifecycleOwner(), so an owner must be set first. On success it shows a toast, updates the
 * item and posts a FocusChangeEvent that RecommendFragment uses to update every video by that
 * author.
 */
package com.obvatec.vedioshop.fragment;

import android.util.Log;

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

public class RecommendViewModel extends BaseViewModel {
    VideoRepository videoRepository;
    UserModel user;
    FollowRepository focusRepository;
    public RecommendViewModel(){
        super();
        videoRepository = VideoRepository.getInstance();
        MMKV kv = MMKV.mmkvWithID("user");
        user = new Gson().fromJson(kv.decodeString("user"),UserModel.class);
        focusRepository = FollowRepository.getInstance();

    }
    public MutableLiveData<Resource<ApiResponse<PageData<VideoResponse>>>> loadVideoList(Integer page){
        // Requests a fixed page size of 10 for the stored user's id.
        return videoRepository.getVideoList(user.getUserId(),page, 10);
    }

    public void toggleFollow(int follow, VideoResponse video){
        MutableLiveData<Resource<ApiResponse>> result;
        // An isFollow of 0 means not yet followed and sends a follow; any other value sends an
        // unfollow.
        if(follow == 0){
            result = focusRepository.follow(user.getUserId(),video.getUserId());
            result.observe(getLifecycleOwner(), new Observer<Resource<ApiResponse>>() {
                @Override
                public void onChanged(Resource<ApiResponse> response) {
                    Log.d("followClick", "onChanged: "+response.toString());
                    // Progress shows while loading, and any later state dismisses it.
                    if(response.isLoading()){
                        postProgress();
                    }
                    else{
                        postDismiss();
                    }
                    // Only a successful response with code 0 changes local state and posts the
                    // event. Other results just close the progress.
                    if (response.isSuccess() && response.getData().getCode() == 0) {
                        postToast("关注成功");
                        // The item passed in is updated at once, and the event lets other items by
                        // the same author follow.
                        video.setIsFollow(1);
                        //更新关注状态
                        EventBus.getDefault().post(new FocusChangeEvent(1,video.getVideoUserId()));
                    }
                }
            });
        }
        else{
            result = focusRepository.unfollow(user.getUserId(),video.getUserId());
            result.observe(getLifecycleOwner(), new Observer<Resource<ApiResponse>>() {
                @Override
                public void onChanged(Resource<ApiResponse> response) {
                    Log.d("unfollowClick", "onChanged: "+response.toString());
                    if(response.isLoading()){
                        postProgress();
                    }
                    else{
                        postDismiss();
                    }
                    // As with a follow, only success with code 0 clears the flag and broadcasts
                    // the new state 0.
                    if (response.isSuccess() && response.getData().getCode() == 0) {
                        postToast("取消成功");
                        video.setIsFollow(0);
                        EventBus.getDefault().post(new FocusChangeEvent(0,video.getVideoUserId()));
                    }
                }
            });
        }
    }
    public MutableLiveData<Resource<ApiResponse>> reportVideo(Integer videoId){
        // Delegates to collectVideo. Both like paths in RecommendFragment read code 2024 and the
        // item's isCollect from the answer.
        return videoRepository.collectVideo(videoId,user.getUserId());
    }

    public MutableLiveData<Resource<ApiResponse>> deleteVideo(Integer videoId){
        // Delegates to forwardVideo. RecommendFragment calls this from its share callback and
        // raises the shown forward count on success.
        return videoRepository.forwardVideo(videoId);
    }


}
