/*
 * Shows the user's join orders in a paged list with pull-to-refresh and load-more, and lets each
 * row open its detail, pick up its goods or consign it. initViews wires the binding, the view
 * model, the adapter and the refresh listeners, then loads page 1 and the order counts. Every
 * fetch goes through loadOrders, which reads the shared page field to choose between replacing the
 * rows and appending to them. The view model reports events of type 6 through getLiveData, and
 * handleEvent turns them into a reload or a move to the history screen.
 */
package com.obvatec.vedioshop.activity.join;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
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
import com.obvatec.vedioshop.base.ViewEvent;
import com.obvatec.vedioshop.binding.JoinOrderRecordBinding;
import com.obvatec.vedioshop.resource.Resource;
import com.obvatec.vedioshop.util.Logger;
import com.obvatec.vedioshop.util.OnItemClickListener;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.JoinOrderModel;
import com.obvatec.vedioshop.model.PageData;

public class JoinOrderRecordActivity extends BaseActivity {

    JoinOrderRecordBinding binding;
    JoinOrderRecordViewModel viewModel;
    private JoinOrderAdapter adapter;

    /**
     * One-based page counter shared by every load path. Callers set or increment it before calling
     * loadOrders, and a failed load-more steps it back.
     */
    int page = 1;

    /**
     * When non-null, this order is pinned above the fresh rows after each page-1 reload.
     */
    JoinOrderModel selectedOrder;

    /**
     * Requests 15 orders for the current page and handles the result in the observer. Because the
     * page is read when the response arrives, callers must update it before calling.
     */
    private void loadOrders() {
        viewModel.loadOrders(page, 15).observe(this, new Observer<Resource<ApiResponse<PageData<JoinOrderModel>>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<PageData<JoinOrderModel>>> pageDataResource) {
                // Only a success with a non-null payload reaches the list. A success with a null
                // payload falls to the failure branch below.
                if (pageDataResource.isSuccess() && pageDataResource.getData().getData() != null) {
                    PageData<JoinOrderModel> pageData = pageDataResource.getData().getData();
                    // Page 1 replaces the list so that stale rows vanish on refresh, while later
                    // pages append.
                    if (page == 1) {
                        adapter.replaceItems(pageData.getData());
                        if (selectedOrder != null) {
                            adapter.addItemToTop(selectedOrder);
                        }
                        // Ends the header animation after a 500 ms delay.
                        binding.refreshLayout.finishRefresh(500);
                    } else {
                        adapter.addItems(pageData.getData());
                        binding.refreshLayout.finishLoadMore(500);
                    }
                    // Load-more stays on while the current page is below getLast(). For example,
                    // with a last page of 3, pages 1 and 2 keep the footer active and page 3 turns
                    // it off.
                    binding.refreshLayout
                            .setEnableLoadMore(page < pageData.getLast());
                } else if (pageDataResource.isError() || pageDataResource.isSuccess()) {
                    // On failure the matching animation is still finished so the spinner does not
                    // hang; a failed load-more rolls the page counter back.
                    if (page == 1) {
                        binding.refreshLayout.finishRefresh(500);
                    } else {
                        page -= 1;
                        binding.refreshLayout.finishLoadMore(500);
                    }
                }
            }
        });
    }

    /**
     * Events are matched by message text, and any other message is ignored.
     */
    private void handleEvent(ViewEvent event) {
        if ("refresh".equals(event.getMessage())) {
            page = 1;
            loadOrders();
        } else if ("join_order_history".equals(event.getMessage())) {
            startTo(JoinRecordHistoryActivity.class);
        }
    }

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void initViews() {
        // The binding must be created first because every later line reads its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_join_order_record);
        viewModel = ViewModelProviders.of(this).get(JoinOrderRecordViewModel.class);
        // The owner must be set before loadOrderCount below, because the view model observes with
        // getLifecycleOwner().
        viewModel.setLifecycleOwner(this);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);

        adapter = new JoinOrderAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Logger.d("onRefresh");
                page = 1;
                loadOrders();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Logger.d("onLoadMore");
                // The page is incremented before loadOrders because that method reads the field.
                // The counts are also reloaded so that the tab totals follow the list.
                page += 1;
                loadOrders();
                viewModel.loadOrderCount();
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int action, Object item, int id) {
                // Action 0 opens detail, 1 picks up, 2 consigns.
                switch (action) {
                    case 0:
                        Bundle bundle = new Bundle();
                        // The detail screen reads the order id from the "join_order_id" extra.
                        bundle.putInt("join_order_id", ((JoinOrderModel) item).getOrderId());
                        startToWithBundle(JoinOrderDetailActivity.class, bundle);
                        break;
                    case 1:
                        // A pickup request shows progress while loading and dismisses it on any
                        // other state. A success with code 0 reloads page 1 so that the row shows
                        // its new status, while any other code reports a pickup failure.
                        viewModel.deleteOrder(((JoinOrderModel) item).getOrderId()).observe(JoinOrderRecordActivity.this, new Observer<Resource<ApiResponse>>() {
                            @Override
                            public void onChanged(Resource<ApiResponse> resource) {
                                if (resource.isLoading()) {
                                    showProgress();
                                } else {
                                    dismissProgress();
                                    if (resource.isSuccess()) {
                                        // Code 0 in the response body marks the action as
                                        // accepted, and any other code counts as refused.
                                        if (resource.getData().getCode() == 0) {
                                            page = 1;
                                            loadOrders();
                                            showToast("提货成功");
                                        } else {
                                            showToast("提货失败");
                                        }
                                    } else if (resource.isError()) {
                                        showToast(resource.getMessage());
                                    }
                                }
                            }
                        });
                        break;
                    case 2:
                        // The consign request follows the same flow as pickup. A non-zero code is
                        // reported as the consignment count being used up.
                        viewModel.closeOrder(((JoinOrderModel) item).getOrderId()).observe(JoinOrderRecordActivity.this, new Observer<Resource<ApiResponse>>() {
                            @Override
                            public void onChanged(Resource<ApiResponse> resource) {
                                if (resource.isLoading()) {
                                    showProgress();
                                } else {
                                    dismissProgress();
                                    if (resource.isSuccess()) {
                                        if (resource.getData().getCode() == 0) {
                                            page = 1;
                                            loadOrders();
                                            showToast("寄售成功");
                                        } else {
                                            showToast("寄售次数用完，请先选择提货");
                                        }
                                    } else if (resource.isError()) {
                                        showToast(resource.getMessage());
                                    }
                                }
                            }
                        });
                        break;
                }
            }
        });

        // The page is reset to 1 before the first load so that the rows are replaced rather than
        // appended.
        page = 1;
        loadOrders();
        viewModel.loadOrderCount();
        // Null events are skipped, and only type 6 events reach handleEvent.
        viewModel
                .getLiveData()
                .observe(this, new Observer<ViewEvent>() {
                    @Override
                    public void onChanged(ViewEvent event) {
                        if (event == null) {
                            return;
                        }
                        switch (event.getType()) {
                            case 6:
                                handleEvent(event);
                                break;
                        }
                    }
                });
    }
}
