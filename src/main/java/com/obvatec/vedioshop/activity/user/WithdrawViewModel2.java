/*
 * Runs a withdrawal form. The constructor loads the signed-in user from the "user" MMKV store as
 * JSON. fetchRealName fills the account holder name and loadWithdrawInfo pre-fills the bank
 * fields. submitWithdraw checks the bound fields and then emits a NAVIGATE event with message
 * "show_password" so the view can ask for a password. verifyPassword sends that password through
 * bindAccount, and only a response code of 0 leads on to doWithdraw, which submits the request.
 * Every repository call is observed against getLifecycleOwner(), and feedback reaches the screen
 * through the base class's toast, progress, dismiss and finish posts.
 */
package com.obvatec.vedioshop.activity.user;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.base.ViewEvent;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.RealNameModel;
import com.obvatec.vedioshop.model.UserModel;
import com.obvatec.vedioshop.model.WithdrawInfo;
import com.obvatec.vedioshop.repository.ShopRepository3;
import com.obvatec.vedioshop.resource.Resource;

public class WithdrawViewModel2 extends BaseViewModel {

    public MutableLiveData<String> bankName = new MutableLiveData<>();
    public MutableLiveData<String> bankCardNumber = new MutableLiveData<>();
    public MutableLiveData<String> accountName = new MutableLiveData<>();
    public MutableLiveData<String> withdrawAmount = new MutableLiveData<>();
    /**
     * Holds the label the user picked, such as "佣金", "余额" or "积分". doWithdraw turns this label
     * into a numeric code.
     */
    public MutableLiveData<String> withdrawType = new MutableLiveData<>(); // 提现方式
    UserModel user;
    ShopRepository3 repository = ShopRepository3.getInstance();

    /**
     * The user record is decoded from the JSON string stored under key "user" in the MMKV instance
     * "user". Every later method reads user.getUserPhone(), so that record must already be stored
     * when this view model is created.
     */
    public WithdrawViewModel2() {
        MMKV mmkv;
        mmkv = MMKV.mmkvWithID("user");
        Gson gson = new Gson();
        user = gson.fromJson(mmkv.decodeString("user"), UserModel.class);
    }

    /**
     * A successful response with data sets accountName. A successful response with null data means
     * there is no real-name record, so the screen shows a toast and closes.
     */
    public void fetchRealName() {
        repository.getRealName(user.getUserPhone()).observe(getLifecycleOwner(), new Observer<Resource<RealNameModel>>() {
            @Override
            public void onChanged(Resource<RealNameModel> realNameModelResource) {
                if (realNameModelResource.isSuccess()) {
                    postDismiss();
                    if (realNameModelResource.getData() != null) {
                        accountName.setValue(realNameModelResource.getData().getName());
                    } else {
                        postToast("请先实名认证");
                        postFinish();
                    }
                    return;
                }
                if (realNameModelResource.isLoading()) {
                    postProgressTitle("loading...");
                    return;
                }
                // Any status other than success, loading or error is ignored. An error dismisses
                // the progress, shows the server message and closes the screen.
                if (!realNameModelResource.isError()) return;
                {
                    postDismiss();
                    postToast(realNameModelResource.getMessage());
                }
                postFinish();
            }
        });
    }


