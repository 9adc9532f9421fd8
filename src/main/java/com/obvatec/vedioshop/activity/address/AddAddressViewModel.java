/*
 * Backs the add-address form: the layout binds two-way to the MutableLiveData fields, the region
 * picker in the activity fills province, city, district and region, and the save click validates
 * the fields and submits them through AddressRepository. The logged-in user is read once, at
 * construction, as JSON from the MMKV store with ID "user". Results reach the activity through the
 * BaseViewModel helpers (toast, progress, dismiss, finish) and the ViewEvent live data.
 * setLifecycleOwner must be called before a save, because the repository result is observed with
 * getLifecycleOwner().
 */
package com.obvatec.vedioshop.activity.address;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.base.ViewEvent;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.UserModel;
import com.obvatec.vedioshop.repository.AddressRepository;
import com.obvatec.vedioshop.resource.Resource;
import com.obvatec.vedioshop.util.StringUtils;

public class AddAddressViewModel extends BaseViewModel {

    public MutableLiveData<String> name = new MutableLiveData<>();
    public MutableLiveData<String> phone = new MutableLiveData<>();
    public MutableLiveData<String> region = new MutableLiveData<>();
    /**
     * Only the picker sets province, city and district; region holds their concatenation, and it
     * is the field that validation checks.
     */
    public MutableLiveData<String> province = new MutableLiveData<>();
    public MutableLiveData<String> city = new MutableLiveData<>();
    public MutableLiveData<String> district = new MutableLiveData<>();
    public MutableLiveData<String> detailAddress = new MutableLiveData<>();

    AddressRepository repository;

    UserModel user;

    public AddAddressViewModel() {
        repository = AddressRepository.getInstance();
        MMKV kv = MMKV.mmkvWithID("user");
        Gson gson = new Gson();
        // The user is parsed only here, so this instance keeps the user it saw when it was
        // created.
        user = gson.fromJson(kv.decodeString("user"), UserModel.class);
    }

    public void onPickRegionClick(View view) {
        // setValue delivers the event synchronously to the activity's observer, which opens the
        // city picker in response.
        ViewEvent item = new ViewEvent(ViewEvent.PICK_REGION);
        getLiveData().setValue(item);
    }


    /**
     * The checks run in form order and stop at the first empty field, so only one toast shows per
     * click; province, city and district are not checked on their own because region is filled
     * together with them.
     */
    public void onSaveClick(View view) {
        if (StringUtils.isEmpty(name.getValue())) {
            postToast("请输入收货人姓名");
            return;
        }
        if (StringUtils.isEmpty(phone.getValue())) {
            postToast("请输入手机号码");
            return;
        }
        if (StringUtils.isEmpty(region.getValue())) {
            postToast("请选择");
            return;
        }
        if (StringUtils.isEmpty(detailAddress.getValue())) {
            postToast("请输入详细地址");
            return;
        }
        // Each emission from the repository LiveData is handled: loading shows progress; any other
        // state dismisses it first, then success toasts and closes the screen, and error toasts
        // the server message.
        repository.saveAddress(user.getUserId(), name.getValue(), phone.getValue(), province.getValue(), city.getValue(), district.getValue(), detailAddress.getValue()).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse>>() {
            @Override
            public void onChanged(Resource<ApiResponse> apiResponseResource) {
                if (apiResponseResource.isLoading()) {
                    postProgress();
                } else {
                    postDismiss();
                    if (apiResponseResource.isSuccess()) {
                        postDismiss();
                        postToast("添加成功");
                        postFinish();
                    } else if (apiResponseResource.isError()) {
                        postToast(apiResponseResource.getMessage());
                    }
                }
            }
        });
    }

}
