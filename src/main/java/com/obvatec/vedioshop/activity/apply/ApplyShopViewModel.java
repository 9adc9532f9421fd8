/*
 * Backs the shop application form. The three public LiveData fields take the real name, ID card
 * number and shop name from the form. shopLiveData holds the shop record fetched for the signed-in
 * user. loadShop fills it, and submitShop checks the inputs, sends them together with the stored
 * user's phone, image and id, and reloads the shop on success. The user is decoded once in the
 * constructor from the "user" MMKV store.
 */
package com.obvatec.vedioshop.activity.apply;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.ShopModel;
import com.obvatec.vedioshop.model.UserModel;
import com.obvatec.vedioshop.repository.ShopRepository2;
import com.obvatec.vedioshop.resource.Resource;
import com.obvatec.vedioshop.util.StringUtils;

public class ApplyShopViewModel extends BaseViewModel {
    ShopRepository2 shopRepository;
    UserModel user;

    /**
     * Null both when the user has no shop and after clearShop. A failed load leaves the previous
     * value in place.
     */
    MutableLiveData<ShopModel> shopLiveData = new MutableLiveData<>();

    public MutableLiveData<String> realName = new MutableLiveData<>();

    public MutableLiveData<String> idCardNumber = new MutableLiveData<>();

    public MutableLiveData<String> shopName = new MutableLiveData<>();

    public ApplyShopViewModel() {
        this.shopRepository = ShopRepository2.getInstance();
        MMKV mmkv = MMKV.mmkvWithID("user");
        Gson gson = new Gson();
        user = gson.fromJson(mmkv.decodeString("user"), UserModel.class);
    }

    /**
     * Bound as a click handler; it only clears local state and makes no server call.
     */
    public void clearShop(View view) {
        shopLiveData.setValue(null);
    }

    public void loadShop() {
        shopRepository.getShop(user.getUserId()).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse<ShopModel>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<ShopModel>> result) {
                // Loading and error results are ignored here, so the page keeps whatever it showed
                // before.
                if (result.isSuccess()) {
                    if (result.getData().getData() == null) {
                        shopLiveData.setValue(null);
                    } else {
                        shopLiveData.setValue(result.getData().getData());
                    }
                }
            }
        });
    }

    public MutableLiveData<ShopModel> getShop() {
        return shopLiveData;
    }

    public void submitShop(View view) {
        // Checks run in order and stop at the first failure, so a click shows at most one toast.
        if (StringUtils.isEmpty(realName.getValue())) {
            postToast("请先填写真实姓名");
            return;
        }
        if (StringUtils.isEmpty(idCardNumber.getValue())) {
            postToast("请先填写身份证号");
            return;
        }
        // Only exactly 18 characters pass. For example, a 15-character number is rejected with the
        // same toast as an empty field.
        if (idCardNumber.getValue().length() != 18) {
            postToast("请先填写身份证号");
            return;
        }
        if (StringUtils.isEmpty(shopName.getValue())) {
            postToast("请先填写店铺名称");
            return;
        }
        // Phone and image come from the stored user, not from the form.
        shopRepository.updateShop(user.getUserPhone(), user.getUserImage(),
                shopName.getValue(), idCardNumber.getValue(), realName.getValue(), user.getUserId()).observe(
                getLifecycleOwner(), new Observer<Resource<ApiResponse>>() {
                    @Override
                    public void onChanged(Resource<ApiResponse> result) {
                        if (result.isLoading()) {
                            postProgress();
                        } else {
                            postDismiss();
                            if (result.isSuccess()) {
                                postToast("提交成功");
                                loadShop();
                            } else if (result.isError()) {
                                postToast(result.getMessage());
                            }
                        }
                    }
                }
        );
    }

}
