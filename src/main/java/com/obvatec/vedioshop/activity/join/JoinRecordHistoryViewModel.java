/*
 * Supplies pages of join orders for the history screen. It asks for every status in "0,1,2,3,4,5"
 * for the phone of the user read once from MMKV. The caller observes the returned LiveData.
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

public class JoinRecordHistoryViewModel extends BaseViewModel {

    UserModel user;

    private OrderRepository orderRepository;

    public JoinRecordHistoryViewModel() {
        this.orderRepository = OrderRepository.getInstance();

        MMKV mmkv = MMKV.mmkvWithID("user");
        user = new Gson().fromJson(mmkv.decodeString("user"), UserModel.class);
    }


    /**
     * Page and page size pass straight through to the repository, and the status filter is fixed.
     */
    public MutableLiveData<Resource<ApiResponse<PageData<JoinOrderModel>>>> loadHistoryOrders(Integer page, Integer pageSize) {
        return orderRepository.getJoinOrders(page, pageSize, user.getUserPhone(),
                "0,1,2,3,4,5");
    }

}
