/*
 * Reads product data from ApiService and sends a judgeGood request, exposing each result as a
 * LiveData of Resource through a lazily created single instance. getProducts returns the paged
 * list envelope as is. getProduct unwraps a list response down to its first element, and judgeGood
 * posts a loading state before sending its request. Only getProduct turns the body into something
 * other than the envelope, so its observers get a JoinProductResponse directly.
 */
package com.obvatec.vedioshop.repository;

import androidx.lifecycle.MutableLiveData;

import com.obvatec.vedioshop.http.ApiService;
import com.obvatec.vedioshop.http.HttpCallback;
import com.obvatec.vedioshop.http.RetrofitHelper;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.JoinProductModel;
import com.obvatec.vedioshop.model.JoinProductResponse;
import com.obvatec.vedioshop.model.PageData;
import com.obvatec.vedioshop.resource.Resource;

import retrofit2.Response;

import java.util.List;

public class ProductRepository {

    /**
     * Retrofit proxy built once in the constructor and reused by all three methods.
     */
    private ApiService api;

    private ProductRepository() {
        api = RetrofitHelper.create(ApiService.class);
    }

    private static ProductRepository instance;

    /**
     * Created on first call. Later calls return the same instance.
     */
    public static ProductRepository getInstance() {
        if (instance == null) {
            instance = new ProductRepository();
        }
        return instance;
    }

    // 获取当前街拍视频关联的商品列表接口
    public MutableLiveData<Resource<ApiResponse<PageData<JoinProductModel>>>> getProducts(Integer street_id, Integer page, Integer size) {
        MutableLiveData<Resource<ApiResponse<PageData<JoinProductModel>>>> liveData = new MutableLiveData<>();

        // street_id, page and size pass through unchanged. No loading value is posted, so the
        // LiveData stays empty until a callback runs.
        api.listJoinProducts(street_id,page,size).enqueue(new HttpCallback<ApiResponse<PageData<JoinProductModel>>>() {
            @Override
            public void showError(String errorMessage) {
                liveData.setValue(Resource.error(errorMessage));
            }

            @Override
            public void onSuccess(Response<ApiResponse<PageData<JoinProductModel>>> value) {
                liveData.setValue(Resource.success(value.body()));
            }
        });

        return liveData;
    }

    // 获取Product详情接口
    public  MutableLiveData<Resource<JoinProductResponse>>getProduct(Integer product_id){
        // Typed as a single JoinProductResponse rather than the envelope, because the callback
        // below picks one element out of the list the endpoint returns.
        MutableLiveData<Resource<JoinProductResponse>> liveData=new MutableLiveData<>();
        api.getJoinProduct(product_id).enqueue(new HttpCallback<ApiResponse<List<JoinProductResponse>>>() {
            @Override
            public void showError(String errorMessage) {
                liveData.setValue(Resource.error(errorMessage));
            }

            @Override
            public void onSuccess(Response<ApiResponse<List<JoinProductResponse>>> value) {
                // The endpoint answers with a list. The first element is taken and any further
                // ones are dropped. A null or empty list (data of size 0) becomes an error with a
                // fixed message instead of a success holding null. The envelope's code is not
                // consulted.
                if (value.body().getData()!=null&&value.body().getData().size()>0){
                    liveData.setValue(Resource.success(value.body().getData().get(0)));
                }else {
                    liveData.setValue(Resource.error("数据不存在"));
                }
            }
        });
        return liveData;
    }

    //用户点赞接口
    public MutableLiveData<Resource<ApiResponse>> judgeGood(String gid, Integer uid) {
        MutableLiveData<Resource<ApiResponse>> liveData =new MutableLiveData<>();
        // Loading is posted before the request, so observers see it while the call runs. gid is a
        // String and uid an Integer, both forwarded as given.
        liveData.setValue(Resource.loading());
        api.judgeGood(gid, uid).enqueue(new HttpCallback<ApiResponse>() {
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

}
