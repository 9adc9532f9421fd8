/*
 * Shows one product's details. It reads product_id from the intent, asks ProductInfoViewModel to
 * load the product and the first page of reviews, and fills the banner, the intro image list and
 * the review list from the results. Buttons in the layout go through the view model, which posts
 * ACTION events whose message names the action; handleAction turns each into a screen, dialog or
 * toast. The view model must have this activity as its lifecycle owner before loadProduct runs,
 * because it observes the repository with that owner. The actions that read productLiveData assume
 * the product has already loaded.
 */
package com.obvatec.vedioshop.activity.product;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.activity.appraise.AppraiseListActivity;
import com.obvatec.vedioshop.activity.webview.WebDetailActivity;
import com.obvatec.vedioshop.adapter.AppraiseAdapter;
import com.obvatec.vedioshop.adapter.ProductBannerAdapter;
import com.obvatec.vedioshop.adapter.ProductInfoAdapter;
import com.obvatec.vedioshop.base.BaseActivity;
import com.obvatec.vedioshop.base.ViewEvent;
import com.obvatec.vedioshop.binding.ProductBinding;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.AppraiseResponse;
import com.obvatec.vedioshop.model.PageData;
import com.obvatec.vedioshop.model.ProductResponse;
import com.obvatec.vedioshop.model.Shop;
import com.obvatec.vedioshop.resource.Resource;
import com.obvatec.vedioshop.util.SpaceItemDecoration;
import com.obvatec.vedioshop.view.ShareDialog;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

public class ProductInfoActivity extends BaseActivity {
    ProductInfoViewModel viewModel;
    ProductBinding binding;
    ProductBannerAdapter bannerAdapter;
    ProductInfoAdapter tagAdapter;
    AppraiseAdapter appraiseAdapter;
    ChooseSpecDialog buyDialog;
    Integer productId;

    /**
     * toBannerList and toTagList each copy the split strings into a new list in the same order,
     * empty entries included.
     */
    private List<String> toBannerList(String[] datas) {
        List<String> res = new ArrayList<>();
        for (String s : datas) {
            res.add(s);
        }
        return res;
    }

    private List<String> toTagList(String[] datas) {
        List<String> res = new ArrayList<>();
        for (String s : datas) {
            res.add(s);
        }
        return res;
    }

    private void handleAction(String action) {
        if ("show_buy_dialog".equals(action)) {
            // The dialog is built once and reused; it keeps the product that had loaded when it
            // was built.
            if (buyDialog == null) {
                buyDialog = new ChooseSpecDialog(viewModel.productLiveData);
            }
            buyDialog.show(getSupportFragmentManager(), "buy");
        } else if ("shop".equals(action)) {
            // Builds a Shop from the loaded product and opens ProductListActivity in shop mode:
            // type 2 makes that screen page products by the shop id passed as "id", and the "shop"
            // parcel lets it look up whether the user follows the shop.
            Integer shopId = viewModel.productLiveData.getValue().getProductShopId();
            String title = viewModel.productLiveData.getValue().getShopName();
            String shopImage = viewModel.productLiveData.getValue().getShopImage();
            Shop shop = new Shop();
            shop.setShopId(shopId);
            shop.setShopName(title);
            shop.setShopImage(shopImage);
            Bundle bd = new Bundle();
            bd.putParcelable("shop", shop);
            bd.putInt("id", shopId);
            bd.putInt("type", 2);
            bd.putString("title", title);
            startToWithBundle(ProductListActivity.class, bd);
        } else if ("appraise_list".equals(action)) {
            Bundle bd = new Bundle();
            // The review list screen gets the id of the product that has loaded, not the id read
            // from the intent.
            bd.putInt("productId", viewModel.productLiveData.getValue().getProductId());
            startToWithBundle(AppraiseListActivity.class, bd);
        } else if ("share".equals(action)) {
            ShareDialog shareDialog = new ShareDialog("易启播", "边看边淘，让好物无处可逃！", "http://shop.example/", null);
            shareDialog.show(getSupportFragmentManager(), "product_share");
        } else if ("kefu".equals(action)) {
            // The chat URL carries the logged-in user's phone.
            if (viewModel.user == null) {
                showToast("请先登录");
                return;
            }
            Intent intent = new Intent(this, WebDetailActivity.class);
            intent.putExtra("title", "客服");
            intent.putExtra("url", "http://www.shop.example:81/chat.php?phone=" + viewModel.user.getUserPhone());
            startActivity(intent);
        }
    }

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_info);
        viewModel = ViewModelProviders.of(this).get(ProductInfoViewModel.class);
        binding.setViewModel(viewModel);
        Bundle bd = getIntent().getExtras();
        // A missing id reads as 0, so 0 counts as no product; the screen then shows a toast and
        // finishes.
        if (bd != null && bd.getInt("product_id") != 0) {
            productId = bd.getInt("product_id");
        } else {
            showToast("商品不存在");
            finish();
        }
        // Must come before loadProduct, which observes its repository call with this owner.
        viewModel.setLifecycleOwner(this);
        binding.setLifecycleOwner(this);
        bannerAdapter = new ProductBannerAdapter();
        binding.banner.addBannerLifecycleObserver(this).setAdapter(bannerAdapter).setIndicator(new CircleIndicator(this));
        appraiseAdapter = new AppraiseAdapter();
        // This layout manager turns off vertical scrolling, so the review list does not take
        // vertical scroll gestures itself; the image list below is set up the same way.
        binding.appraiseList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.appraiseList.setAdapter(appraiseAdapter);
        binding.appraiseList.addItemDecoration(new SpaceItemDecoration(dp2px(18)));
        tagAdapter = new ProductInfoAdapter();
        binding.imageList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.imageList.setAdapter(tagAdapter);
        viewModel.productLiveData.observe(this, new Observer<ProductResponse>() {
            @Override
            public void onChanged(ProductResponse productResponse) {
                if (productResponse != null) {
                    String bannerImages = productResponse.getProductBanner();
                    // Both fields hold comma-separated values; for example, "a.jpg,b.jpg" gives
                    // two banner pages, and the intro field gives the image list in the same way.
                    String[] bannerList = bannerImages.split(",");
                    bannerAdapter.setDatas(toBannerList(bannerList));
                    bannerAdapter.notifyDataSetChanged();
                    String tagImages = productResponse.getProductIntro();
                    String[] tagList = tagImages.split(",");
                    tagAdapter.replaceItems(toTagList(tagList));
                }
            }
        });
        viewModel.getLiveData().observe(this, new Observer<ViewEvent>() {
            @Override
            public void onChanged(ViewEvent resource) {
                // Only ACTION events are acted on in this observer.
                if (resource != null && resource.getType() == ViewEvent.ACTION) {
                    handleAction(resource.getMessage());
                }
            }
        });
        viewModel.loadProduct(productId);
        // Asks for page 1 with up to 5 reviews. The chain of three getData calls unwraps Resource,
        // ApiResponse and PageData to reach the review list; a failed result leaves the list as it
        // was.
        viewModel.getAppraises(productId).observe(this, new Observer<Resource<ApiResponse<PageData<AppraiseResponse>>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<PageData<AppraiseResponse>>> data) {
                if (data.isSuccess()) {
                    appraiseAdapter.replaceItems(data.getData().getData().getData());
                }
            }
        });
    }
}
