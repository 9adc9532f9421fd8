/*
 * Backs a commission screen. It reads the stored user from the "user" MMKV store and fetches that
 * user's commission, VIP flag and pay-password status by phone number. It turns button taps into
 * ACTION ViewEvents on the base live data for the screen to act on. The load methods observe on
 * getLifecycleOwner(), so that owner has to be in place before they are called. The withdraw
 * actions depend on payPasswordStatus, which stays 1 until loadPayPasswordStatus gets a successful
 * reply, so a tap before then only shows the set-password toast.
 */
package com.obvatec.vedioshop.activity.user;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.obvatec.vedioshop.base.ViewEvent;
import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.repository.ShopRepository3;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.Commission;
import com.obvatec.vedioshop.model.UserModel;
import com.obvatec.vedioshop.model.UserVip;
import com.obvatec.vedioshop.resource.Resource;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CommissionViewModel extends BaseViewModel {

    /**
     * Plain field, not LiveData, so the view is not notified when checkVip sets it to true.
     */
    public boolean isVip = false;

    public MutableLiveData<Commission> commissionData = new MutableLiveData<>();

    /**
     * Holds the current day as yyyy-MM-dd; it is set once in the constructor and not refreshed
     * afterwards.
     */
    public MutableLiveData<String> date = new MutableLiveData<>();

    // 1 means no pay password has been set yet
    public Integer payPasswordStatus = 1;

    ShopRepository3 repository;
    UserModel user;

    public CommissionViewModel() {
        super();
        repository = ShopRepository3.getInstance();

        // The user record is read as JSON from the "user" MMKV store under the key "user", and
        // every request below is keyed by its phone number.
        MMKV kv = MMKV.mmkvWithID("user");
        user = new Gson().fromJson(kv.decodeString("user"), UserModel.class);

        // Neither a locale nor a time zone is passed, so the defaults decide the formatted day.
        SimpleDateFormat simpleFormat = new SimpleDateFormat();
        simpleFormat.applyPattern("yyyy-MM-dd");
        Date d = new Date();
        date.setValue(simpleFormat.format(d));
    }

    public void loadCommission() {
        // Success publishes the inner payload of the ApiResponse to commissionData. An error shows
        // the message and asks the screen to finish. Loading states are ignored.
        repository.getCommission(user.getUserPhone()).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse<Commission>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<Commission>> res) {

                if (res.isSuccess()) {
                    commissionData.setValue(res.getData().getData());
                } else if (res.isError()) {
                    postToast(res.getMessage());
                    postFinish();
                }
            }
        });
    }

    /**
     * The list type is passed through unchanged as the event data under "commission_list", so the
     * screen can open the matching list.
     */
    public void openCommissionList(int type) {
        ViewEvent res = new ViewEvent(ViewEvent.ACTION);
        res.setData(type);
        res.setMessage("commission_list");
        getLiveData().setValue(res);
    }

    public void checkVip() {
        repository.getUserVip(user.getUserPhone()).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse<UserVip>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<UserVip>> userVipres) {
                // Reads getData() only once the request has succeeded; isVip only ever turns true here.
                if (userVipres.isSuccess() && userVipres.getData().getData() != null && userVipres.getData().getData().getVip().equals("1")) {
                    isVip = true;
                }
            }
        });
    }

    void loadPayPasswordStatus() {
        // Only a successful reply changes payPasswordStatus, taking the code of the logout
        // response. Until that reply arrives the status stays 1 and withdrawals stay blocked.
        repository.logout(user.getUserPhone()).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse>>() {
            @Override
            public void onChanged(Resource<ApiResponse> payPasswordres) {

                if (payPasswordres.isSuccess()) {
                    payPasswordStatus = payPasswordres.getData().getCode();
                }
            }
        });
    }

    /**
     * Both withdraw handlers share one gate: while the status is 1 they show a toast and return
     * without emitting, and any other code emits the withdraw event.
     */
    public void withdrawAli(View v) {
        if (payPasswordStatus == 1) {
            postToast("你未设置支付密码，请先设置");
            return;
        }
        ViewEvent res = new ViewEvent(ViewEvent.ACTION);
        res.setMessage("withdraw_ali");
        getLiveData().setValue(res);
    }

    public void withdrawBank(View v) {
        if (payPasswordStatus == 1) {
            postToast("你未设置支付密码，请先设置");
            return;
        }
        ViewEvent res = new ViewEvent(ViewEvent.ACTION);
        res.setMessage("withdraw_bank");
        getLiveData().setValue(res);
    }

    /**
     * Unlike the withdraw handlers, this is not gated on the pay-password status.
     */
    public void openWithdrawRecord(View v) {
        ViewEvent res = new ViewEvent(ViewEvent.ACTION);
        res.setMessage("withdraw_record");
        getLiveData().setValue(res);
    }
}
