/*
 * Loads the stored user's points revenue by phone number and exposes it as sourceDetail for the
 * layout. The user is read once from the "user" MMKV instance as Gson JSON. The three click
 * handlers publish ACTION events on the shared event stream, and SourceDetailActivity maps their
 * message strings to screens.
 */
package com.obvatec.vedioshop.activity.score;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.obvatec.vedioshop.base.ViewEvent;
import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.repository.ShopRepository3;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.SourceDetailModel;
import com.obvatec.vedioshop.model.UserModel;
import com.obvatec.vedioshop.resource.Resource;

/**
 * Points revenue screen state.
 */
public class SourceDetailViewModel extends BaseViewModel {

    public MutableLiveData<SourceDetailModel> sourceDetail = new MutableLiveData<>();

    ShopRepository3 repository;
    UserModel user;

    public SourceDetailViewModel() {
        super();
        repository = ShopRepository3.getInstance();
        MMKV kv = MMKV.mmkvWithID("user");
        user = new Gson().fromJson(kv.decodeString("user"), UserModel.class);
    }

    public void loadSourceDetail() {
        // Observes with the owner set by the activity, so setLifecycleOwner must run first. A
        // success stores the inner data, which may be null. An error shows its message, and
        // loading changes nothing.
        repository.getSourceDetail(user.getUserPhone()).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse<SourceDetailModel>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<SourceDetailModel>> res) {
                if (res.isSuccess()) {
                    sourceDetail.setValue(res.getData().getData());
                } else if (res.isError()) {
                    postToast(res.getMessage());
                }
            }
        });
    }

    public void onWithdrawAliClick(View v) {
        ViewEvent res = new ViewEvent(ViewEvent.ACTION);
        res.setMessage("withdraw_ali");
        // Uses setValue directly because click handlers run on the main thread. The event reaches
        // both the activity's observer and BaseActivity's observer.
        getLiveData().setValue(res);
    }

    public void onWithdrawBankClick(View v) {
        ViewEvent res = new ViewEvent(ViewEvent.ACTION);
        res.setMessage("withdraw_bank");
        getLiveData().setValue(res);
    }

    public void onWithdrawRecordClick(View v) {
        ViewEvent res = new ViewEvent(ViewEvent.ACTION);
        res.setMessage("withdraw_record");
        getLiveData().setValue(res);
    }
}
