/*
 * Reads the stored user once, at construction, from the "user" MMKV store through Gson. It then
 * uses that user's id with the shared FollowRepository, both to page through the user's fans and
 * to follow a fan back.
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
 * Fans of the stored user, 14 per page.
 */
public class FansViewModel extends BaseViewModel {

    FollowRepository repository;

    /**
     * Parsed only in the constructor, so a user saved later is not seen by this instance.
     */
    UserModel user;

    public FansViewModel() {
        repository = FollowRepository.getInstance();
        MMKV mmkv = MMKV.mmkvWithID("user");
        user = new Gson().fromJson(mmkv.decodeString("user"), UserModel.class);
    }

    public MutableLiveData<Resource<ApiResponse<PageData<FollowModel>>>> load(Integer page) {
        // The page size is fixed at 14; the page number comes straight from the activity.
        return repository.getFans(user.getUserId(), page, 14);
    }

    /** Follows the fan back. */
    public MutableLiveData<Resource<ApiResponse>> follow(FollowModel fan) {
        // The stored user becomes the follower, and the fan's getFollowUserId becomes the one
        // being followed.
        return repository.follow(user.getUserId(), fan.getFollowUserId());
    }
}
