/*
 * Reads the stored user once, in the constructor, from the "user" MMKV store as JSON parsed by
 * Gson, and then asks the shared ShopRepository for that user's collected products one page at a
 * time.
 */
package com.obvatec.vedioshop.activity.collect;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.PageData;
import com.obvatec.vedioshop.model.ProductListModel;
import com.obvatec.vedioshop.model.UserModel;
import com.obvatec.vedioshop.repository.ShopRepository;
import com.obvatec.vedioshop.resource.Resource;

/**
 * Collected products of the stored user, 14 per page.
 */
public class ProductCollectViewModel extends BaseViewModel {

    ShopRepository repository;

    /**
     * Parsed only in the constructor, so a user saved after this view model is created is not seen
     * by it.
     */
    UserModel user;

    public ProductCollectViewModel() {
        repository = ShopRepository.getInstance();
        MMKV mmkv = MMKV.mmkvWithID("user");
        user = new Gson().fromJson(mmkv.decodeString("user"), UserModel.class);
    }

    public MutableLiveData<Resource<ApiResponse<PageData<ProductListModel>>>> load(Integer page) {
        // The page size is fixed at 14; the page number is passed through unchanged from the
        // activity.
        return repository.getProductList(user.getUserId(), page, 14);
    }
}
