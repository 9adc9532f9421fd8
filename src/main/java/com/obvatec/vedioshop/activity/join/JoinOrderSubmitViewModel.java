/*
 * Holds the state for submitting a join order: the chosen address, the product, the quantity, the
 * total price, and the user read from MMKV. The address comes either from loadDefaultAddress or
 * from setAddress after the view handles the "choose_address" event. submitOrder needs an address
 * and a product set beforehand. It places the order and turns result codes into a
 * "show_join_order" event or toasts. Both loadDefaultAddress and submitOrder observe through
 * getLifecycleOwner, so the owner must be set first.
 */
package com.obvatec.vedioshop.activity.join;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.obvatec.vedioshop.base.ViewEvent;
import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.repository.AddressRepository;
import com.obvatec.vedioshop.repository.OrderRepository;
import com.obvatec.vedioshop.resource.Resource;
import com.obvatec.vedioshop.model.AddressModel;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.JoinProductResponse;
import com.obvatec.vedioshop.model.UserModel;

public class JoinOrderSubmitViewModel extends BaseViewModel {

    MutableLiveData<AddressModel> address = new MutableLiveData<>();

    public MutableLiveData<Double> totalPrice = new MutableLiveData<>();

    public MutableLiveData<String> message = new MutableLiveData<>();

    JoinProductResponse joinProduct;

    /**
     * Defaults to 1 until setQuantity is called.
     */
    int quantity = 1;
    UserModel user;

    AddressRepository addressRepository;
    OrderRepository orderRepository;

    public JoinOrderSubmitViewModel() {
        addressRepository = AddressRepository.getInstance();
        orderRepository = OrderRepository.getInstance();
        MMKV mmkv = MMKV.mmkvWithID("user");
        user = new Gson().fromJson(mmkv.decodeString("user"), UserModel.class);
    }

    /**
     * Only sends the event, and the view opens the picker. The chosen address returns through
     * setAddress.
     */
    public void chooseAddress(View view) {
        ViewEvent resource = new ViewEvent<>(ViewEvent.NAVIGATE);
        resource.setMessage("choose_address");
        getLiveData().setValue(resource);
    }

    public MutableLiveData<AddressModel> getAddress() {
        return address;
    }

    /**
     * Fetches the address detail for the user id and keeps it only on success. Errors and loading
     * states leave the current address unchanged.
     */
    public void loadDefaultAddress() {
        addressRepository.getAddressDetail(user.getUserId())
                .observe(getLifecycleOwner(), new Observer<Resource<ApiResponse<AddressModel>>>() {
                    @Override
                    public void onChanged(Resource<ApiResponse<AddressModel>> addressModelResource) {
                        if (addressModelResource.isSuccess()) {
                            address.setValue(addressModelResource.getData().getData());
                        }
                    }
                });
    }

    public int getQuantity() {
        return quantity;
    }

    public JoinProductResponse getJoinProduct() {
        return joinProduct;
    }

    public MutableLiveData<Double> getTotalPrice() {
        return totalPrice;
    }

    public void setAddress(AddressModel address) {
        this.address.setValue(address);
    }

    /**
     * The null check lets the quantity be set before the product arrives, in which case no total
     * is computed yet.
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;

        if (joinProduct != null) {
            updateTotal(joinProduct.productPrice);
        }
    }

    /**
     * The product must be non-null, because its price is read at once to seed the total.
     */
    public void setJoinProduct(JoinProductResponse joinProduct) {
        this.joinProduct = joinProduct;

        updateTotal(joinProduct.productPrice);
    }

    /**
     * The total is set to the given price unchanged, and callers pass the product's productPrice.
     */
    public void updateTotal(Double price) {
        totalPrice.setValue(price);
    }

    /**
     * setJoinProduct must have run first, because the request reads the product id.
     */
    public void submitOrder(View view) {
        // A missing address stops here with a toast, before any request is sent.
        if (address.getValue() == null) {
            postToast("请选择地址");
            return;
        }

        // The full address string joins province, city, district and detail with no separator.
        orderRepository.placeOrder(joinProduct.getProductId(), user.getUserPhone(), address.getValue().getAddressName(), address.getValue().getAddressPhone(), address.getValue().getAddressProvince() + address.getValue().getAddressCity() + address.getValue().getAddressDistrict() + address.getValue().getAddressDetail())
                .observe(getLifecycleOwner(), new Observer<Resource<ApiResponse>>() {
                    @Override
                    public void onChanged(Resource<ApiResponse> resource) {
                        // Progress is shown while loading, and every other state dismisses it
                        // before the result is handled.
                        if (resource.isLoading()) {
                            postProgress();
                        } else {
                            postDismiss();
                            if (resource.isSuccess()) {
                                // Code 0 sends a navigation event carrying the server payload.
                                // Codes 2, 3 and 4 toast the daily limit, insufficient balance and
                                // missing permission messages. Any other code produces no visible
                                // result.
                                switch (resource.getData().getCode()) {
                                    case 0:
                                        ViewEvent resource2 = new ViewEvent<>(ViewEvent.NAVIGATE);
                                        resource2.setMessage("show_join_order");
                                        resource2.setData(resource.getData().getData());
                                        getLiveData().setValue(resource2);
                                        break;
                                    case 2:
                                        postToast("当天拼团次数用完");
                                        break;
                                    case 3:
                                        postToast("充值金额不足");
                                        break;
                                    case 4:
                                        postToast("拼团的权限不够,请先完成前面拼团");
                                        break;
                                }
                            } else if (resource.isError()) {
                                postToast(resource.getMessage());
                            }
                        }
                    }
                });
    }
}
