/*
 * Holds the registration form and its two server actions. The text fields are LiveData that the
 * layout writes into. sendCode checks the phone, asks the repository for a verification code and
 * runs a 60-second countdown on the code button. register validates the fields and observes the
 * repository result, turning it into progress, toast and finish events for BaseActivity to show.
 * The lifecycle owner must be set before register is called, and onCleared stops a countdown that
 * is still running.
 */
package com.obvatec.vedioshop.activity.register;

import android.os.CountDownTimer;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.repository.ShopRepository3;
import com.obvatec.vedioshop.resource.Resource;
import com.obvatec.vedioshop.util.StringUtils;

public class RegisterViewModel extends BaseViewModel {

    public MutableLiveData<String> phone = new MutableLiveData<>();
    public MutableLiveData<String> code = new MutableLiveData<>();
    public MutableLiveData<String> password = new MutableLiveData<>();
    public MutableLiveData<String> inviteCode = new MutableLiveData<>();
    /**
     * The code button starts enabled with its "get code" label, and onFinish restores both.
     */
    public MutableLiveData<Boolean> codeButtonEnabled = new MutableLiveData<>(true);
    public MutableLiveData<String> codeButtonText = new MutableLiveData<>("获取验证码");

    private ShopRepository3 repository;
    private CountDownTimer timer;

    public RegisterViewModel() {
        repository = ShopRepository3.getInstance();
    }

    public void sendCode(View view) {
        // A phone passes only when it has exactly 11 characters. A null or empty value fails the
        // first test, so length is never read on null.
        if (StringUtils.isEmpty(phone.getValue()) || phone.getValue().length() != 11) {
            postToast("请输入手机号码");
            return;
        }
        repository.sendVerificationCode(phone.getValue());
        // The button is disabled and the countdown starts as soon as the request is issued,
        // without waiting for its result.
        codeButtonEnabled.setValue(false);
        // Runs 60,000 ms in total, with a tick about every 1,000 ms.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 59,400 ms left shows "59s".
                codeButtonText.setValue(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                codeButtonText.setValue("获取验证码");
                codeButtonEnabled.setValue(true);
            }
        }.start();
    }

    public void register(View view) {
        if (StringUtils.isEmpty(phone.getValue()) || phone.getValue().length() != 11) {
            postToast("请输入手机号码");
            return;
        }
        // The code and password only need to be non-empty. The invite code is never checked and is
        // passed on as it is, possibly null.
        if (StringUtils.isEmpty(code.getValue())) {
            postToast("请输入验证码");
            return;
        }
        if (StringUtils.isEmpty(password.getValue())) {
            postToast("请输入密码");
            return;
        }
        repository.submitRealName(phone.getValue(), code.getValue(), password.getValue(), inviteCode.getValue()).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse>>() {
            @Override
            public void onChanged(Resource<ApiResponse> result) {
                // A loading state shows the progress dialog. Any other state first dismisses it.
                if (result.isLoading()) {
                    postProgressTitle("loading...");
                } else {
                    postDismiss();
                    if (result.isSuccess()) {
                        // A transport success still carries the server's own code. Only 0 counts
                        // as registered and closes the screen; any other code shows the server's
                        // msg.
                        if (result.getData().getCode() == 0) {
                            postToast("注册成功");
                            postFinish();
                        } else {
                            postToast(result.getData().getMsg());
                        }
                    } else {
                        postToast(result.getMessage());
                    }
                }
            }
        });
    }

    public void onBackClick(View view) {
        postFinish();
    }

    @Override
    protected void onCleared() {
        // Stops the timer from writing to the button fields after the view model is cleared. The
        // timer is null if no code was ever requested.
        if (timer != null) {
            timer.cancel();
        }
    }
}
