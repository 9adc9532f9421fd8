/*
 * Holds the chosen payment method and the order to pay, and sends the pay request. On success it
 * posts a NAVIGATE event whose message picks the SDK, "aliPay" for type 1 or "wxpay" for type 2,
 * with the server's payment data attached.
 */
package com.obvatec.vedioshop.activity.order;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.base.ViewEvent;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.OrderIdResponse;
import com.obvatec.vedioshop.resource.Resource;
import com.obvatec.vedioshop.repository.OrderRepository2;

public class OrderPayViewModel extends BaseViewModel {

    public MutableLiveData<Integer> payType;

    MutableLiveData<OrderIdResponse> orderResponse;

    OrderRepository2 repository;

    public OrderPayViewModel() {
        payType = new MutableLiveData<>();
        orderResponse = new MutableLiveData<>();
        repository = OrderRepository2.getInstance();
        // The payment type defaults to 1, so the Alipay path applies unless setPayType changes it.
        payType.setValue(1);
    }

    public MutableLiveData<OrderIdResponse> getOrderResponse() {
        return orderResponse;
    }

    /**
     * Needs setOrderResponse and a lifecycle owner first, since both are read here. Loading shows
     * progress and any later state hides it. A failure shows its message, and a success with a
     * type other than 1 or 2 posts no event.
     */
    public void payOrder(View view) {
        //支付方式: 1:支付宝支付 2:微信支付
        repository.payOrder(orderResponse.getValue().getOrderId(), payType.getValue())
                .observe(getLifecycleOwner(), new Observer<Resource<ApiResponse>>() {
                    @Override
                    public void onChanged(Resource<ApiResponse> apiResult) {
                        if (apiResult.isLoading()) {
                            postProgress();
                            return;
                        }
                        postDismiss();
                        if (apiResult.isSuccess()) {
                            if (payType.getValue() == 1) {
                                ViewEvent<Object> value = new ViewEvent<>(ViewEvent.NAVIGATE);
                                value.setMessage("aliPay");
                                value.setData(apiResult.getData().getData());
                                getLiveData().setValue(value);
                            } else if(payType.getValue() == 2) {
                                ViewEvent<Object> value = new ViewEvent<>(ViewEvent.NAVIGATE);
                                value.setMessage("wxpay");
                                value.setData(apiResult.getData().getData());
                                getLiveData().setValue(value);
                            }
                        } else {
                            postToast(apiResult.getMessage());
                        }
                    }
                });
    }

    public void setPayType(Integer payType) {
        this.payType.setValue(payType);
    }

    /**
     * Called by the dialog with the order from its arguments when the view is created.
     */
    public void setOrderResponse(OrderIdResponse orderResponse) {
        this.orderResponse.setValue(orderResponse);
    }
}
