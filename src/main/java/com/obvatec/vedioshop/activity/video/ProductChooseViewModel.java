/*
 * Backs the product-picking screen: it fetches pages of a shop's products through the shared
 * product repository and tells the view, through the base class's event LiveData, when the user
 * picks none.
 */
package com.obvatec.vedioshop.activity.video;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.base.ViewEvent;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.PageData;
import com.obvatec.vedioshop.model.ProductListModel;
import com.obvatec.vedioshop.model.UserModel;
import com.obvatec.vedioshop.repository.ProductRepository2;
import com.obvatec.vedioshop.resource.Resource;

public class ProductChooseViewModel extends BaseViewModel {
    ProductRepository2 productRepository;
    public ProductChooseViewModel() {
        super();
        productRepository = ProductRepository2.getInstance();
        MMKV mmkv = MMKV.mmkvWithID("user");
        UserModel currentUser = new Gson().fromJson(mmkv.decodeString("user"),UserModel.class);
    }

    public MutableLiveData<Resource<ApiResponse<PageData<ProductListModel>>>> loadProducts(int page, int shopId) {
        // Asks for 14 items per page for the given shop, passing "product_id" and two nulls
        // through to the repository as they are.
        return productRepository.getProductPage(page,14,null,shopId,"product_id",null);
    }

    public void onNotChooseClick(View view) {
        // The observing screen reacts to the message text, so "not_choose" must match the string
        // it checks.
        ViewEvent resource = new ViewEvent<>(ViewEvent.ACTION);
        resource.setMessage("not_choose");
        getLiveData().setValue(resource);
    }

}
