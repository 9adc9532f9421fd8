/*
 * Runs order lifecycle calls (create, pay, cancel, delete, confirm receipt) plus order listing and
 * single-order lookup against ApiService, and each call returns a new LiveData of Resource. The
 * five write methods post a loading Resource before enqueuing. They then apply a second check on
 * top of the transport result: a body whose code is 0 becomes success, and any other code becomes
 * an error carrying the body's msg. getOrders and getOrder post no loading state and pass the body
 * through as success without that check. All requests share one ApiService proxy held by the
 * lazily created single instance.
 */
package com.obvatec.vedioshop.repository;

import androidx.lifecycle.MutableLiveData;

import com.obvatec.vedioshop.http.ApiService;
import com.obvatec.vedioshop.http.HttpCallback;
import com.obvatec.vedioshop.http.RetrofitHelper;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.OrderIdResponse;
import com.obvatec.vedioshop.model.OrderModel;
import com.obvatec.vedioshop.model.OrderRequest;
import com.obvatec.vedioshop.model.PageData;
import com.obvatec.vedioshop.resource.Resource;

import retrofit2.Response;

public class OrderRepository2 {
    /**
     * Shared Retrofit proxy, built once in the constructor.
     */
    private ApiService api;

    private OrderRepository2() {
        api = RetrofitHelper.create(ApiService.class);
    }

    private static OrderRepository2 instance;

    /**
     * Lazy creation on first use. Every later call returns the same instance.
     */
    public static OrderRepository2 getInstance() {
        if (instance == null) {
            instance = new OrderRepository2();
        }
        return instance;
    }

    // 取消订单
    public MutableLiveData<Resource<ApiResponse>> cancelOrder(Integer orderId) {
        MutableLiveData<Resource<ApiResponse>> liveData = new MutableLiveData<>();

        // Posted before enqueue so observers see loading while the request runs. setValue here
        // runs on the caller's thread, which must be the main thread.
        liveData.setValue(Resource.loading());

        api.cancelOrder(orderId).enqueue(new HttpCallback<ApiResponse>() {
            @Override
            public void showError(String errorMessage) {
                liveData.setValue(Resource.error(errorMessage));
            }

            @Override
            public void onSuccess(Response<ApiResponse> value) {
                // A reachable server can still refuse the cancel, so the body's code decides the
                // outcome. For example, code 0 gives success(body), and code 1 gives
                // error(body.getMsg()).
                if (value.body().getCode() == 0) {
                    liveData.setValue(Resource.success(value.body()));
                }else {
                    liveData.setValue(Resource.error(value.body().getMsg()));
                }
            }
        });
        return liveData;
    }

    // 删除订单
    public MutableLiveData<Resource<ApiResponse>> deleteOrder(Integer orderId) {
        MutableLiveData<Resource<ApiResponse>> liveData = new MutableLiveData<>();

        // Same loading-first order as cancelOrder.
        liveData.setValue(Resource.loading());

        api.deleteOrder(orderId).enqueue(new HttpCallback<ApiResponse>() {
            @Override
            public void showError(String errorMessage) {
                liveData.setValue(Resource.error(errorMessage));
            }

            @Override
            public void onSuccess(Response<ApiResponse> value) {
                // Same code rule as cancelOrder: 0 means success, and any other value turns the
                // server's msg into the error text.
                if (value.body().getCode() == 0) {
                    liveData.setValue(Resource.success(value.body()));
                }else {
                    liveData.setValue(Resource.error(value.body().getMsg()));
                }
            }
        });
        return liveData;
    }

