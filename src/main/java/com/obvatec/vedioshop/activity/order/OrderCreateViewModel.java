/*
 * Holds the state of the order confirmation screen and turns it into an order request. That state
 * is the address, chosen spec, quantity, remark, points and total. The signed-in user is read once
 * from MMKV as JSON and supplies the user id and points balance. Data-bound click handlers change
 * the quantity, toggle points or post a navigation event for choosing an address. submitOrder
 * builds one OrderRequest with a single spec line, sends it and posts a "show_pay" ACTION event
 * carrying the returned order ids. Spec, quantity and product must be set before the quantity
 * buttons, the price update or submit run, since those methods read them directly.
 */
package com.obvatec.vedioshop.activity.order;

import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.base.ViewEvent;
import com.obvatec.vedioshop.model.AddressModel;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.OrderIdResponse;
import com.obvatec.vedioshop.model.OrderRequest;
import com.obvatec.vedioshop.model.ProductResponse;
import com.obvatec.vedioshop.model.SpecModel;
import com.obvatec.vedioshop.model.UserModel;
import com.obvatec.vedioshop.resource.Resource;
import com.obvatec.vedioshop.repository.AddressRepository;
import com.obvatec.vedioshop.repository.OrderRepository2;
import com.obvatec.vedioshop.util.Logger;

import java.util.ArrayList;
import java.util.List;

public class OrderCreateViewModel extends BaseViewModel {
    MutableLiveData<AddressModel> address;
    MutableLiveData<SpecModel> spec;
    MutableLiveData<Integer> quantity;
    public MutableLiveData<String> remark;
    ProductResponse product;
    MutableLiveData<Integer> pointsUsed;
    public MutableLiveData<Double> totalPrice;

    /**
     * Mirrors the points checkbox and decides whether pointsUsed counts toward the price and the
     * request.
     */
    boolean usePoints;

    AddressRepository addressRepository;
    OrderRepository2 orderRepository;

    UserModel user;

    public OrderCreateViewModel() {
        address = new MutableLiveData<>();
        spec = new MutableLiveData<>();
        quantity = new MutableLiveData<>();
        remark = new MutableLiveData<>();
        product = null;
        pointsUsed = new MutableLiveData<>();
        totalPrice = new MutableLiveData<>();
        usePoints = false;

        addressRepository = AddressRepository.getInstance();
        orderRepository = OrderRepository2.getInstance();

        MMKV kv = MMKV.mmkvWithID("user");
        Gson gson = new Gson();
        // Parsed from the JSON string stored under key "user" in the "user" MMKV instance; used
        // for the user id and points balance.
        user = gson.fromJson(kv.decodeString("user"), UserModel.class);
    }

    public void setProduct(ProductResponse product) {
        this.product = product;
    }

    /**
     * Caps the requested points at the user's balance: with a balance of 500, 300 is kept and 800
     * becomes 500; a negative balance used as the cap is raised to 0.
     */
    public void updatePointsUsed(Integer value) {
        if (value < user.getUserScore())
            pointsUsed.setValue(value);
        else
            pointsUsed.setValue(user.getUserScore() < 0 ? 0 : user.getUserScore());
    }

    public void setSpec(SpecModel spec) {
        this.spec.setValue(spec);
    }

