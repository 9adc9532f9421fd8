/*
 * Sends order requests to ApiService and exposes each outcome as a LiveData of Resource. The first
 * four methods post a loading Resource synchronously before enqueuing, so an observer attached
 * right after the call already sees a loading state. The last three methods post nothing until a
 * response or error arrives. In every case the callback sets either an error Resource built from
 * the message HttpCallback supplies or a success Resource wrapping the response body as received,
 * without inspecting any result code in it. The lazily created single instance holds only the
 * ApiService proxy.
 */
package com.obvatec.vedioshop.repository;

import androidx.lifecycle.MutableLiveData;

import com.obvatec.vedioshop.http.ApiService;
import com.obvatec.vedioshop.http.HttpCallback;
import com.obvatec.vedioshop.http.RetrofitHelper;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.JoinOrderDetailModel;
import com.obvatec.vedioshop.model.JoinOrderModel;
import com.obvatec.vedioshop.model.JoinOrderNumber;
import com.obvatec.vedioshop.model.PageData;
import com.obvatec.vedioshop.resource.Resource;

import retrofit2.Response;

public class OrderRepository {
    /**
     * Retrofit proxy created once in the constructor and used by every request below.
     */
    private ApiService api;

    private OrderRepository() {
        api = RetrofitHelper.create(ApiService.class);
    }

    private static OrderRepository instance;

    /**
     * The instance is created on first call. Every later call returns the same object.
     */
    public static OrderRepository getInstance() {
        if (instance == null) {
            instance = new OrderRepository();
        }
        return instance;
    }

    //确认下单接口
    public MutableLiveData<Resource<ApiResponse>> placeOrder(Integer street_id, String tscck, String are, String orbccck, String tycm) {
        MutableLiveData<Resource<ApiResponse>> liveData = new MutableLiveData<>();
        // enqueue returns at once, so this loading value is what observers see while the request
        // is in flight. Because setValue runs on the caller's thread here, placeOrder must be
        // called on the main thread.
        liveData.setValue(Resource.loading());
        // street_id and the four string arguments are forwarded in this exact order. Nothing here
        // validates or transforms them.
        api.placeOrder(street_id, tscck, are, orbccck, tycm)
                .enqueue(new HttpCallback<ApiResponse>() {
                    @Override
                    public void showError(String errorMessage) {
                        liveData.setValue(Resource.error(errorMessage));
                    }

                    @Override
                    public void onSuccess(Response<ApiResponse> value) {
                        // Success means only that the callback took the success path. The
                        // envelope's own result code is not examined.
                        liveData.setValue(Resource.success(value.body()));
                    }
                });

        return liveData;
    }

    //订单确认接口
    public MutableLiveData<Resource<ApiResponse>> prepareOrder(Integer street_id, String tamcsn) {
        MutableLiveData<Resource<ApiResponse>> liveData = new MutableLiveData<>();
        // Same loading-first sequence as placeOrder, with the same main-thread requirement for the
        // caller.
        liveData.setValue(Resource.loading());
        api.prepareOrder(street_id, tamcsn).enqueue(new HttpCallback<ApiResponse>() {
            @Override
            public void showError(String errorMessage) {
                liveData.setValue(Resource.error(errorMessage));
            }

            @Override
            public void onSuccess(Response<ApiResponse> value) {
                liveData.setValue(Resource.success(value.body()));
            }
        });

        return liveData;
    }

    // 确认收货
    public MutableLiveData<Resource<ApiResponse>> receiveGoods(Integer order_id) {
        MutableLiveData<Resource<ApiResponse>> liveData = new MutableLiveData<>();
        // The loading value is later replaced by whichever callback result arrives.
        liveData.setValue(Resource.loading());
        api.receiveGoods(order_id).enqueue(new HttpCallback<ApiResponse>() {
            @Override
            public void showError(String errorMessage) {
                liveData.setValue(Resource.error(errorMessage));
            }

            @Override
            public void onSuccess(Response<ApiResponse> value) {
                liveData.setValue(Resource.success(value.body()));
            }
        });

        return liveData;
    }

    // 获取物流信息 接口
    public  MutableLiveData<Resource<ApiResponse>> getExpress(Integer order_id) {
        MutableLiveData<Resource<ApiResponse>> liveData = new MutableLiveData<>();
        // The response type is the raw ApiResponse with no data type parameter, so observers read
        // any payload from it untyped.
        liveData.setValue(Resource.loading());
        api.getExpress(order_id).enqueue(new HttpCallback<ApiResponse>() {
            @Override
            public void showError(String errorMessage) {
                liveData.setValue(Resource.error(errorMessage));
            }

            @Override
            public void onSuccess(Response<ApiResponse> value) {
                liveData.setValue(Resource.success(value.body()));
            }
        });

        return liveData;
    }

    // 街拍订单列表接口接口
    public  MutableLiveData<Resource<ApiResponse<PageData<JoinOrderModel>>>> getJoinOrders(Integer user_id, Integer page, String size, String type) {
        // Unlike the four methods above, no loading value is set. The LiveData stays empty until
        // the page or an error arrives.
        MutableLiveData<Resource<ApiResponse<PageData<JoinOrderModel>>>> liveData = new MutableLiveData<>();

        // size and type are Strings here, while page is an Integer. All four go to listJoinOrders
        // unchanged.
        api.listJoinOrders(user_id,page,size,type).enqueue(new HttpCallback<ApiResponse<PageData<JoinOrderModel>>>() {
            @Override
            public void showError(String errorMessage) {
                liveData.setValue(Resource.error(errorMessage));
            }

            @Override
            public void onSuccess(Response<ApiResponse<PageData<JoinOrderModel>>> value) {
                liveData.setValue(Resource.success(value.body()));
            }
        });

        return liveData;
    }

    // 获取街拍订单数量接口
    public  MutableLiveData<Resource<ApiResponse<JoinOrderNumber>>> getJoinOrderNumber(String user_id) {
        MutableLiveData<Resource<ApiResponse<JoinOrderNumber>>> liveData = new MutableLiveData<>();

        // user_id is a String here, whereas the other methods take Integer ids. It is forwarded as
        // is.
        api.getJoinOrderNumber(user_id).enqueue(new HttpCallback<ApiResponse<JoinOrderNumber>>() {
            @Override
            public void showError(String errorMessage) {
                liveData.setValue(Resource.error(errorMessage));
            }

            @Override
            public void onSuccess(Response<ApiResponse<JoinOrderNumber>> value) {
                liveData.setValue(Resource.success(value.body()));
            }
        });

        return liveData;
    }

    // 获取街拍order详情接口
    public  MutableLiveData<Resource<ApiResponse<JoinOrderDetailModel>>> getJoinOrderDetail(Integer order_id) {
        MutableLiveData<Resource<ApiResponse<JoinOrderDetailModel>>> liveData = new MutableLiveData<>();

        // No loading state is posted. The typed JoinOrderDetailModel envelope is delivered
        // unchanged on success.
        api.getJoinOrderDetail(order_id).enqueue(new HttpCallback<ApiResponse<JoinOrderDetailModel>>() {
            @Override
            public void showError(String errorMessage) {
                liveData.setValue(Resource.error(errorMessage));
            }

            @Override
            public void onSuccess(Response<ApiResponse<JoinOrderDetailModel>> value) {
                liveData.setValue(Resource.success(value.body()));
            }
        });

        return liveData;
    }






}
