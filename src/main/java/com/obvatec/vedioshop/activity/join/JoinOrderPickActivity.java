/*
 * Lists the user's group-buy orders in pages of 15, with pull-to-refresh and load-more. Item
 * clicks from JoinOrderAdapter are dispatched by type: type 2 calls deliverOrder, type 1 calls
 * deleteOrder, and each reloads from page 1 when the reply code is 0; type 0 opens
 * JoinOrderDetailActivity. pageIndex is shared by the refresh listener, the action observers and
 * the loadOrders observer, with the same retry rule as a failed load-more. Each loadOrders call
 * observes a new LiveData from JoinRecordViewModel.
 */
package com.obvatec.vedioshop.activity.join;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.adapter.JoinOrderAdapter;
import com.obvatec.vedioshop.base.BaseActivity;
import com.obvatec.vedioshop.binding.JoinBinding2;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.JoinOrderModel;
import com.obvatec.vedioshop.model.PageData;
import com.obvatec.vedioshop.resource.Resource;
import com.obvatec.vedioshop.util.Logger;
import com.obvatec.vedioshop.util.OnItemClickListener;

public class JoinOrderPickActivity extends BaseActivity {

    JoinBinding2 binding;
    JoinRecordViewModel viewModel;

    private JoinOrderAdapter orderAdapter;

    // 分页的状态信息
    int pageIndex = 1;

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_join_order_pick);

        viewModel = ViewModelProviders.of(this).get(JoinRecordViewModel.class);

        binding.setLifecycleOwner(this);
        viewModel.setLifecycleOwner(this);


        binding.setViewModel(viewModel);

        orderAdapter = new JoinOrderAdapter();
        // 设置RecyclerView列表的样式
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.list.setLayoutManager(layoutManager);
        binding.list.setAdapter(orderAdapter);

        // The header and footer drive the refresh and load-more gestures handled by the listener
        // below.
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(JoinOrderPickActivity.this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(JoinOrderPickActivity.this));
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Logger.d("onRefresh");
                // Refresh starts over at page 1, so the reply replaces the adapter items.
                pageIndex = 1;
                loadOrders();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Logger.d("onLoadMore");
                // Advanced before the request; a failed load restores it in loadOrders.
                ++pageIndex;
                loadOrders();
            }
        });

        // The type argument chooses the handling: 2 and 1 call order actions on the server, 0
        // opens the detail page, and other values do nothing.
        orderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int type, Object data, int pos) {
                switch (type) {
                    case 2:
                        // A loading state shows the progress dialog and any other state dismisses
                        // it. A success with code 0 reloads from page 1 and shows "兑换完成", a
                        // non-zero code shows the fixed message below, and an error shows the
                        // Resource's own message.
                        viewModel.deliverOrder(((JoinOrderModel) data).getOrderId()).observe(JoinOrderPickActivity.this, new Observer<Resource<ApiResponse>>() {
                            @Override
                            public void onChanged(Resource<ApiResponse> res) {
                                if (res.isLoading()) {
                                    showProgress();
                                } else {
                                    dismissProgress();
                                    if (res.isSuccess()) {
                                        ApiResponse apiResponse = res.getData();
                                        if (apiResponse.getCode() == 0) {
                                            // Resetting to page 1 makes the reload replace the
                                            // list, so the changed order shows its new state.
                                            pageIndex = 1;
                                            loadOrders();
                                            showToast("兑换完成");
                                        } else {
                                            String message = "兑换次数用光，请先选择提货";
                                            showToast(message);
                                        }
                                    } else if (res.isError()) {
                                        showToast(res.getMessage());
                                    }
                                }
                            }
                        });
                        break;
                    case 1:
                        // Same flow as type 2, but it calls deleteOrder and shows "提货成功" or "提货失败"
                        // depending on the reply code.
                        viewModel.deleteOrder(((JoinOrderModel) data).getOrderId()).observe(JoinOrderPickActivity.this, new Observer<Resource<ApiResponse>>() {
                            @Override
                            public void onChanged(Resource<ApiResponse> res) {
                                if (res.isLoading()) {
                                    showProgress();
                                } else {
                                    dismissProgress();
                                    if (res.isSuccess()) {
                                        ApiResponse apiResponse = res.getData();
                                        if (apiResponse.getCode() == 0) {
                                            pageIndex = 1;
                                            loadOrders();
                                            showToast("提货成功");
                                        } else {
                                            showToast("提货失败");
                                        }
                                    } else if (res.isError()) {
                                        showToast(res.getMessage());
                                    }
                                }
                            }
                        });
                        break;
                    case 0:
                        // 点击列表去详情页
                        Bundle bundle = new Bundle();
                        // The order id goes under "join_order_id", the key JoinOrderDetailActivity
                        // checks; an id of 0 makes that screen close.
                        bundle.putInt("join_order_id", ((JoinOrderModel) data).getOrderId());
                        startToWithBundle(JoinOrderDetailActivity.class, bundle);
                        break;
                }
            }
        });

        // Initial load of the first page when the screen opens.
        pageIndex = 1;
        loadOrders();
    }

    private void loadOrders() {
        // Requests 15 orders for the current pageIndex.
        LiveData<Resource<ApiResponse<PageData<JoinOrderModel>>>> liveData = viewModel.loadOrders(pageIndex, 15);

        liveData.observe(JoinOrderPickActivity.this, new Observer<Resource<ApiResponse<PageData<JoinOrderModel>>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<PageData<JoinOrderModel>>> res) {
                // A success without page data is handled like an error: only the animation stops.
                if (res.isSuccess() && res.getData().getData() != null) {
                    ApiResponse<PageData<JoinOrderModel>> apiResponse = res.getData();
                    PageData<JoinOrderModel> pageData = apiResponse.getData();
                    if (pageIndex == 1) {
                        orderAdapter.replaceItems(pageData.getData());
                        binding.refreshLayout.finishRefresh(500);
                    } else {
                        orderAdapter.addItems(pageData.getData());
                        binding.refreshLayout.finishLoadMore(500);
                    }
                    // For example, if getLast() is 2, reaching page 2 turns load-more off; a later
                    // refresh to page 1 turns it back on.
                    if (pageIndex >= pageData.getLast()) {
                        // 全部加载
                        binding.refreshLayout.setEnableLoadMore(false);
                    } else {
                        binding.refreshLayout.setEnableLoadMore(true);
                    }
                } else if (res.isError() || res.isSuccess()) {
                    if (pageIndex == 1) {
                        binding.refreshLayout.finishRefresh(500);
                    } else {
                        binding.refreshLayout.finishLoadMore(500);
                        // For example, if page 4 fails, the index drops to 3, so the next
                        // load-more asks for page 4 again.
                        --pageIndex;
                    }
                }
            }
        });
    }
}
