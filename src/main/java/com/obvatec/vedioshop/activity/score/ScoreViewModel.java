/*
 * Reads the stored user once, at construction, from key "user" of the "user" MMKV instance as Gson
 * JSON. It then asks ScoreRepository for that user's score pages. A user stored later is not seen
 * by an existing instance.
 */
package com.obvatec.vedioshop.activity.score;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.PageData;
import com.obvatec.vedioshop.model.ScoreModel;
import com.obvatec.vedioshop.model.UserModel;
import com.obvatec.vedioshop.repository.ScoreRepository;
import com.obvatec.vedioshop.resource.Resource;

/**
 * Points ledger of the stored user: the points total and the paged score entries.
 */
public class ScoreViewModel extends BaseViewModel {

    ScoreRepository repository;

    public UserModel user;

    public ScoreViewModel() {
        repository = ScoreRepository.getInstance();
        MMKV mmkv = MMKV.mmkvWithID("user");
        user = new Gson().fromJson(mmkv.decodeString("user"), UserModel.class);
    }

    public MutableLiveData<Resource<ApiResponse<PageData<ScoreModel>>>> getScores(Integer page) {
        // Requests pages of 14 entries. The stored user must be present, because its id is read on
        // every call.
        return repository.getScores(user.getUserId(), page, 14);
    }
}
