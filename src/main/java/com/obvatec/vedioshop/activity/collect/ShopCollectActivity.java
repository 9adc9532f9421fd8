/*
 * Shows the stored user's followed shops as a paged list. The refresh and load-more listeners set
 * or bump the shared page field before calling loadPage, and its result observer reads that field
 * to choose between replacing and appending and between the header and footer indicator. Tapping a
 * shop opens the product list in shop mode, carrying a trimmed copy of the shop.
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
import com.obvatec.vedioshop.activity.product.ProductListActivity;
import com.obvatec.vedioshop.adapter.CollectShopAdapter;
import com.obvatec.vedioshop.base.BaseActivity;
import com.obvatec.vedioshop.binding.ActivityCollectShopBinding;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.PageData;
import com.obvatec.vedioshop.model.Shop;
import com.obvatec.vedioshop.model.ShopModel;
import com.obvatec.vedioshop.resource.Resource;
import com.obvatec.vedioshop.util.OnItemClickListener;

/**
 * Followed shops of the stored user: a paged list with pull-to-refresh and load-more.
 */
public class ShopCollectActivity extends BaseActivity {

    ShopCollectViewModel viewModel;
    ActivityCollectShopBinding binding;
    CollectShopAdapter adapter;

    /**
     * Current page, counted from 1; a failed load-more steps it back so the same page is requested
     * next time.
     */
    private int page = 1;

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_collect_shop);
        viewModel = ViewModelProviders.of(this).get(ShopCollectViewModel.class);
        viewModel.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        adapter = new CollectShopAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int action, Object item, int id) {
                ShopModel shop = (ShopModel) item;
                // Only the id, name and image are copied from the row's ShopModel into the Shop
                // that is sent as the "shop" parcelable.
                Shop followed = new Shop();
                followed.setShopId(shop.getShopId());
                followed.setShopName(shop.getShopName());
                followed.setShopImage(shop.getShopImage());
                Bundle bundle = new Bundle();
                bundle.putParcelable("shop", followed);
                // Type 2 selects shop mode on the product list; the id is the adapter's id
                // argument and the title is the shop name.
                bundle.putInt("type", 2);
                bundle.putInt("id", id);
                bundle.putString("title", shop.getShopName());
                startToWithBundle(ProductListActivity.class, bundle);
            }
        });

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 so the result replaces the rows.
                page = 1;
                loadPage();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Bumped before the request; loadPage rolls it back if nothing is returned.
                page++;
                loadPage();
            }
        });

        page = 1;
        loadPage();
    }

    private void loadPage() {
        // The observer checks the page field when the result arrives, so the listeners must set it
        // before calling here.
        viewModel.load(page).observe(this, new Observer<Resource<ApiResponse<PageData<ShopModel>>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<PageData<ShopModel>>> result) {
                if (result.isSuccess() && result.getData().getData() != null) {
                    PageData<ShopModel> pageData = result.getData().getData();
                    // Page 1 replaces the rows and stops the header; other pages append and stop
                    // the footer, each with a delay of 500.
                    if (page == 1) {
                        adapter.replaceItems(pageData.getData());
                        binding.refreshLayout.finishRefresh(500);
                    } else {
                        adapter.addItems(pageData.getData());
                        binding.refreshLayout.finishLoadMore(500);
                    }
                    // Load-more is left on only while pages remain: page 1 with last 2 enables it,
                    // page 2 with last 2 disables it.
                    binding.refreshLayout.setEnableLoadMore(page < pageData.getLast());
                } else if (result.isError() || result.isSuccess()) {
                    if (page == 1) {
                        binding.refreshLayout.finishRefresh(500);
                    } else {
                        // Undoes the increment from onLoadMore so that the next pull asks for the
                        // same page again.
                        page--;
                        binding.refreshLayout.finishLoadMore(500);
                    }
                }
            }
        });
    }
}
