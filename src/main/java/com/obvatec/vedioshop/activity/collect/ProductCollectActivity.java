/*
 * Shows the stored user's collected products as a paged list. The page field is state shared by
 * the refresh listener, the load-more listener and loadPage: the listeners set or bump it first
 * and then call loadPage, and the result observer reads it back to decide whether to replace or
 * append and which indicator to stop. A tap with action 0 opens the product detail, keyed by the
 * id the adapter reports.
 */
package com.obvatec.vedioshop.activity.collect;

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
import com.obvatec.vedioshop.activity.product.ProductInfoActivity;
import com.obvatec.vedioshop.adapter.CollectProductAdapter;
import com.obvatec.vedioshop.base.BaseActivity;
import com.obvatec.vedioshop.binding.ActivityCollectProductBinding;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.PageData;
import com.obvatec.vedioshop.model.ProductListModel;
import com.obvatec.vedioshop.resource.Resource;
import com.obvatec.vedioshop.util.OnItemClickListener;

/**
 * Collected products of the stored user: a paged list with pull-to-refresh and load-more.
 */
public class ProductCollectActivity extends BaseActivity {

    ProductCollectViewModel viewModel;
    ActivityCollectProductBinding binding;
    CollectProductAdapter adapter;

    /**
     * Current page, counted from 1; it is put back after a failed load-more so the next attempt
     * asks for the same page again.
     */
    private int page = 1;

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_collect_product);
        viewModel = ViewModelProviders.of(this).get(ProductCollectViewModel.class);
        viewModel.setLifecycleOwner(this);
        binding.setPresenter(viewModel);
        binding.setLifecycleOwner(this);

        adapter = new CollectProductAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int action, Object item, int id) {
                if (action == 0) {
                    Bundle bundle = new Bundle();
                    // The adapter's id argument, not a field read from item, becomes the product
                    // key.
                    bundle.putInt("product_id", id);
                    startToWithBundle(ProductInfoActivity.class, bundle);
                }
            }
        });

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always restarts from page 1 so that the result replaces the list instead
                // of being appended.
                page = 1;
                loadPage();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request is made; loadPage rolls it back if nothing comes
                // back.
                page++;
                loadPage();
            }
        });

        page = 1;
        loadPage();
    }

    private void loadPage() {
        // Each call observes the LiveData returned for this page with the activity as owner; the
        // observer reads the page field when the result arrives, not when the request started.
        viewModel.load(page).observe(this, new Observer<Resource<ApiResponse<PageData<ProductListModel>>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<PageData<ProductListModel>>> result) {
                if (result.isSuccess() && result.getData().getData() != null) {
                    PageData<ProductListModel> pageData = result.getData().getData();
                    // Page 1 replaces the rows and stops the header; later pages append and stop
                    // the footer. 500 is the delay handed to the finish calls.
                    if (page == 1) {
                        adapter.replaceItems(pageData.getData());
                        binding.refreshLayout.finishRefresh(500);
                    } else {
                        adapter.addItems(pageData.getData());
                        binding.refreshLayout.finishLoadMore(500);
                    }
                    // Load-more stays on only while pages remain: page 2 with last 3 keeps it
                    // enabled, page 3 with last 3 turns it off.
                    binding.refreshLayout.setEnableLoadMore(page < pageData.getLast());
                } else if (result.isError() || result.isSuccess()) {
                    if (page == 1) {
                        binding.refreshLayout.finishRefresh(500);
                    } else {
                        binding.refreshLayout.finishLoadMore(500);
                        // Undoes the increment from onLoadMore so the next pull retries the same
                        // page.
                        page--;
                    }
                }
            }
        });
    }
}
