/*
 * Backs the wallet screen. It loads the stored user's wallet balance, VIP flag and pay-password
 * status by phone number, and turns the withdraw and record buttons into ACTION ViewEvents. The
 * VIP, pay-password and withdraw logic matches CommissionViewModel's, with the same gating.
 * payPasswordStatus begins at 1, so the withdraw buttons only show a toast until
 * loadPayPasswordStatus gets a successful reply.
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
import com.obvatec.vedioshop.model.UserModel;
import com.obvatec.vedioshop.model.UserVip;
import com.obvatec.vedioshop.model.WalletModel;
import com.obvatec.vedioshop.resource.Resource;

public class WalletViewModel extends BaseViewModel {

    public MutableLiveData<WalletModel> walletData = new MutableLiveData<>();

    // 1 means no pay password has been set yet
    public Integer payPasswordStatus = 1;

    /**
     * Plain field set from checkVip's callback; the view is not notified when it changes.
     */
    public boolean isVip = false;

    ShopRepository3 repository;
    UserModel user;

    public WalletViewModel() {
        super();
        repository = ShopRepository3.getInstance();
        MMKV kv = MMKV.mmkvWithID("user");
        // Every request below is keyed by this stored user's phone number.
        user = new Gson().fromJson(kv.decodeString("user"), UserModel.class);
    }

    void loadWallet() {
        // Success publishes the inner WalletModel. An error shows the message and asks the screen
        // to finish. Loading states are ignored.
        repository.getWallet(user.getUserPhone()).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse<WalletModel>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<WalletModel>> balanceres) {

                if (balanceres.isSuccess()) {
                    walletData.setValue(balanceres.getData().getData());
                } else if (balanceres.isError()) {
                    postToast(balanceres.getMessage());
                    postFinish();
                }
            }
        });
    }

    public void checkVip() {
        repository.getUserVip(user.getUserPhone()).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse<UserVip>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<UserVip>> userVipres) {
                // Only a successful state carries data; isVip never goes back to false.
                if (userVipres.isSuccess() && userVipres.getData().getData() != null && userVipres.getData().getData().getVip().equals("1")) {
                    isVip = true;
                }
            }
        });
    }

    void loadPayPasswordStatus() {
        // Only a successful reply replaces the status, using the code of the logout response;
        // until then withdrawals remain blocked.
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
     * Returns early with a toast while the status is 1; any other code lets the withdraw_ali event
     * through.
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

    /**
     * Same gate as withdrawAli, emitting withdraw_bank instead.
     */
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
     * Not gated on the pay password.
     */
    public void openWithdrawRecord(View v) {
        ViewEvent res = new ViewEvent(ViewEvent.ACTION);
        res.setMessage("withdraw_record");
        getLiveData().setValue(res);
    }
}
