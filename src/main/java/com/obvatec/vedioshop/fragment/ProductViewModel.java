/*
 * Holds the state for a paged product list: a loading flag, and a page index whose value also sets
 * the threshold sent with every product request. The stored user is read once at construction from
 * the MMKV "user" entry as JSON. changePage and checkUserAd observe repository results on
 * getLifecycleOwner(), so a lifecycle owner must be set before they are called. fetchProductPage
 * only builds the request, and its caller observes the result.
 */
package com.obvatec.vedioshop.fragment;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.JoinProductModel;
import com.obvatec.vedioshop.model.PageData;
import com.obvatec.vedioshop.model.UserAd;
import com.obvatec.vedioshop.model.UserModel;
import com.obvatec.vedioshop.repository.ProductRepository;
import com.obvatec.vedioshop.repository.ShopRepository3;
import com.obvatec.vedioshop.resource.Resource;

public class ProductViewModel extends BaseViewModel{
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private ProductRepository shopRepository;
    private ShopRepository3 adRepository;
    public MutableLiveData<Integer> page = new MutableLiveData<>();
    UserModel user;
    /**
     * Starts false and is only ever set to true, in checkUserAd.
     */
    public boolean hasUserAd = false;
    public ProductViewModel() {
        super();
        loading.setValue(false);
        shopRepository = ProductRepository.getInstance();
        adRepository = ShopRepository3.getInstance();
        page.setValue(0);
        MMKV kv = MMKV.mmkvWithID("user");
        // changePage and checkUserAd read the phone number from this object, so they rely on a
        // user having been stored under "user".
        user = new Gson().fromJson(kv.decodeString("user"),UserModel.class);
    }

    public void setLoading(Boolean to){
        loading.setValue(to);
    }

    public void changePage(int i){
        // Page 0 needs no permission check and is applied at once.
        if(i==0){
            page.setValue(i);
            return;
        }
        // The threshold sent is the one of the page asked for: page 1 asks for 200, page 3 for 400;
        // the new page is applied only when the server answers code 0.
        shopRepository.judgeGood(user.getUserPhone(),(i+1)*100).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse >>() {
            @Override
            public void onChanged(Resource<ApiResponse> response) {
                // While the request is loading a progress title is shown, and any later state
                // dismisses it before the result is handled.
                if(response.isLoading()){
                    postProgressTitle("loading...");
                }
                else{
                    postDismiss();
                    if(response.isSuccess()){
                        if(response.getData().getCode() == 0)
                        page.setValue(i);
                        else{
                            postToast("权限不足");
                        }
                    }
                    else{
                        postToast(response.getMessage());
                    }
                }
            }
        });
    }

    public void checkUserAd(){
        adRepository.getUserAd(user.getUserPhone()).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse<UserAd>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<UserAd>> response) {
                // The ad counts only when the response, its payload and an ad value of "1" are all
                // present, so a failed or empty answer leaves the flag unchanged.
                if(response.getData()!=null && response.getData().getData()!=null && response.getData().getData().getAd().equals("1"))
                    hasUserAd = true;
            }
        });
    }

    public MutableLiveData<Resource<ApiResponse<PageData<JoinProductModel>>>> fetchProductPage(int page,int tab){
        // The threshold comes from the current this.page value, not from the page argument: with
        // this.page at 2, every list page is requested with 300.
        return shopRepository.getProducts(page,tab,(this.page.getValue()+1)*100);
    }
}
