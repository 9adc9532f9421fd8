/*
 * Fetches the membership level for the phone of the user stored in the "user" MMKV store and
 * exposes it as observable data.
 */
package com.obvatec.vedioshop.activity.user;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.UserLevel;
import com.obvatec.vedioshop.model.UserModel;
import com.obvatec.vedioshop.repository.ShopRepository3;
import com.obvatec.vedioshop.resource.Resource;

public class UserLevelViewModel extends BaseViewModel {
    public MutableLiveData<UserLevel> userLevel = new MutableLiveData<>();
    ShopRepository3 repository;
    UserModel user;

    public UserLevelViewModel() {
        repository = ShopRepository3.getInstance();
        MMKV kv = MMKV.mmkvWithID("user");
        Gson gson = new Gson();
        user = gson.fromJson(kv.decodeString("user"), UserModel.class);
    }

    public void loadUserLevel() {
        // Only a successful response updates userLevel; errors and loading states are ignored, so
        // the previous value stays. Each call adds a new observer tied to the lifecycle owner.
        repository.getUserLevel(user.getUserPhone()).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse<UserLevel>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<UserLevel>> response) {
                if (response.isSuccess()) {
                    userLevel.setValue(response.getData().getData());
                }
            }
        });

    }
}
