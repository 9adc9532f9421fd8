/*
 * Loads the detail of one join order and publishes it through the detail LiveData for the bound
 * screen. loadDetail observes the repository result with the lifecycle owner held by the base view
 * model, so that owner must be set before the call. A success stores the inner payload, and an
 * error shows its message and asks the screen to close.
 */
package com.obvatec.vedioshop.activity.join;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.repository.OrderRepository;
import com.obvatec.vedioshop.resource.Resource;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.JoinOrderDetailModel;

public class JoinOrderDetailViewModel extends BaseViewModel {

    public MutableLiveData<JoinOrderDetailModel> detail = new MutableLiveData<>();

    OrderRepository orderRepository;

    public JoinOrderDetailViewModel() {
        orderRepository = OrderRepository.getInstance();
    }

    public void loadDetail(Integer orderId) {
        orderRepository.getJoinOrderDetail(orderId)
                .observe(getLifecycleOwner(), new Observer<Resource<ApiResponse<JoinOrderDetailModel>>>() {
                    @Override
                    public void onChanged(Resource<ApiResponse<JoinOrderDetailModel>> joinOrderDetailModelResource) {
                        // getData() is called twice because the Resource wraps an ApiResponse,
                        // which wraps the model. Any state that is neither success nor error, such
                        // as loading, matches no branch and is ignored.
                        if (joinOrderDetailModelResource.isSuccess()) {
                            detail.setValue(joinOrderDetailModelResource.getData().getData());
                        } else if (joinOrderDetailModelResource.isError()) {
                            postToast(joinOrderDetailModelResource.getMessage());
                            postFinish();
                        }
                    }
                });
    }
}
