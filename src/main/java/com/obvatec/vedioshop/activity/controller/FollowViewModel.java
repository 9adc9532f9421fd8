/*
 * Reads the stored user once, at construction, from the "user" MMKV store through Gson. It uses
 * that user's id with the shared FollowRepository, both to page through the users they follow and
 * to unfollow one of them.
 */
package com.obvatec.vedioshop.activity.controller;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.PageData;
import com.obvatec.vedioshop.model.FollowModel;
import com.obvatec.vedioshop.model.UserModel;
import com.obvatec.vedioshop.repository.FollowRepository;
import com.obvatec.vedioshop.resource.Resource;

/**
 * Users the stored user follows, 14 per page.
 */
public class FollowViewModel extends BaseViewModel {

    FollowRepository repository;

    /**
     * Parsed only in the constructor, so a user saved later is not seen by this instance.
     */
    UserModel user;

    public FollowViewModel() {
        repository = FollowRepository.getInstance();
        MMKV mmkv = MMKV.mmkvWithID("user");
        user = new Gson().fromJson(mmkv.decodeString("user"), UserModel.class);
    }

    public MutableLiveData<Resource<ApiResponse<PageData<FollowModel>>>> load(Integer page) {
        // The page size is fixed at 14; the page number is passed through unchanged from the
        // activity.
        return repository.getFollowing(user.getUserId(), page, 14);
    }

    /** Stops following the row's user. */
    public MutableLiveData<Resource<ApiResponse>> unfollow(FollowModel follow) {
        // The stored user is the follower, and the row's getFollowTargetId names who is
        // unfollowed; this mirrors the fans screen, which uses getFollowUserId.
        return repository.unfollow(user.getUserId(), follow.getFollowTargetId());
    }
}