    public void submitOrder(View v) {
        // An address is required; without one the user gets a toast and nothing is sent.
        if (address.getValue() == null) {
            postToast("请选择地址");
            return;
        }
        OrderRequest request = new OrderRequest();
        request.setAddressId(address.getValue().getAddressId());
        request.setUserId(user.getUserId());
        request.setRemark(remark.getValue());
        // Points are sent only when the checkbox is on; otherwise the score is 0 whatever
        // pointsUsed holds.
        request.setScore(usePoints ? pointsUsed.getValue() : Integer.valueOf(0));
        List<OrderRequest.SpecList> specList = new ArrayList<>();
        // SpecList is an inner class, so each entry is created through the request instance.
        OrderRequest.SpecList spec = request.new SpecList();
        spec.setSpecId(this.spec.getValue().getSpecId());
        spec.setSpecNumber(quantity.getValue());
        spec.setSpecProductId(product.getProductId());
        specList.add(spec);

        request.setSpecList(specList);

        Gson gson = new Gson();
        Logger.d(gson.toJson(request));
        // Each submit observes a new LiveData from the repository. Loading shows progress and any
        // later state hides it. Success then posts the order ids so the view can open payment, and
        // an error shows its message.
        orderRepository.createOrder(request).observe(getLifecycleOwner(),
                new Observer<Resource<ApiResponse<OrderIdResponse>>>() {
                    @Override
                    public void onChanged(Resource<ApiResponse<OrderIdResponse>> apiResult) {
                        if (apiResult.isLoading()) {
                            postProgress();
                            return;
                        }
                        postDismiss();
                        if (apiResult.isSuccess()) {
                            Logger.d(new Gson().toJson(apiResult.getData().getData()));
                            ViewEvent<OrderIdResponse> value = new ViewEvent(ViewEvent.ACTION);
                            value.setMessage("show_pay");
                            value.setData(apiResult.getData().getData());
                            getLiveData().setValue(value);
                        } else if (apiResult.isError()) {
                            postToast(apiResult.getMessage());
                        }
                    }
                });
    }

    public void increaseQuantity(View v) {
        // Stops at the spec's stock count given by getSpecNumber; at that limit a toast is shown
        // instead.
        if (quantity.getValue() < spec.getValue().getSpecNumber()) {
            quantity.setValue(quantity.getValue() + 1);
        }else
            postToast("库存不足");
    }

    /**
     * Recomputes the total as quantity times the spec's yuan price, minus points divided by 100
     * when points are on. The division is on integers, so 2 items at 19.9 with 250 points give
     * 39.8 - 2 = 37.8. Within this class only onUsePointsChanged calls it.
     */
    public void updateTotalPrice() {
        double decimalPrice = quantity.getValue();
        decimalPrice *= spec.getValue().getSpecPriceYuan();
        if (!usePoints)
            totalPrice.setValue(decimalPrice);
        else {
            totalPrice.setValue(decimalPrice - getPointsUsed().getValue() / 100);
        }
    }

    public void chooseAddress(View v) {
        ViewEvent<String> res = new ViewEvent<>(ViewEvent.NAVIGATE);
        res.setMessage("choose_address");
        getLiveData().setValue(res);
    }

    public MutableLiveData<AddressModel> getAddress() {
        return address;
    }

    /**
     * Fetches the user's address; only a success result replaces the current address, so a failure
     * keeps any address already set.
     */
    public void loadAddress() {
        addressRepository.getAddressDetail(user.getUserId())
                .observe(getLifecycleOwner(), new Observer<Resource<ApiResponse<AddressModel>>>() {
                    @Override
                    public void onChanged(Resource<ApiResponse<AddressModel>> addressResult) {
                        if (addressResult.isSuccess()) {
                            address.setValue(addressResult.getData().getData());
                        }
                    }
                });
    }

    public MutableLiveData<Integer> getQuantity() {
        return quantity;
    }

    public ProductResponse getProduct() {
        return product;
    }

    public MutableLiveData<Integer> getPointsUsed() {
        return pointsUsed;
    }

    public MutableLiveData<SpecModel> getSpec() {
        return spec;
    }

    public void onUsePointsChanged(CompoundButton view, boolean isChecked) {
        usePoints = isChecked;
        updateTotalPrice();
    }

    public void decreaseQuantity(View v){
        // This method never lowers the quantity below 1.
        if(quantity.getValue()>1){
            quantity.setValue(quantity.getValue() - 1);
        }
    }

    public void setAddress(AddressModel address) {
        this.address.setValue(address);
    }

    public void setQuantity(Integer quantity){
        this.quantity.setValue(quantity);
    }
}
