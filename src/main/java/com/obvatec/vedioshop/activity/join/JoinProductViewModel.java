/*
 * Loads a join product for its detail screen and supplies a short first page of its appraisals.
 * loadProduct observes the repository with the base lifecycle owner, so the owner must be set
 * first. It publishes the product on success, and otherwise toasts the message and closes the
 * screen. showBuyDialog only sends the "show_buy_dialog" action event, and the view decides what
 * to open.
 */
package com.obvatec.vedioshop.activity.join;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.obvatec.vedioshop.base.ViewEvent;
import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.repository.AppraiseRepository;
import com.obvatec.vedioshop.repository.ProductRepository;
import com.obvatec.vedioshop.resource.Resource;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.AppraiseResponse;
import com.obvatec.vedioshop.model.JoinProductResponse;
import com.obvatec.vedioshop.model.PageData;
import com.obvatec.vedioshop.model.UserModel;

public class JoinProductViewModel extends BaseViewModel {

    public MutableLiveData<JoinProductResponse> product = new MutableLiveData<>();

    AppraiseRepository shopRepository;

    ProductRepository productRepository;

    public JoinProductViewModel() {
        shopRepository = AppraiseRepository.getInstance();
        productRepository = ProductRepository.getInstance();
        MMKV mmkv = MMKV.mmkvWithID("user");
        UserModel user = new Gson().fromJson(mmkv.decodeString("user"), UserModel.class);
    }

    public void showBuyDialog(View v) {
        ViewEvent resource = new ViewEvent<>(ViewEvent.ACTION);
        resource.setMessage("show_buy_dialog");
        getLiveData().setValue(resource);
    }

    public void loadProduct(Integer productId) {
        // The else branch covers every non-success state, which would include a loading state if
        // the repository emits one. In that case the screen would close before data arrives.
        productRepository.getProduct(productId).observe(getLifecycleOwner(), new Observer<Resource<JoinProductResponse>>() {
            @Override
            public void onChanged(Resource<JoinProductResponse> joinProductResponseResource) {
                if (joinProductResponseResource.isSuccess()) {
                    product.setValue(joinProductResponseResource.getData());
                } else {
                    postToast(joinProductResponseResource.getMessage());
                    postFinish();
                }
            }
        });
    }

    /**
     * Always asks for page 1 with 5 items, as a preview. The caller observes the returned
     * LiveData.
     */
    public MutableLiveData<Resource<ApiResponse<PageData<AppraiseResponse>>>> loadAppraises(Integer productId) {
        return shopRepository.getAppraiseList(productId, 1, 5);
    }
}
