/*
 * Backs the login screen: two-way bound phone and password fields, click handlers that emit
 * navigation events through the base view model's live data, and the login request itself. A
 * successful login saves the user as JSON, along with the phone and password, in the MMKV store
 * "user", which the message view models read later. It then emits the main navigation event. The
 * repository and lifecycle owner must be set by the activity before login or the update check is
 * used.
 */
package com.obvatec.vedioshop.activity.login;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.base.ViewEvent;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.UpdateAppModel;
import com.obvatec.vedioshop.model.UserModel;
import com.obvatec.vedioshop.repository.ShopRepository3;
import com.obvatec.vedioshop.resource.Resource;
import com.obvatec.vedioshop.util.StringUtils;

public class LoginViewModel extends BaseViewModel {

    /**
     * These target strings are what LoginActivity.navigate compares against with equals, so a
     * click handler and the activity must use the same field.
     */
    public static String mainTarget = "main";
    public static String registerTarget = "register";
    public static String forgotTarget = "forgot";
    public MutableLiveData<String> phone = new MutableLiveData<>();
    // 密码
    public MutableLiveData<String> password = new MutableLiveData<>();

    private ShopRepository3 repository;

    /**
     * This must be called before getUpdateState or onLoginClick, since both go straight to the
     * repository field.
     */
    public void setRepository(ShopRepository3 repository) {
        this.repository = repository;
    }


    public void onForgotClick(View view) {
        ViewEvent resource = new ViewEvent<>(ViewEvent.NAVIGATE);
        resource.setMessage(forgotTarget);
        getLiveData().setValue(resource);
    }

    public MutableLiveData<Resource<ApiResponse<UpdateAppModel>>> getUpdateState() {
        return repository.checkUpdate();
    }

    public void onLoginClick(View view) {
        // The phone value must be non-empty and exactly 11 characters long. A 10-character entry
        // such as "1380013800" is rejected with a toast, and no request is made.
        if (StringUtils.isEmpty(phone.getValue()) || phone.getValue().length() != 11){
            postToast("请输入手机号码");
            return;
        }
        if (StringUtils.isEmpty(password.getValue())){
            postToast("请输入密码");
            return;
        }

        // The result is observed with the activity as owner, so getLifecycleOwner must already be
        // set. A loading result shows a progress dialog, and every later result dismisses it
        // first.
        repository.getUserByPhone(phone.getValue(),password.getValue()).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse<UserModel>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<UserModel>> result) {
                if(result.isLoading()) {
                    postProgressTitle("loading...");
                } else {
                    postDismiss();
                    if(result.isSuccess()) {
                        // Only code 0 counts as a successful login. For code 2004 a toast is
                        // shown, and the user stays on the screen.
                        if(result.getData().getCode()==0){
                            postToast("登录成功");
                            // The "user" JSON written here is what MessageViewModel and
                            // MessageTypeViewModel parse in their constructors to get the user id.
                            MMKV mmkv = MMKV.mmkvWithID("user");
                            mmkv.encode("user", new Gson().toJson(result.getData().getData()));
                            mmkv.encode("phone", phone.getValue());
                            mmkv.encode("password", password.getValue());
                            ViewEvent resource = new ViewEvent<>(ViewEvent.NAVIGATE);
                            resource.setMessage(mainTarget);
                            getLiveData().setValue(resource);
                        } else if(result.getData().getCode()==2004){
                            postToast("用户名或密码错误");
                        }
                    } else {
                        postToast(result.getMessage());
                    }
                }
            }
        });
    }

    public void onRegisterClick(View view) {
        ViewEvent resource = new ViewEvent<>(ViewEvent.NAVIGATE);
        resource.setMessage(registerTarget);
        getLiveData().setValue(resource);
    }

}
