/*
 * Runs the shop home screen: a banner carousel, a two-column product grid with pull-to-refresh and
 * paging, a search box, and menu buttons that open other screens. Everything goes through
 * ShopViewModel. Products come from loadProducts, which pages with the shared `page` field.
 * Pull-to-refresh, load-more and changes to the selected tab each set that field before calling
 * loadProducts, and the response handler reads it back to decide whether to replace or append
 * items. Menu clicks reach this fragment as NAVIGATE events from the view model and are routed by
 * handleMenuAction.
 */
package com.obvatec.vedioshop.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.activity.category.CategoryActivity;
import com.obvatec.vedioshop.activity.join.JoinGroupActivity;
import com.obvatec.vedioshop.activity.product.ProductInfoActivity;
import com.obvatec.vedioshop.activity.product.ProductListActivity;
import com.obvatec.vedioshop.activity.webview.WebDetailActivity;
import com.obvatec.vedioshop.adapter.BannerImageAdapter;
import com.obvatec.vedioshop.adapter.ProductListAdapter;
import com.obvatec.vedioshop.base.BaseFragment;
import com.obvatec.vedioshop.base.ViewEvent;
import com.obvatec.vedioshop.resource.Resource;
import com.obvatec.vedioshop.binding.ShopFragmentBinding;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.BannerModel;
import com.obvatec.vedioshop.model.PageData;
import com.obvatec.vedioshop.model.ProductListModel;
import com.obvatec.vedioshop.util.Logger;
import com.obvatec.vedioshop.util.OnItemClickListener;
import com.obvatec.vedioshop.util.StringUtils;
import com.youth.banner.indicator.CircleIndicator;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.List;

/**
 * 商城首页
 */
public class ShopFragment extends BaseFragment {
    ShopViewModel viewModel;
    ShopFragmentBinding binding;
    BannerImageAdapter bannerAdapter;
    ProductListAdapter productAdapter;

    /**
     * Current product page, counted from 1. Refresh and tab changes reset it to 1 and load-more
     * raises it. A failed load-more lowers it again, so the next attempt asks for the same page.
     */
    int page = 1;

    /**
     * Maps a menu key sent by ShopViewModel to a screen. "category" and "join_group" open an
     * activity by class, "share" opens a web page directly, and any other key does nothing.
     */
    private void handleMenuAction(String action) {
        Class<?> to = null;
        if ("category".equals(action)) {
            to = CategoryActivity.class;
        } else if ("join_group".equals(action)) {
            to = JoinGroupActivity.class;
        } else if ("share".equals(action)) {
            Intent intent = new Intent(getActivity(), WebDetailActivity.class);
            intent.putExtra("title", "分享拼团");
            // The link carries the phone number of the user that ShopViewModel read from local
            // storage when it was built.
            intent.putExtra("url", "http://www.shop.example:81/fenx/?phone=" + viewModel.user.getUserPhone());
            startActivity(intent);
        }

        if (to != null) {
            startTo(to);
        }
    }

