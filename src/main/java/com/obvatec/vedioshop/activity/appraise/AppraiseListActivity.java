/*
 * Paged list of reviews for one product, with pull-to-refresh and load-more. page is the only
 * paging state: refresh resets it to 1, and load-more increments it before fetching. loadAppraises
 * uses page both to request data and to decide whether to replace or append the results. The
 * product id comes from the "productId" extra and must be non-zero.
 */
package com.obvatec.vedioshop.activity.appraise;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.adapter.AppraiseAdapter;
import com.obvatec.vedioshop.base.BaseActivity;
import com.obvatec.vedioshop.binding.AppraisePageBinding;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.AppraiseResponse;
import com.obvatec.vedioshop.model.PageData;
import com.obvatec.vedioshop.resource.Resource;
import com.obvatec.vedioshop.util.Logger;
import com.obvatec.vedioshop.util.SpaceItemDecoration;

public class AppraiseListActivity extends BaseActivity {
    AppraisePageBinding binding;
    AppraiseListViewModel viewModel;
    private int productId;
    /**
     * Counts from 1. It is stepped back after a failed load-more so the next attempt asks for the
     * same page.
     */
    private int page = 1;
    AppraiseAdapter adapter;

    private void loadAppraises() {
        viewModel.fetchAppraises(productId, page).observe(this, new Observer<Resource<ApiResponse<PageData<AppraiseResponse>>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<PageData<AppraiseResponse>>> result) {
                // A null payload counts as a failure, the same as an error result.
                if (result.isSuccess() && result.getData().getData() != null) {
                    PageData<AppraiseResponse> data = result.getData().getData();
                    if (page == 1) {
                        adapter.replaceItems(data.getData());
                        binding.mRefresh.finishRefresh(500);
                    } else {
                        adapter.addItems(data.getData());
                        binding.mRefresh.finishLoadMore(500);
                    }
                    // Turns load-more off once the current page reaches data.getLast(). For
                    // example, with last 3, page 3 disables it and page 2 keeps it on.
                    if (page >= data.getLast()) {
                        binding.mRefresh.setEnableLoadMore(false);
                    } else {
                        binding.mRefresh.setEnableLoadMore(true);
                    }
                } else {
                    if (page == 1) {
                        binding.mRefresh.finishRefresh(500);
                    } else {
                        // Undoes the increment from onLoadMore so a retry requests the same page
                        // again.
                        page--;
                        binding.mRefresh.finishLoadMore(500);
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
        binding = DataBindingUtil.setContentView(this, R.layout.activity_appraise_list);
        viewModel = ViewModelProviders.of(this).get(AppraiseListViewModel.class);
        Bundle bundle = getIntent().getExtras();
        // A missing or zero product id finishes the screen.
        if (bundle != null && bundle.getInt("productId") != 0) {
            productId = bundle.getInt("productId");
        } else {
            finish();
        }
        viewModel.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        binding.mRefresh.setRefreshHeader(new ClassicsHeader(this));
        binding.mRefresh.setRefreshFooter(new ClassicsFooter(this));
        binding.mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                Logger.debug("onRefresh");
                page = 1;
                loadAppraises();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                Logger.debug("onLoadMore");
                page++;
                loadAppraises();
            }
        });

        binding.mList.setLayoutManager(new LinearLayoutManager(this));
        // 20 dp of spacing between items, converted to pixels.
        binding.mList.addItemDecoration(new SpaceItemDecoration(dp2px(20.0F)));
        adapter = new AppraiseAdapter();
        binding.mList.setAdapter(adapter);

        // The first page loads immediately, without waiting for a pull.
        page = 1;
        loadAppraises();
    }
}
