/*
 * Wraps order repository calls for join records, using the phone of the user read once from MMKV.
 * The list covers statuses "1,3,5". Each method returns repository LiveData for the caller to
 * observe.
 */
package com.obvatec.vedioshop.activity.join;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.repository.OrderRepository;
import com.obvatec.vedioshop.resource.Resource;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.JoinOrderModel;
import com.obvatec.vedioshop.model.PageData;
import com.obvatec.vedioshop.model.UserModel;

public class JoinRecordViewModel extends BaseViewModel {

    UserModel user;

    private OrderRepository orderRepository;

    public JoinRecordViewModel() {
        this.orderRepository = OrderRepository.getInstance();

        MMKV mmkv = MMKV.mmkvWithID("user");
        user = new Gson().fromJson(mmkv.decodeString("user"), UserModel.class);
    }

    /**
     * Forwards to the repository's pickup call, receiveGoods.
     */
    public MutableLiveData<Resource<ApiResponse>> deleteOrder(Integer orderId) {
        return orderRepository.receiveGoods(orderId);
    }

    public MutableLiveData<Resource<ApiResponse<PageData<JoinOrderModel>>>> loadOrders(Integer page, Integer pageSize) {
        // The status filter is fixed at "1,3,5", and page and size pass through unchanged.
        return orderRepository.getJoinOrders(page, pageSize, user.getUserPhone(), "1,3,5");
    }

    /**
     * Forwards to prepareOrder with the order id and the stored user's phone.
     */
    public MutableLiveData<Resource<ApiResponse>> deliverOrder(Integer orderId) {
        return orderRepository.prepareOrder(orderId, user.getUserPhone());
    }
}