    void loadProducts() {
        // Asks for 14 items of the current page, sorted by the selected tab's key. Both the grid
        // and the refresh header and footer are updated from the answer.
        viewModel.getProducts(page, 14).observe(this, new Observer<Resource<ApiResponse<PageData<ProductListModel>>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<PageData<ProductListModel>>> apiResponseResource) {
                if (apiResponseResource.isSuccess() && apiResponseResource.getData().getData() != null) {
                    PageData<ProductListModel> response = apiResponseResource.getData().getData();
                    // The first page replaces the whole list and closes the refresh header. Later
                    // pages are added to the end and close the load-more footer.
                    if (page == 1) {
                        productAdapter.replaceItems(response.getData());
                        binding.refreshLayout.finishRefresh(500);
                    } else {
                        productAdapter.addItems(response.getData());
                        binding.refreshLayout.finishLoadMore(500);
                    }
                    // Load-more stays on only while pages remain. For example, with getLast() at
                    // 3, page 2 keeps it on, while page 3 turns it off so the footer stops asking.
                    if (page >= response.getLast()) {
                        binding.refreshLayout.setEnableLoadMore(false);
                    } else {
                        binding.refreshLayout.setEnableLoadMore(true);
                    }
                } else if (apiResponseResource.isError() || apiResponseResource.isSuccess()) {
                    if (page == 1) {
                        binding.refreshLayout.finishRefresh(500);
                    } else {
                        page--;
                        binding.refreshLayout.finishLoadMore(500);
                    }
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop, container, false);
        // The view model's lifecycle owner is set before any request, because its methods and the
        // observers below depend on it.
        viewModel = ViewModelProviders.of(this).get(ShopViewModel.class);
        viewModel.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        bannerAdapter = new BannerImageAdapter();
        // The banner follows this fragment's lifecycle. It starts with an empty adapter that is
        // filled when the banner list arrives.
        binding.banner.addBannerLifecycleObserver(this)
                .setAdapter(bannerAdapter)
                .setIndicator(new CircleIndicator(getContext()));
        viewModel.getBanners().observe(this, new Observer<Resource<ApiResponse<List<BannerModel>>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<List<BannerModel>>> apiResponseResource) {
                // Only a successful answer changes the banner. Any other status leaves the current
                // images in place.
                if (apiResponseResource.isSuccess()) {
                    bannerAdapter.setDatas(apiResponseResource.getData().getData());
                    bannerAdapter.notifyDataSetChanged();
                }
            }
        });

        productAdapter = new ProductListAdapter();
        productAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int pos, Object data, int type) {
                // The grid adapter hands the clicked item as a plain Object, so it is cast back to
                // a product to read its id for the detail screen.
                ProductListModel product = (ProductListModel) data;
                Bundle bundle = new Bundle();
                bundle.putInt("product_id", product.getProductId());
                startToWithBundle(ProductInfoActivity.class, bundle);
            }
        });
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        binding.productRecyclerView.setLayoutManager(layoutManager);
        binding.productRecyclerView.setAdapter(productAdapter);

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Refresh goes back to page 1. Load-more moves to the next page, and loadProducts undoes
        // that step if the request fails.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                Logger.d("onLoadMore");
                page++;
                loadProducts();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                Logger.d("onRefresh");
                page = 1;
                loadProducts();
            }
        });

        //产品标签选中状态变化
        viewModel.selectedTab.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            // LiveData delivers the current value to a new observer, so the starting tab 0
            // triggers the first product load once the view is active. After that, each change of
            // tab restarts the list at page 1.
            @Override
            public void onChanged(Integer integer) {
                page = 1;
                loadProducts();
            }
        });
        //处理菜单点击
        viewModel.getLiveData().observe(getViewLifecycleOwner(), new Observer<ViewEvent>() {
            @Override
            public void onChanged(ViewEvent resource) {
                // Only NAVIGATE events are handled here. A null event or any other status is
                // ignored.
                if (resource != null && resource.getStatus() == ViewEvent.NAVIGATE) {
                    handleMenuAction(resource.getMessage());
                }
            }
        });
        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Empty text is refused for any editor action: a toast is shown and the keyboard
                // is hidden. Returning false lets the system handle the action as usual.
                if (StringUtils.isEmpty(binding.searchEdit.getText().toString())) {
                    showToast("请输入搜索关键字");
                    InputMethodManager im = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    im.hideSoftInputFromWindow(binding.searchEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    return false;
                } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    InputMethodManager im = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    im.hideSoftInputFromWindow(binding.searchEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    //开始搜索
                    Bundle bundle = new Bundle();
                    // Opens the product list in keyword mode, with id 0 and type 1, and the
                    // entered text as its title. The box is then cleared so a returning user sees
                    // it empty.
                    bundle.putInt("id", 0);
                    bundle.putInt("type", 1);
                    bundle.putString("title", binding.searchEdit.getText().toString());
                    startToWithBundle(ProductListActivity.class, bundle);
                    binding.searchEdit.setText("");

                    return true;
                }
                return false;
            }
        });

        return binding.getRoot();
    }
}
