/*
 * Provides the follow-feed fragment with LiveData from VideoRepository and FollowRepository,
 * always acting as the user that the constructor reads from MMKV and parses with Gson.
 * fetchUserDetail sends a forward request and checkFollowState sends a like request.
 * loadFollowPage pages through followed users' videos. toggleFollow sends a follow or unfollow
 * request, and its result needs setLifecycleOwner to have been called. On success it updates the
 * item and posts a FocusChangeEvent, which subscribed fragments use to refresh every video by that
 * user.
 */
package com.obvatec.vedioshop.fragment;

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

public class FollowViewModel extends BaseViewModel {

    VideoRepository repository = VideoRepository.getInstance();
    UserModel user;
    FollowRepository followRepository;

    public FollowViewModel() {
        MMKV mkv = MMKV.mmkvWithID("user");
        // Read once when the view model is built, so later changes to the stored user are not seen
        // by this instance.
        user = new Gson().fromJson(mkv.decodeString("user"), UserModel.class);
        followRepository = FollowRepository.getInstance();
    }

    public MutableLiveData<Resource<ApiResponse>> fetchUserDetail(Integer videoId) {
        return repository.forwardVideo(videoId);
    }

    public MutableLiveData<Resource<ApiResponse>> checkFollowState(Integer videoId) {
        return repository.likeVideo(videoId, user.getUserId());
    }

    public void toggleFollow(final int currentCode, final VideoResponse video) {
        LiveData<Resource<ApiResponse>> liveData;
        // 0 sends a follow request; any other value sends an unfollow.
        if (currentCode == 0) {
            // The request targets the item's getUserId, while the posted event carries
            // getVideoUserId, which subscribers compare against their lists.
            liveData = followRepository.follow(user.getUserId(), video.getUserId());
            liveData.observe(getLifecycleOwner(), new Observer<Resource<ApiResponse>>() {
                @Override
                public void onChanged(Resource<ApiResponse> resource) {
                    Log.d("followClick", "onChanged: " + resource.toString());
                    // A progress indicator shows while loading and is dismissed on every other
                    // state.
                    if (resource.isLoading()) {
                        postProgress();
                    } else postDismiss();
                    // Success needs both a successful resource and an API code of 0; anything else
                    // leaves the item and the other fragments unchanged.
                    if (resource.isSuccess() && resource.getData().getCode() == 0) {
                        postToast("关注成功");
                        video.setIsFollow(1);
                        EventBus.getDefault().post(new FocusChangeEvent(1, video.getVideoUserId()));
                    }
                }
            });
        } else {
            liveData = followRepository.unfollow(user.getUserId(), video.getUserId());
            liveData.observe(getLifecycleOwner(), new Observer<Resource<ApiResponse>>() {
                @Override
                public void onChanged(Resource<ApiResponse> resource) {
                    Log.d("unfollowClick", "onChanged: " + resource.toString());
                    if (resource.isLoading()) {
                        postProgress();
                    } else postDismiss();
                    if (resource.isSuccess() && resource.getData().getCode() == 0) {
                        postToast("取消成功");
                        video.setIsFollow(0);
                        EventBus.getDefault().post(new FocusChangeEvent(0, video.getVideoUserId()));
                    }
                }
            });
        }
    }

    public MutableLiveData<Resource<ApiResponse<PageData<VideoResponse>>>> loadFollowPage(Integer pageNum) {
        // Pages are fixed at 10 items each.
        return repository.getFollowVideos(user.getUserId(), pageNum, 10);
    }


}
