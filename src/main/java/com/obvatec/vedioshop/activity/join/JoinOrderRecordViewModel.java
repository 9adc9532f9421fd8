/*
 * Backs the join order list screen. It holds the selected tab and the order counts as LiveData and
 * reads the stored user from MMKV once. Requests are keyed by the user's phone. loadOrders,
 * deleteOrder and closeOrder return repository LiveData for the activity to observe, while
 * loadOrderCount observes it internally. The tab switch and the history button send navigation
 * events whose messages the activity matches.
 */
package com.obvatec.vedioshop.activity.join;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.obvatec.vedioshop.base.ViewEvent;
import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.repository.OrderRepository;
import com.obvatec.vedioshop.resource.Resource;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.JoinOrderModel;
import com.obvatec.vedioshop.model.JoinOrderNumber;
import com.obvatec.vedioshop.model.PageData;
import com.obvatec.vedioshop.model.UserModel;

public class JoinOrderRecordViewModel extends BaseViewModel {

    /**
     * Starts at 2. loadOrders maps 2 to the status filter "2,4" and every other value to "0".
     */
    public MutableLiveData<Integer> tabStatus = new MutableLiveData<>();
    public MutableLiveData<JoinOrderNumber> orderCount = new MutableLiveData<>();

    UserModel user;

    private OrderRepository orderRepository;

    public JoinOrderRecordViewModel() {
        this.orderRepository = OrderRepository.getInstance();

        MMKV mmkv = MMKV.mmkvWithID("user");
        // The user is decoded once here and reused by every request from this instance.
        user = new Gson().fromJson(mmkv.decodeString("user"), UserModel.class);

        tabStatus.setValue(2);
        // Counts start at zero so that bindings have a value before the first response.
        orderCount.setValue(new JoinOrderNumber(0, 0));
    }

    /**
     * Sets the tab before sending "refresh", so the reload it triggers reads the new tab in
     * loadOrders.
     */
    public void switchTab(int status) {
        tabStatus.setValue(status);
        ViewEvent resource = new ViewEvent<>(ViewEvent.NAVIGATE);
        resource.setMessage("refresh");
        getLiveData().setValue(resource);
    }

    /**
     * Forwards to the repository's pickup call, receiveGoods.
     */
    public MutableLiveData<Resource<ApiResponse>> deleteOrder(Integer orderId) {
        return orderRepository.receiveGoods(orderId);
    }


    /**
     * Updates orderCount on success and toasts the message on error. The lifecycle owner must
     * already be set.
     */
    public void loadOrderCount() {
        orderRepository.getJoinOrderNumber(user.getUserPhone())
                .observe(getLifecycleOwner(), new Observer<Resource<ApiResponse<JoinOrderNumber>>>() {
                    @Override
                    public void onChanged(Resource<ApiResponse<JoinOrderNumber>> joinOrderNumberResource) {
                        if (joinOrderNumberResource.isSuccess()) {
                            orderCount.setValue(joinOrderNumberResource.getData().getData());
                        } else if (joinOrderNumberResource.isError()) {
                            postToast(joinOrderNumberResource.getMessage());
                        }
                    }
                });
    }


    public MutableLiveData<Resource<ApiResponse<PageData<JoinOrderModel>>>> loadOrders(Integer page, Integer pageSize) {
        // The filter is chosen when the request is made: tab 2 asks for statuses "2,4", and any
        // other tab asks for "0".
        return orderRepository.getJoinOrders(page, pageSize, user.getUserPhone(),
                tabStatus.getValue() == 2 ? "2,4" : "0");
    }

    public void openHistory(View v) {
        ViewEvent resource = new ViewEvent<>(ViewEvent.NAVIGATE);
        resource.setMessage("join_order_history");
        getLiveData().setValue(resource);
    }

    /**
     * Forwards to the repository's getExpress call, which the activity uses for consignment.
     */
    public MutableLiveData<Resource<ApiResponse>> closeOrder(Integer orderId) {
        return orderRepository.getExpress(orderId);
    }
}
