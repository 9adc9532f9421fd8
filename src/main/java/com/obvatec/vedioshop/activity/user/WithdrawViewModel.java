/*
 * Runs the withdraw form. It prefills the account and real name from the server, validates the
 * entered values, asks the screen for the pay password, checks it, and only then submits the
 * withdrawal. The order is submitWithdraw, which emits a show_password NAVIGATE event, then
 * verifyPassword with the entered text, which calls doWithdraw when the reply code is 0. Form
 * state lives in the four LiveData fields, which the screen writes and this class reads.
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
import com.obvatec.vedioshop.model.RealNameModel;
import com.obvatec.vedioshop.model.UserModel;
import com.obvatec.vedioshop.model.WithdrawInfo;
import com.obvatec.vedioshop.resource.Resource;

public class WithdrawViewModel extends BaseViewModel {

    public MutableLiveData<String> account = new MutableLiveData<>();
    public MutableLiveData<String> realName = new MutableLiveData<>();
    public MutableLiveData<String> amount = new MutableLiveData<>();
    /**
     * Holds the chosen method's display label, which doWithdraw maps to a type code.
     */
    public MutableLiveData<String> withdrawType = new MutableLiveData<>();

    ShopRepository3 repository;
    UserModel user;

    public WithdrawViewModel() {
        super();
        repository = ShopRepository3.getInstance();
        MMKV kv = MMKV.mmkvWithID("user");
        user = new Gson().fromJson(kv.decodeString("user"), UserModel.class);
    }

    /**
     * Asks the screen to show a type picker; the chosen label comes back through setWithdrawType.
     */
    public void selectType(View v) {
        ViewEvent res = new ViewEvent(ViewEvent.NAVIGATE);
        res.setMessage("select_type");
        getLiveData().setValue(res);
    }

    public void setWithdrawType(String type){
        withdrawType.setValue(type);
    }

    /**
     * Checks run in a fixed order and stop at the first failure: account, amount, type, real name,
     * then the amount limits. Only a missing real name also finishes the screen.
     */
    public void submitWithdraw() {
        if (account.getValue() == null || account.getValue().length() <= 0) {
            postToast("请输入支付宝账户");
            return;
        }

        if (amount.getValue() == null || amount.getValue().length() <= 0) {
            postToast("请输入提现金额");
            return;
        }

        if (withdrawType.getValue()==null) {
            postToast("请选择提现方式");
            return;
        }

        if (realName.getValue() == null || realName.getValue().length() <= 0) {
            postToast("请先实名认证");
            postFinish();
            return;
        }

        // Integer.parseInt throws on non-digit text, so amount must hold a plain integer. For
        // example, 2990 passes both checks, 3010 fails the limit, and 25 fails the multiple-of-10
        // rule.
        if (Integer.parseInt(amount.getValue()) > 3000) {
            postToast("单笔提现不能大于3000");
            return;
        }
        if (Integer.parseInt(amount.getValue()) % 10 != 0) {
            postToast("提现金额必须为10的倍数");
            return;
        }
            ViewEvent res = new ViewEvent(ViewEvent.NAVIGATE);
            res.setMessage("show_password");
            getLiveData().setValue(res);
    }

    public void loadWithdrawInfo() {
        // Only a non-null card id overwrites account, so a value typed before the reply is kept
        // when the server has none.
        repository.getWithdrawInfo(user.getUserPhone(), 1).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse<WithdrawInfo>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<WithdrawInfo>> res) {

                if (res.isSuccess()) {
                    WithdrawInfo withdrawInfo = res.getData().getData();
                    if (withdrawInfo.getCardid()!=null){
                        account.setValue(withdrawInfo.getCardid());
                    }
                }
            }
        });
    }

    public void loadRealName() {
        // Here the payload is the model itself rather than an ApiResponse. A success with no data,
        // or any error, shows a toast and then finishes the screen.
        repository.getRealName(user.getUserPhone()).observe(getLifecycleOwner(), new Observer<Resource<RealNameModel>>() {
            @Override
            public void onChanged(Resource<RealNameModel> res) {
                if (res.isSuccess()) {
                    postDismiss();
                    if (res.getData() != null) {
                        realName.setValue(res.getData().getName());
                    } else {
                        postToast("请先实名认证");
                        postFinish();
                    }
                } else if (res.isLoading()) {
                    // Progress is shown with a loading title and dismissed on both success and
                    // error.
                    postProgressTitle("loading...");
                } else if (res.isError()) {
                    postDismiss();
                    postToast(res.getMessage());
                    postFinish();
                }

            }
        });
    }

    /**
     * Labels are matched exactly: 佣金 gives 2, 积分 gives 3, and 余额 or any other label keeps 1.
     * withdrawType is non-null here because submitWithdraw checks it before the password step.
     */
    public void doWithdraw() {
        // 1 = balance, 2 = commission, 3 = points
        Integer typeCode=1;
        if(withdrawType.getValue().equals("佣金")){
          typeCode=2;
        }else if(withdrawType.getValue().equals("余额")){
        }else if(withdrawType.getValue().equals("积分")){
             typeCode=3;
        }
        // amount is converted again with Integer.valueOf, and the method label sent is a fixed
        // string whatever withdrawType holds.
        repository.bindWithdrawAccount(user.getUserPhone(), Integer.valueOf(amount.getValue()), "支付宝", account.getValue(), realName.getValue(),typeCode)
                .observe(getLifecycleOwner(), new Observer<Resource<Boolean>>() {
                    @Override
                    public void onChanged(Resource<Boolean> res) {
                        if (res.isLoading()) {
                            postProgress();
                        } else if (res.isSuccess()) {
                            postDismiss();
                            // A successful reply of false is shown as insufficient balance, and
                            // the screen stays open.
                            if (res.getData()) {
                                postToast("提现成功");
                                postFinish();
                            } else {
                                postToast("提现失败，余额不足");
                            }
                        } else if (res.isError()) {
                            // As on the success path, the progress dialog is dismissed on error.
                            postDismiss();
                            postToast(res.getMessage());
                        }
                    }
                });
    }

    public void verifyPassword(String text) {
        // Sends the typed password for the stored phone. A reply code of 0 starts doWithdraw, and
        // any other code shows a wrong-password toast.
        repository.bindAccount(user.getUserPhone(), text).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse>>() {
            @Override
            public void onChanged(Resource<ApiResponse> res) {
                if (res.isLoading()) {
                    postProgressTitle("loading...");
                } else {
                    postDismiss();

                    if (res.isSuccess()) {
                        if (res.getData().getCode() == 0) {
                            doWithdraw();
                        } else {
                            postToast("密码错误");
                        }
                    } else if (res.isError()) {
                        postToast(res.getMessage());
                    }
                }
            }
        });
    }
}
