/*
 * Holds the product list screen's query state (type, id, title and shop) and whether the user
 * follows the shown shop. getProducts forwards a page query to ProductRepository2 with a fixed
 * "product_read" value. loadCollectStatus and onCollectClick call ShopRepository with target type
 * 2 and the shop's id, and set collectStatus to 1 when the shop is followed and to 0 when it is
 * not. Both observe with the lifecycle owner, so it must be set first, and both need shop to hold
 * a value.
 */
package com.obvatec.vedioshop.activity.product;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.CollectModel;
import com.obvatec.vedioshop.model.PageData;
import com.obvatec.vedioshop.model.ProductListModel;
import com.obvatec.vedioshop.model.Shop;
import com.obvatec.vedioshop.model.UserModel;
import com.obvatec.vedioshop.repository.ProductRepository2;
import com.obvatec.vedioshop.repository.ShopRepository;
import com.obvatec.vedioshop.resource.Resource;

public class ProductListViewModel extends BaseViewModel {
    public MutableLiveData<Integer> type = new MutableLiveData<>();
    public MutableLiveData<Integer> productId = new MutableLiveData<>();
    public MutableLiveData<String> title = new MutableLiveData<>();
    public MutableLiveData<Shop> shop = new MutableLiveData<>();
    public MutableLiveData<Integer> collectStatus = new MutableLiveData<>();
    ProductRepository2 productRepository = ProductRepository2.getInstance();
    ShopRepository collectRepository = ShopRepository.getInstance();
    UserModel user;

    /**
     * The user comes from the same MMKV entry the product screen reads and is null when none is
     * stored. collectStatus starts at 0, so the shop shows as not followed until loadCollectStatus
     * answers.
     */
    public ProductListViewModel() {
        MMKV kv = MMKV.mmkvWithID("user");
        Gson gson = new Gson();
        user = gson.fromJson(kv.decodeString("user"), UserModel.class);
        collectStatus.setValue(0);
    }

    public MutableLiveData<Resource<ApiResponse<PageData<ProductListModel>>>> getProducts(int page, int pageSize, Integer productId, Integer shopId, String title) {
        return productRepository.getProductPage(page, pageSize, productId, shopId, "product_read", title);
    }

    public void onCollectClick(View view) {
        // Type 2 marks the target as a shop; needs the shop value.
        if (user == null) {
            postToast("请先登录");
            return;
        }
        // Status 0 follows through getShopFans, and any other value unfollows through
        // getFollowedShops. collectStatus changes only after a successful reply, so a failed call
        // leaves it as it was and posts no toast.
        if (collectStatus.getValue() == 0) {
            collectRepository.getShopFans(user.getUserId(), shop.getValue().getShopId(), 2).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse>>() {
                @Override
                public void onChanged(Resource<ApiResponse> response) {
                    if (response.isSuccess()) {
                        postToast("关注成功");
                        collectStatus.setValue(1);
                    }
                }
            });
        } else {
            collectRepository.getFollowedShops(user.getUserId(), shop.getValue().getShopId(), 2).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse>>() {
                @Override
                public void onChanged(Resource<ApiResponse> response) {
                    if (response.isSuccess()) {
                        postToast("取消关注成功");
                        collectStatus.setValue(0);
                    }
                }
            });
        }
    }

    /**
     * A guest skips the lookup and keeps status 0.
     */
    public void loadCollectStatus() {
        if (user == null) {
            return;
        }
        collectRepository.getCollectList(user.getUserId(), shop.getValue().getShopId(), 2).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse<CollectModel>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<CollectModel>> response) {
                if (response.isSuccess()) {
                    // A successful reply with data counts as followed and one with null data as
                    // not followed; a failed reply leaves the status unchanged.
                    if (response.getData().getData() != null) {
                        collectStatus.setValue(1);
                    } else {
                        collectStatus.setValue(0);
                    }
                }
            }
        });
    }
}
