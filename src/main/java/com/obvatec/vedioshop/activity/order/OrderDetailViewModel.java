/*
 * Backs the order detail screen: loads one order, derives a status label from its status code, and
 * turns button clicks into ACTION events whose message names the action. An observer of the event
 * LiveData then calls the matching request method, which hands back the repository's LiveData for
 * that call. The constructor reads the stored user but keeps it only as a local.
 */
package com.obvatec.vedioshop.activity.order;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.base.ViewEvent;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.OrderModel;
import com.obvatec.vedioshop.model.UserModel;
import com.obvatec.vedioshop.resource.Resource;
import com.obvatec.vedioshop.repository.OrderRepository2;

public class OrderDetailViewModel extends BaseViewModel {
    MutableLiveData<OrderModel> orderDetail;
    public MutableLiveData<String> statusText;

    OrderRepository2 repository;

    public OrderDetailViewModel() {
        orderDetail = new MutableLiveData<>();
        statusText = new MutableLiveData<>();

        this.repository = OrderRepository2.getInstance();

        MMKV kv = MMKV.mmkvWithID("user");
        Gson gson = new Gson();
        UserModel user = gson.fromJson(kv.decodeString("user"), UserModel.class);
    }

    /**
     * The click handlers post an ACTION event with no data; only the message string tells the
     * observer which button was pressed.
     */
    public void appraiseOrder(View v) {
        ViewEvent<ApiResponse> resource = new ViewEvent(ViewEvent.ACTION);
        resource.setMessage("appraise_order");
        getLiveData().setValue(resource);
    }

    /**
     * Runs the repository's cancelOrder call for this id and returns its result LiveData for the
     * caller to observe.
     */
    public MutableLiveData<Resource<ApiResponse>> appraiseOrderRequest(Integer orderId) {
        return repository.cancelOrder(orderId);
    }

    //取消订单
    public void cancelOrder(View v) {
        ViewEvent<ApiResponse> resource = new ViewEvent(ViewEvent.ACTION);
        resource.setMessage("cancel_order");
        getLiveData().setValue(resource);
    }

    //复制快递单号
    public void copyExpressNo(View v) {
        ViewEvent<ApiResponse> resource = new ViewEvent(ViewEvent.ACTION);
        resource.setMessage("copy_express_no");
        getLiveData().setValue(resource);
    }

    /**
     * Backed by the repository's deleteOrder call; the caller observes the returned LiveData for
     * its outcome.
     */
    public MutableLiveData<Resource<ApiResponse>> cancelOrderRequest(Integer orderId) {
        return repository.deleteOrder(orderId);
    }

    public void deleteOrder(View v) {
        ViewEvent<ApiResponse> resource = new ViewEvent(ViewEvent.ACTION);
        resource.setMessage("delete_order");
        getLiveData().setValue(resource);
    }

    /**
     * Only success results are handled, so failures and loading states change nothing. Each call
     * adds an observer on a fresh repository LiveData.
     */
    public void loadOrderDetail(Integer orderId) {
        repository.getOrder(orderId)
                .observe(getLifecycleOwner(), new Observer<Resource<ApiResponse<OrderModel>>>() {
                    @Override
                    public void onChanged(Resource<ApiResponse<OrderModel>> orderResult) {
                        if (orderResult.isSuccess()) {
                            orderDetail.setValue(orderResult.getData().getData());
                            // Codes -1 to 4 each map to a label, with 3 and 4 sharing one; any
                            // other code leaves statusText as it was, for example from an earlier
                            // load.
                            if (orderDetail.getValue().getOrderStatus() == -1)
                                statusText.setValue("已取消");
                            else if (orderDetail.getValue().getOrderStatus() == 0)
                                statusText.setValue("等待买家付款");
                            else if (orderDetail.getValue().getOrderStatus() == 1)
                                statusText.setValue("等待卖家发货");
                            else if (orderDetail.getValue().getOrderStatus() == 2)
                                statusText.setValue("等待收货");
                            else if (orderDetail.getValue().getOrderStatus() == 3 || orderDetail.getValue().getOrderStatus() == 4)
                                statusText.setValue("完成");
                        }
                    }
                });
    }

    public MutableLiveData<OrderModel> getOrderDetail() {
        return orderDetail;
    }

    public void payOrder(View v) {
        ViewEvent<ApiResponse> value = new ViewEvent(ViewEvent.ACTION);
        value.setMessage("pay_order");
        getLiveData().setValue(value);
    }

    public MutableLiveData<Resource<ApiResponse>> payOrderRequest(Integer orderId) {
        // The receipt dialog confirms receipt through this call.
        return repository.confirmReceiving(orderId);
    }

    /**
     * Posts "receiving_order"; like the other handlers, it performs no request itself.
     */
    public void receiveOrder(View v) {
        ViewEvent<ApiResponse> resource = new ViewEvent(ViewEvent.ACTION);
        resource.setMessage("receiving_order");
        getLiveData().setValue(resource);
    }
}
