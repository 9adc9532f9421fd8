/*
 * Backs the product detail screen. It reads the logged-in user from MMKV at construction, loads
 * the product into productLiveData and copies the product's collect flag into favoriteStatus. The
 * chat, buy, review, shop and share handlers only post ACTION events whose message
 * ProductInfoActivity's handleAction matches. The collect handler calls the shop repository itself
 * and, on success, updates both the product and favoriteStatus. Repository results are observed
 * with the lifecycle owner, so setLifecycleOwner must be called before loadProduct or
 * onCollectClick.
 */
package com.obvatec.vedioshop.activity.product;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.base.ViewEvent;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.AppraiseResponse;
import com.obvatec.vedioshop.model.PageData;
import com.obvatec.vedioshop.model.ProductResponse;
import com.obvatec.vedioshop.model.UserModel;
import com.obvatec.vedioshop.repository.AppraiseRepository;
import com.obvatec.vedioshop.repository.ProductRepository2;
import com.obvatec.vedioshop.repository.ShopRepository;
import com.obvatec.vedioshop.resource.Resource;
import com.obvatec.vedioshop.util.Logger;

public class ProductInfoViewModel extends BaseViewModel {
    public MutableLiveData<ProductResponse> productLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> favoriteStatus = new MutableLiveData<>();
    ProductRepository2 productRepository = ProductRepository2.getInstance();
    ShopRepository collectRepository = ShopRepository.getInstance();
    AppraiseRepository appraiseRepository = AppraiseRepository.getInstance();
    UserModel user;

    /**
     * Gson returns null for null input, so user stays null when no user string is stored; the
     * other methods treat a null user as not logged in.
     */
    public ProductInfoViewModel() {
        MMKV kv = MMKV.mmkvWithID("user");
        Gson gson = new Gson();
        user = gson.fromJson(kv.decodeString("user"), UserModel.class);
    }

    public void loadProduct(Integer productId) {
        // Sends a null user id for guests, so the product still loads without a login.
        productRepository.getProducts(productId, user == null ? null : user.getUserId()).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse<ProductResponse>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<ProductResponse>> response) {
                // A failure changes nothing. On success the product is logged as JSON and
                // published, and its isCollect value is copied to favoriteStatus.
                if (response.isSuccess()) {
                    Gson gson = new Gson();
                    Logger.d(gson.toJson(response.getData().getData()));
                    productLiveData.setValue(response.getData().getData());
                    favoriteStatus.setValue(productLiveData.getValue().getIsCollect());
                }
            }
        });
    }

    public MutableLiveData<Resource<ApiResponse<PageData<AppraiseResponse>>>> getAppraises(Integer productId) {
        return appraiseRepository.getAppraiseList(productId, 1, 5);
    }

    public void onKefuClick(View view) {
        ViewEvent rs = new ViewEvent(ViewEvent.ACTION);
        rs.setMessage("kefu");
        getLiveData().setValue(rs);
    }

    public void onBuyClick(View view) {
        ViewEvent rs = new ViewEvent(ViewEvent.ACTION);
        rs.setMessage("show_buy_dialog");
        getLiveData().setValue(rs);
    }

    public void onAppraiseListClick(View view) {
        ViewEvent rs = new ViewEvent(ViewEvent.ACTION);
        rs.setMessage("appraise_list");
        getLiveData().setValue(rs);
    }

    public void onShopClick(View view) {
        ViewEvent rs = new ViewEvent(ViewEvent.ACTION);
        rs.setMessage("shop");
        getLiveData().setValue(rs);
    }

    public void onCollectClick(View view) {
        if (productLiveData.getValue() == null) return;
        if (user == null) {
            postToast("请先登录");
            return;
        }
        // An isCollect of 0 adds the product through getShopFans, and any other value removes it
        // through getFollowedShops. Both calls use type 0 and the product id, whereas the shop
        // list screen passes type 2 and a shop id. The product's own flag is updated as well, so
        // the next tap goes the other way.
        if (productLiveData.getValue().getIsCollect() == 0)
            collectRepository.getShopFans(user.getUserId(), productLiveData.getValue().getProductId(), 0).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse>>() {
                @Override
                public void onChanged(Resource<ApiResponse> response) {
                    if (response.isSuccess()) {
                        postToast("收藏成功");
                        productLiveData.getValue().setIsCollect(1);
                        favoriteStatus.setValue(1);
                    }
                }
            });
        else
            collectRepository.getFollowedShops(user.getUserId(), productLiveData.getValue().getProductId(), 0).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse>>() {
                @Override
                public void onChanged(Resource<ApiResponse> response) {
                    if (response.isSuccess()) {
                        postToast("取消成功");
                        productLiveData.getValue().setIsCollect(0);
                        favoriteStatus.setValue(0);
                    }
                }
            });
    }

    public void onShareClick(View view) {
        ViewEvent rs = new ViewEvent(ViewEvent.ACTION);
        rs.setMessage("share");
        getLiveData().setValue(rs);
    }
}
