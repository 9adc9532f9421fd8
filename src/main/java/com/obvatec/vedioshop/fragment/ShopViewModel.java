/*
 * Holds the state behind the shop home screen: which product tab is selected, the signed-in user
 * read from local storage, and the banner and product requests to the repositories. Menu buttons
 * bound in the layout do not navigate themselves. They post NAVIGATE events carrying a key that
 * ShopFragment turns into a screen change.
 */
package com.obvatec.vedioshop.fragment;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.base.ViewEvent;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.BannerModel;
import com.obvatec.vedioshop.model.PageData;
import com.obvatec.vedioshop.model.ProductListModel;
import com.obvatec.vedioshop.model.UserModel;
import com.obvatec.vedioshop.repository.ProductRepository2;
import com.obvatec.vedioshop.repository.BannerRepository;
import com.obvatec.vedioshop.resource.Resource;

import java.util.List;

public class ShopViewModel extends BaseViewModel {
    /**
     * Sort keys for the product tabs, indexed by selectedTab, so valid tab indexes are 0 to 2.
     */
    String[] tabKeys = new String[]{"product_read", "product_sale", "spec_price"};
    public MutableLiveData<Integer> selectedTab = new MutableLiveData<>();
    BannerRepository bannerRepository = BannerRepository.getInstance();
    ProductRepository2 productRepository = ProductRepository2.getInstance();
    UserModel user;

    public ShopViewModel() {
        super();
        // Starting at 0 means getValue() is never null when getProducts and selectTab unbox it.
        selectedTab.setValue(0);

        MMKV kv = MMKV.mmkvWithID("user");
        user = new Gson().fromJson(kv.decodeString("user"), UserModel.class);
    }

    public void selectTab(int index) {
        // Choosing the tab already selected posts nothing, so ShopFragment does not reload the
        // same list.
        if (selectedTab.getValue() != index) {
            selectedTab.setValue(index);
        }
    }

    public MutableLiveData<Resource<ApiResponse<List<BannerModel>>>> getBanners() {
        return bannerRepository.getBannerList();
    }

    public MutableLiveData<Resource<ApiResponse<PageData<ProductListModel>>>> getProducts(int page, int pagesize) {
        // Only the sort key is passed; the other filters are left null. For example, tab 1 sends
        // "product_sale".
        return productRepository.getProductPage(page, pagesize, null, null, tabKeys[selectedTab.getValue()], null);
    }

    public void onCategoryClick(View view) {
        // Each menu handler posts a NAVIGATE event whose message is the key that
        // ShopFragment.handleMenuAction checks.
        ViewEvent resource = new ViewEvent(ViewEvent.NAVIGATE);
        resource.setMessage("category");
        getLiveData().setValue(resource);
    }

    public void onJoinGroupClick(View view) {
        ViewEvent resource = new ViewEvent(ViewEvent.NAVIGATE);
        resource.setMessage("join_group");
        getLiveData().setValue(resource);
    }

    public void onShareClick(View view) {
        ViewEvent resource = new ViewEvent(ViewEvent.NAVIGATE);
        resource.setMessage("share");
        getLiveData().setValue(resource);
    }
}
