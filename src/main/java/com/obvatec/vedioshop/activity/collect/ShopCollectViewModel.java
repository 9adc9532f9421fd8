/*
 * Reads the stored user once, at construction, from the "user" MMKV store through Gson, and asks
 * the shared ShopRepository for the shops that user follows, page by page.
 */
package com.obvatec.vedioshop.activity.collect;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.PageData;
import com.obvatec.vedioshop.model.ShopModel;
import com.obvatec.vedioshop.model.UserModel;
import com.obvatec.vedioshop.repository.ShopRepository;
import com.obvatec.vedioshop.resource.Resource;

/**
 * Followed shops of the stored user, 14 per page.
 */
public class ShopCollectViewModel extends BaseViewModel {

    ShopRepository repository;

    /**
     * Parsed only in the constructor, so a user saved later is not seen by this instance.
     */
    UserModel user;

    public ShopCollectViewModel() {
        repository = ShopRepository.getInstance();
        MMKV mmkv = MMKV.mmkvWithID("user");
        user = new Gson().fromJson(mmkv.decodeString("user"), UserModel.class);
    }

    public MutableLiveData<Resource<ApiResponse<PageData<ShopModel>>>> load(Integer page) {
        // The page size is fixed at 14; page comes straight from the activity's counter.
        return repository.getShopList(user.getUserId(), page, 14);
    }
}
