/*
 * Loads the signed-in user's commission records one page at a time; the constructor reads the
 * stored user once, and each fetch passes that user's phone to the shared repository.
 */
package com.obvatec.vedioshop.activity.user;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.CommissionList;
import com.obvatec.vedioshop.model.PageData;
import com.obvatec.vedioshop.model.UserModel;
import com.obvatec.vedioshop.repository.ShopRepository3;
import com.obvatec.vedioshop.resource.Resource;

public class CommissionListViewModel extends BaseViewModel{
    ShopRepository3 repository = ShopRepository3.getInstance();
    UserModel user;
    public CommissionListViewModel(){
        MMKV kv = MMKV.mmkvWithID("user");
        Gson gson = new Gson();
        user = gson.fromJson(kv.decodeString("user"), UserModel.class);
    }

    /**
     * Pages hold 20 records; page and type go to the repository unchanged, and the returned
     * LiveData is left for the caller to observe.
     */
    public MutableLiveData<Resource<ApiResponse<PageData<CommissionList>>>> fetchCommissionList(int page,int type){
        return repository.getCommissionList(page,20,user.getUserPhone(),type);
    }
}
