/*
 * Supplies paged withdrawal records for the stored user, read from the "user" MMKV store, as
 * repository live data that the caller observes.
 */
package com.obvatec.vedioshop.activity.user;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.repository.ShopRepository3;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.PageData;
import com.obvatec.vedioshop.model.UserModel;
import com.obvatec.vedioshop.model.WithdrawRecordModel;
import com.obvatec.vedioshop.resource.Resource;

public class WithdrawRecordViewModel extends BaseViewModel {


    ShopRepository3 repository;
    UserModel user;

    public WithdrawRecordViewModel() {
        super();
        repository = ShopRepository3.getInstance();
        MMKV kv = MMKV.mmkvWithID("user");
        user = new Gson().fromJson(kv.decodeString("user"), UserModel.class);
    }

    /**
     * The page size is fixed at 20. page and wtype are passed through unchanged, and the caller
     * gets whatever live data the repository returns for that page.
     */
    public MutableLiveData<Resource<ApiResponse<PageData<WithdrawRecordModel>>>> loadWithdrawRecords(int page, int wtype) {
        return repository.getWithdrawRecords(page, 20,user.getUserPhone(),wtype);
    }

}
