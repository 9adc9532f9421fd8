/*
 * Loads and submits the signed-in user's real-name details: fetched data is copied into two
 * observable fields that the form edits, and submitRealName checks both fields before sending them
 * along with the stored user's phone.
 */
package com.obvatec.vedioshop.activity.user;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.RealNameModel;
import com.obvatec.vedioshop.model.UserModel;
import com.obvatec.vedioshop.repository.ShopRepository3;
import com.obvatec.vedioshop.resource.Resource;

public class RealNameViewModel extends BaseViewModel {
    public MutableLiveData<String> realName = new MutableLiveData<>();
    public MutableLiveData<String> idNumber = new MutableLiveData<>();
    public MutableLiveData<RealNameModel> realNameModel = new MutableLiveData<>();

    ShopRepository3 repository;
    UserModel user;

    public RealNameViewModel() {
        repository = ShopRepository3.getInstance();
        MMKV kv = MMKV.mmkvWithID("user");
        Gson gson = new Gson();
        user = gson.fromJson(kv.decodeString("user"), UserModel.class);
    }

    /**
     * Returns the repository's LiveData for the caller to observe; nothing is stored on this view
     * model.
     */
    public MutableLiveData<Resource<RealNameModel>> fetchRealName() {
        return repository.getRealName(user.getUserPhone());
    }

    /**
     * A null model clears realNameModel but leaves both form fields holding their current text.
     */
    public void applyRealName(RealNameModel rm) {
        realNameModel.setValue(rm);
        if (rm != null) {
            realName.setValue(rm.getName());
            idNumber.setValue(rm.getNameid());
        }
    }

    public void submitRealName() {

        // The name is checked first, then the ID number; a null or empty value toasts a prompt and
        // sends nothing to the repository.
        if (realName.getValue() != null && realName.getValue().length() > 0) {
            if (idNumber.getValue() != null && idNumber.getValue().length() > 0) {

                repository.bindPhone(user.getUserPhone(), realName.getValue(), idNumber.getValue()).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse>>() {
                    @Override
                    public void onChanged(Resource<ApiResponse> resource) {
                        // Success and error both clear the progress, show a toast and close the
                        // screen through postFinish; a resource in none of the three states
                        // returns before postFinish.
                        if (resource.isLoading()) {
                            postProgressTitle("loading...");
                        } else if (resource.isSuccess()) {
                            postDismiss();
                            postToast("提交成功");
                        } else if (resource.isError()) {
                            postDismiss();
                            postToast(resource.getMessage());
                        } else {
                            return;
                        }
                        postFinish();
                    }
                });

            } else {
                postToast("请输入身份证号码");
                return;
            }
        } else {
            postToast("请输入真实姓名");
            return;
        }

    }
}