    // 创建订单
    public MutableLiveData<Resource<ApiResponse<OrderIdResponse>>> createOrder(OrderRequest orderRequest) {
        MutableLiveData<Resource<ApiResponse<OrderIdResponse>>> liveData = new MutableLiveData<>();
        // Loading is set before the request, so a caller that observes immediately sees it first.
        liveData.setValue(Resource.loading());

        api.createOrder(orderRequest).enqueue(new HttpCallback<ApiResponse<OrderIdResponse>>() {
            @Override
            public void showError(String errorMessage) {
                liveData.setValue(Resource.error(errorMessage));
            }

            @Override
            public void onSuccess(Response<ApiResponse<OrderIdResponse>> value) {
                // On code 0 the success Resource carries the ApiResponse<OrderIdResponse>
                // envelope. For any other code only the msg reaches observers, with no
                // OrderIdResponse.
                if (value.body().getCode() == 0) {
                    liveData.setValue(Resource.success(value.body()));
                }else {
                    liveData.setValue(Resource.error(value.body().getMsg()));
                }
            }
        });

        return liveData;
    }

    // 订单列表
    public MutableLiveData<Resource<ApiResponse<PageData<OrderModel>>>> getOrders(Integer user_id, Integer status, Integer page, Integer size) {
        MutableLiveData<Resource<ApiResponse<PageData<OrderModel>>>> liveData = new MutableLiveData<>();

        // Arguments are passed as page, size, user_id, status, which differs from this method's
        // own parameter order.
        api.listOrders(page,size,user_id,status).enqueue(new HttpCallback<ApiResponse<PageData<OrderModel>>>() {
            @Override
            public void showError(String errorMessage) {
                liveData.setValue(Resource.error(errorMessage));
            }

            @Override
            public void onSuccess(Response<ApiResponse<PageData<OrderModel>>> value) {
                // Passed through without the code check used by the write methods, so observers
                // must inspect the code themselves.
                liveData.setValue(Resource.success(value.body()));
            }
        });

        return liveData;

    }

    // 支付订单
    public MutableLiveData<Resource<ApiResponse>> payOrder(Integer order_id, Integer payType) {
        MutableLiveData<Resource<ApiResponse>> liveData = new MutableLiveData<>();

        // Loading first, as in the other write methods. payType is forwarded unchanged, and no
        // range is checked here.
        liveData.setValue(Resource.loading());

        api.payOrder(order_id,payType).enqueue(new HttpCallback<ApiResponse>() {
            @Override
            public void showError(String errorMessage) {
                liveData.setValue(Resource.error(errorMessage));
            }

            @Override
            public void onSuccess(Response<ApiResponse> value) {
                // Code 0 means success. Anything else becomes an error with the body's msg.
                if (value.body().getCode() == 0) {
                    liveData.setValue(Resource.success(value.body()));
                }else {
                    liveData.setValue(Resource.error(value.body().getMsg()));
                }
            }
        });
        return liveData;
    }

    // 确认收货
    public MutableLiveData<Resource<ApiResponse>> confirmReceiving(Integer orderId) {
        MutableLiveData<Resource<ApiResponse>> liveData = new MutableLiveData<>();

        // Same loading-first sequence as the other write methods.
        liveData.setValue(Resource.loading());

        api.confirmReceiving(orderId).enqueue(new HttpCallback<ApiResponse>() {
            @Override
            public void showError(String errorMessage) {
                liveData.setValue(Resource.error(errorMessage));
            }

            @Override
            public void onSuccess(Response<ApiResponse> value) {
                // The same code-0 rule decides between success and an error with the server's msg.
                if (value.body().getCode() == 0) {
                    liveData.setValue(Resource.success(value.body()));
                }else {
                    liveData.setValue(Resource.error(value.body().getMsg()));
                }
            }
        });
        return liveData;
    }

    // 订单详情
    public MutableLiveData<Resource<ApiResponse<OrderModel>>> getOrder(Integer invite_code) {
        MutableLiveData<Resource<ApiResponse<OrderModel>>> liveData=new MutableLiveData<>();
        // invite_code is passed as the sole argument to getOrder. No loading state is posted and
        // no code check is applied.
        api.getOrder(invite_code).enqueue(new HttpCallback<ApiResponse<OrderModel>>() {
            @Override
            public void showError(String errorMessage) {
                liveData.setValue(Resource.error(errorMessage));
            }

            @Override
            public void onSuccess(Response<ApiResponse<OrderModel>> value) {
                liveData.setValue(Resource.success(value.body()));
            }
        });
        return  liveData;
    }
}
