/*
 * Supplies the order list screen with paged order queries and per-order requests, each returned as
 * repository LiveData for the caller to observe. It also keeps the selected tab and the status
 * filter derived from it. The stored user from MMKV provides the user id for paging.
 */
package com.obvatec.vedioshop.activity.order;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.OrderModel;
import com.obvatec.vedioshop.model.PageData;
import com.obvatec.vedioshop.model.UserModel;
import com.obvatec.vedioshop.resource.Resource;
import com.obvatec.vedioshop.repository.OrderRepository2;

public class OrderListViewModel extends BaseViewModel {

    OrderRepository2 repository;

    public MutableLiveData<Integer> status;
    public Integer statusFilter;

    UserModel user;

    public OrderListViewModel() {
        status = new MutableLiveData<>();
        statusFilter = null;
        repository = OrderRepository2.getInstance();
        MMKV kv = MMKV.mmkvWithID("user");
        Gson gson = new Gson();
        user = gson.fromJson(kv.decodeString("user"), UserModel.class);

        // Starts on tab 0, which corresponds to a null filter.
        this.status.setValue(0);
    }

    public MutableLiveData<Resource<ApiResponse>> requestOrderAction(Integer orderId) {
        return repository.cancelOrder(orderId);
    }

    /**
     * Maps a tab index to a status filter: 0 clears it to null, and 1 to 4 map to codes 0 to 3.
     * Other indexes keep the previous filter but are still stored as the current tab.
     */
    public void selectStatusTab(Integer status) {
        switch (status) {
            case 0:
                this.statusFilter = null;
                break;
            case 1:
                this.statusFilter = 0;
                break;
            case 2:
                this.statusFilter = 1;
                break;
            case 3:
                this.statusFilter = 2;
                break;
            case 4:
                this.statusFilter = 3;
                break;
        }
        this.status.setValue(status);
    }

    public MutableLiveData<Resource<ApiResponse>> requestOrderStatusChange(Integer orderId) {
        return repository.deleteOrder(orderId);
    }

    public MutableLiveData<Resource<ApiResponse<PageData<OrderModel>>>> loadOrderPage(int pageNum, Integer status) {
        // Pages are fixed at 14 items, and the status passed in is used rather than statusFilter.
        return repository.getOrders(user.getUserId(),status,pageNum,14);
    }

    public MutableLiveData<Resource<ApiResponse>> requestOrderReceipt(Integer orderId) {
        return repository.confirmReceiving(orderId);
    }
}
