/*
 * Drives another user's profile page. loadUserInfo fetches that profile as seen by the stored user
 * and mirrors its follow flag into focusState, and loadVideos hands back a paged video request.
 * toggleFollow follows or unfollows depending on focusState and reads userInfo, so loadUserInfo
 * must have succeeded first. After a follow change succeeds, the cached profile, focusState and an
 * EventBus FocusChangeEvent are all updated so other screens can keep in step.
 */
package com.obvatec.vedioshop.activity.user;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.obvatec.vedioshop.base.ViewEvent;
import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.repository.FollowRepository;
import com.obvatec.vedioshop.repository.ShopRepository3;
import com.obvatec.vedioshop.repository.VideoRepository;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.FocusChangeEvent;
import com.obvatec.vedioshop.model.PageData;
import com.obvatec.vedioshop.model.UserModel;
import com.obvatec.vedioshop.model.UserResponse;
import com.obvatec.vedioshop.model.VideoResponse;
import com.obvatec.vedioshop.resource.Resource;

import org.greenrobot.eventbus.EventBus;

public class UserProfileViewModel extends BaseViewModel {

    public MutableLiveData<UserResponse> userInfo = new MutableLiveData<>();
    /**
     * 0 means not followed and 1 means followed. The value comes from the profile's isFollow and
     * is changed by toggleFollow.
     */
    public MutableLiveData<Integer> focusState = new MutableLiveData<>();
    /**
     * Starts at 0 in the constructor; nothing here changes it afterwards.
     */
    public MutableLiveData<Integer> focusCount = new MutableLiveData<>();
    ShopRepository3 userRepo;
    VideoRepository videoRepo;
    FollowRepository followRepo;
    UserModel user;

    public UserProfileViewModel() {
        super();
        userRepo = ShopRepository3.getInstance();
        videoRepo = VideoRepository.getInstance();
        followRepo = FollowRepository.getInstance();

        MMKV kv = MMKV.mmkvWithID("user");
        user = new Gson().fromJson(kv.decodeString("user"), UserModel.class);

        focusCount.setValue(0);
    }

    public void loadUserInfo(Integer userId) {
        // The second argument is the logged-in user's id, so the reply's isFollow describes the
        // viewer's relation to userId.
        userRepo.getUserResponse(userId, user.getUserId()).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse<UserResponse>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<UserResponse>> res) {

                if (res.isSuccess()) {
                    userInfo.setValue(res.getData().getData());
                    // Read back from userInfo straight after setting it; setValue on the main
                    // thread makes the new value visible at once.
                    focusState.setValue(userInfo.getValue().getIsFollow());
                }
            }
        });
    }

    /**
     * 获取用户的视频列表
     */
    public MutableLiveData<Resource<ApiResponse<PageData<VideoResponse>>>> loadVideos(Integer pageIndex, Integer pageSize) {
        // Returns the repository's live data directly, so the caller observes it and moves through
        // pages with pageIndex.
        return videoRepo.getUserVideos(pageIndex, user.getUserId(), pageSize, 12);
    }

    public void openProductList(View v) {
        ViewEvent res = new ViewEvent(ViewEvent.ACTION);
        res.setMessage("shop_product");
        getLiveData().setValue(res);
    }

    /**
     * The request is chosen from focusState: 0 follows, and any other value unfollows. Each
     * branch's observer shows progress while loading and dismisses it on any other state.
     */
    public void toggleFollow(View v) {
        LiveData<Resource<ApiResponse>> ldata;
        Observer<Resource<ApiResponse>> observer;
        if (focusState.getValue() == 0) {
            ldata = followRepo.follow(user.getUserId(), userInfo.getValue().getUserId());
            observer = new Observer<Resource<ApiResponse>>() {
                @Override
                public void onChanged(Resource<ApiResponse> res) {
                    if (res.isLoading()) {
                        postProgress();
                    } else {
                        postDismiss();

                        if (res.isSuccess()) {
                            postToast("关注成功");
                            // The cached profile is changed in place, so a later read of userInfo
                            // agrees with focusState without a reload.
                            userInfo.getValue().setIsFollow(1);
                            focusState.setValue(1);

                            // Posted with the target's id, so listening screens can update their
                            // follow state for that user.
                            EventBus.getDefault().post(new FocusChangeEvent(1, userInfo.getValue().getUserId()));
                        }
                    }
                }
            };
        } else {

            ldata = followRepo.unfollow(user.getUserId(), userInfo.getValue().getUserId());

            observer = new Observer<Resource<ApiResponse>>() {
                @Override
                public void onChanged(Resource<ApiResponse> res) {
                    if (res.isLoading()) {
                        postProgress();
                    } else {
                        postDismiss();

                        if (res.isSuccess()) {
                            postToast("取消成功");

                            // Mirrors the follow branch: profile, state and event all move to 0
                            // together.
                            userInfo.getValue().setIsFollow(0);
                            focusState.setValue(0);

                            EventBus.getDefault().post(new FocusChangeEvent(0, userInfo.getValue().getUserId()));
                        }
                    }
                }
            };
        }

        // Each tap attaches a fresh observer to the live data of its own request.
        ldata.observe(getLifecycleOwner(), observer);
    }
}