    /**
     * Only a successful response is handled. A null card name or card id leaves that field as it
     * is, so a value the user already typed is kept.
     */
    public void loadWithdrawInfo() {
        repository.getWithdrawInfo(user.getUserPhone(), 0).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse<WithdrawInfo>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<WithdrawInfo>> apiResponseResource) {
                if (apiResponseResource.isSuccess()) {
                    // The first getData() unwraps the Resource and the second unwraps the
                    // ApiResponse.
                    WithdrawInfo data = apiResponseResource.getData().getData();
                    if (data.getCardname() != null) {
                        bankName.setValue(data.getCardname());
                    }
                    if (data.getCardid() != null) {
                        bankCardNumber.setValue(data.getCardid());
                    }
                }

            }
        });
    }

    /**
     * Emits a NAVIGATE event with message "select_type" for the view to handle. setWithdrawType
     * stores the chosen label.
     */
    public void onSelectType(View v) {
        ViewEvent event = new ViewEvent<>(ViewEvent.NAVIGATE);
        event.setMessage("select_type");
        getLiveData().setValue(event);
    }

    public void setWithdrawType(String type) {
        withdrawType.setValue(type);
    }

    /**
     * The checks run in order and the first one that fails shows a toast and stops. A missing
     * account name also closes the screen. For example, 2990 passes, 3010 fails the 3000 limit and
     * 2995 fails the multiple-of-ten rule. The amount must parse as an int. No request is sent
     * here.
     */
    public void submitWithdraw() {
        if (bankName.getValue() == null || bankName.getValue().length() <= 0) {
            postToast("请输入银行名称");
            return;
        }
        if (bankCardNumber.getValue() == null || bankCardNumber.getValue().length() <= 0) {
            postToast("请输入银行卡号");
            return;
        }
        if (withdrawAmount.getValue() == null || withdrawAmount.getValue().length() <= 0) {
            postToast("请输入提现金额");
            return;
        }
        if (withdrawType.getValue() == null) {
            postToast("请选择提现方式");
            return;
        }
        if (accountName.getValue() == null || accountName.getValue().length() <= 0) {
            postToast("请先实名认证");
            postFinish();
            return;
        }
        if (Integer.parseInt(withdrawAmount.getValue()) > 3000) {
            postToast("单笔提现不能大于3000");
            return;
        }
        if (Integer.parseInt(withdrawAmount.getValue()) % 10 != 0) {
            postToast("提现金额必须为10的倍数");
            return;
        }
        ViewEvent event = new ViewEvent<>(ViewEvent.NAVIGATE);
        event.setMessage("show_password");
        getLiveData().setValue(event);

    }


    /**
     * Every non-loading state dismisses the progress first. On success, a response code of 0 runs
     * doWithdraw and any other code shows the wrong-password toast.
     */
    public void verifyPassword(String password) {
        repository.bindAccount(user.getUserPhone(), password).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse>>() {
            @Override
            public void onChanged(Resource<ApiResponse> apiResponseResource) {
                if (apiResponseResource.isLoading()) {
                    postProgressTitle("loading...");
                } else {
                    postDismiss();
                    if (apiResponseResource.isSuccess()) {
                        if (apiResponseResource.getData().getCode() == 0) {
                            doWithdraw();
                        } else {
                            postToast("密码错误");
                            return;
                        }
                    } else if (apiResponseResource.isError()) {
                        postToast(apiResponseResource.getMessage());
                    }

                }
            }
        });

    }

    /**
     * "佣金" maps to 2 and "积分" maps to 3. "余额" and any other label map to 1. withdrawType must be
     * non-null, which submitWithdraw checks before this call is reached.
     */
    public void doWithdraw() {
        Integer WithdrawalsType = 1; //佣金为2，积分为3，其余为1
        if (withdrawType.getValue().equals("佣金")) {
            WithdrawalsType = 2;
        } else if (withdrawType.getValue().equals("余额")) {
            WithdrawalsType = 1;
        } else if (withdrawType.getValue().equals("积分")) {
            WithdrawalsType = 3;
        }
        repository.bindWithdrawAccount(user.getUserPhone(), Integer.valueOf(withdrawAmount.getValue()), bankName.getValue(), bankCardNumber.getValue(), accountName.getValue(), WithdrawalsType).observe(getLifecycleOwner(), new Observer<Resource<Boolean>>() {
            @Override
            public void onChanged(Resource<Boolean> booleanResource) {
                if (booleanResource.isLoading()) {
                    postProgress();
                } else if (booleanResource.isSuccess()) {
                    postDismiss();
                    // true closes the screen with a success toast, and false shows the
                    // insufficient-balance toast while the form stays open.
                    if (booleanResource.getData()) {
                        postToast("提现成功");
                        postFinish();
                    } else {
                        postToast("提现失败，余额不足");
                    }

                } else if (booleanResource.isError()) {
                    postDismiss();
                    postToast(booleanResource.getMessage());
                }
            }
        });
    }
}
