/*
 * Shows a shop's products in a paged list with pull to refresh and load more, and returns the
 * picked product to the calling activity. initViews sets up the list and its listeners and then
 * loads page 1; loadProducts fetches the page held in page and replaces or appends items. Tapping
 * a product finishes with its name and id as the result. A view model event with code 20 and
 * message not_choose finishes with RESULT_OK and no extras.
 */
package com.obvatec.vedioshop.activity.video;

import android.content.Intent;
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
import com.obvatec.vedioshop.adapter.ProductListAdapter2;
import com.obvatec.vedioshop.base.BaseActivity;
import com.obvatec.vedioshop.base.ViewEvent;
import com.obvatec.vedioshop.binding.VideoBinding;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.PageData;
import com.obvatec.vedioshop.model.ProductListModel;
import com.obvatec.vedioshop.resource.Resource;
import com.obvatec.vedioshop.util.Logger;
import com.obvatec.vedioshop.util.OnItemClickListener;
import com.obvatec.vedioshop.util.SpaceItemDecoration;

public class VideoProductActivity extends BaseActivity {
    VideoBinding binding;
    ProductChooseViewModel viewModel;
    Integer shopId;
    ProductListAdapter2 adapter;
    /**
     * Current page; set to 1 on refresh, raised before a load more and stepped back when that load
     * fails.
     */
    int page = 1;
    /**
     * Only the not_choose message ends the activity, returning RESULT_OK with an empty intent; any
     * other message is ignored.
     */
    private void handleResult(String message) {
        if ("not_choose".equals(message)) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private void loadProducts() {
        viewModel.loadProducts(page, shopId).observe(this, new Observer<Resource<ApiResponse<PageData<ProductListModel>>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<PageData<ProductListModel>>> data) {
                // A success without page data takes the same branches as a failure below.
                if (data.isSuccess() && data.getData().getData() != null) {
                    PageData<ProductListModel> model = data.getData().getData();
                    if (page == 1) {
                        // Page 1 replaces the list and ends the refresh, while later pages append
                        // and end the load more, each after a 500 ms delay.
                        binding.refreshLayout.finishRefresh(500);
                        adapter.replaceItems(model.getData());
                    } else {
                        binding.refreshLayout.finishLoadMore(500);
                        adapter.addItems(model.getData());
                    }

                    // Load more stays enabled only while pages remain; for example, page 2 of last
                    // 3 keeps it on and page 3 turns it off.
                    if (page >= model.getLast()) {
                        binding.refreshLayout.setEnableLoadMore(false);
                    } else {
                        binding.refreshLayout.setEnableLoadMore(true);
                    }
                } else if (page == 1) {
                    // A failed first page only ends the refresh as failed, keeping the current
                    // items.
                    binding.refreshLayout.finishRefresh(false);
                } else {
                    page--;
                    binding.refreshLayout.finishLoadMore(false);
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
        Bundle bundle = getIntent().getExtras();
        // shopId is read with getInt, so a missing key gives 0; the extras bundle itself must be
        // present.
        shopId = bundle.getInt("shopId");
        binding = (VideoBinding) DataBindingUtil.setContentView(this, R.layout.activity_video_product);
        viewModel = ViewModelProviders.of(this).get(ProductChooseViewModel.class);
        binding.setViewModel(viewModel);
        viewModel.setLifecycleOwner(this);
        binding.setLifecycleOwner(this);
        adapter = new ProductListAdapter2();
        binding.videoList.setLayoutManager(new LinearLayoutManager(this));
        // Adds 10 dp of spacing between rows, converted to pixels.
        binding.videoList.addItemDecoration(new SpaceItemDecoration(dp2px(10f)));
        binding.videoList.setAdapter(adapter);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Logger.d("onRefresh");
                page = 1;
                loadProducts();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Logger.d("onLoadMore");
                // The page is advanced before the request and stepped back if the request fails,
                // so the same page is retried on the next load.
                page++;
                loadProducts();
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object value, int id) {
                // The adapter's value is cast to ProductListModel, and its name and id go back
                // under product_name and product_id.
                ProductListModel model = (ProductListModel) value;

                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("product_name", model.getProductName());
                bundle.putInt("product_id", model.getProductId());
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        viewModel.getLiveData().observe(this, new Observer<ViewEvent>() {
            @Override
            public void onChanged(ViewEvent message) {
                if (message != null) {//不能为null
                    int code = message.getCode();
                    switch (code) {
                        // Only code 20 is handled; any other code falls through the switch and
                        // does nothing.
                        case 20:
                            handleResult(message.getMessage());
                            break;
                    }
                }
            }
        });
        // The first load runs after every listener is in place, with page still at 1, so it
        // replaces the list.
        loadProducts();
    }
}
