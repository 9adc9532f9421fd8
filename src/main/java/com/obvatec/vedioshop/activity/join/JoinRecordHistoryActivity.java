/*
 * Shows the user's whole join order history in a paged list with pull-to-refresh and load-more,
 * and rows open the order detail. initViews wires the binding, the view model, the adapter and the
 * listeners, then loads page 1. Every fetch goes through loadHistory, which reads the shared page
 * field to decide whether to replace or append rows. A failed load-more rolls the page back so the
 * same page can be requested again.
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
import com.obvatec.vedioshop.adapter.JoinRecordHistoryAdapter;
import com.obvatec.vedioshop.base.BaseActivity;
import com.obvatec.vedioshop.binding.JoinRecordHistoryBinding;
import com.obvatec.vedioshop.resource.Resource;
import com.obvatec.vedioshop.util.Logger;
import com.obvatec.vedioshop.util.OnItemClickListener;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.JoinOrderModel;
import com.obvatec.vedioshop.model.PageData;

public class JoinRecordHistoryActivity extends BaseActivity {

    JoinRecordHistoryBinding binding;
    JoinRecordHistoryViewModel viewModel;
    JoinRecordHistoryAdapter adapter;

    /**
     * One-based page counter that is read by loadHistory when the response arrives.
     */
    int page = 1;

    /**
     * Requests 15 rows for the current page, so callers update the page before calling.
     */
    private void loadHistory() {
        viewModel.loadHistoryOrders(page, 15).observe(this, new Observer<Resource<ApiResponse<PageData<JoinOrderModel>>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<PageData<JoinOrderModel>>> pageDataResource) {
                // A success with a null payload skips this branch and is handled as a failure.
                if (pageDataResource.isSuccess() && pageDataResource.getData().getData() != null) {
                    PageData<JoinOrderModel> pageData = pageDataResource.getData().getData();
                    // Page 1 replaces the rows so a refresh drops stale ones, while later pages
                    // append.
                    if (page == 1) {
                        adapter.replaceItems(pageData.getData());
                        binding.refreshLayout.finishRefresh(500);
                    } else {
                        adapter.addItems(pageData.getData());
                        binding.refreshLayout.finishLoadMore(500);
                    }
                    // Load-more stays enabled while page < getLast(). For example, with a last
                    // page of 2, page 1 leaves it on and page 2 turns it off.
                    binding.refreshLayout
                            .setEnableLoadMore(page < pageData.getLast());
                } else if (pageDataResource.isError() || pageDataResource.isSuccess()) {
                    // On error the matching animation is still ended; a failed load-more steps the
                    // page counter back so the same page is requested again.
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

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_join_record_history);
        viewModel = ViewModelProviders.of(this).get(JoinRecordHistoryViewModel.class);
        // Set before any load, because the view model's base observes with this owner.
        viewModel.setLifecycleOwner(this);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);

        adapter = new JoinRecordHistoryAdapter();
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
                loadHistory();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Logger.d("onLoadMore");
                // Incremented before loading, because loadHistory reads the field.
                page += 1;
                loadHistory();
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int action, Object item, int id) {
                // Only action 0, which opens the detail via the "join_order_id" extra, is handled.
                // Other actions are ignored.
                switch (action) {
                    case 0:
                        Bundle bundle = new Bundle();
                        bundle.putInt("join_order_id", ((JoinOrderModel) item).getOrderId());
                        startToWithBundle(JoinOrderDetailActivity.class, bundle);
                        break;
                }
            }
        });

        // Reset to 1 so the first load replaces the rows rather than appending.
        page = 1;
        loadHistory();
    }
}
