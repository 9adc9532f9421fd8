/*
 * Shows a group-buy product. It reads the product id and type from the intent extras, sets up the
 * banner, the appraisal list and the intro list, then requests the product and its appraisals from
 * JoinProductViewModel. The product's banner and intro fields are comma-separated strings, split
 * into banner pages and list items. A "show_buy_dialog" action passes the product currently held
 * in viewModel.product, with quantity 1, to JoinOrderConfirmActivity and closes this screen.
 */
package com.obvatec.vedioshop.activity.join;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.adapter.AppraiseAdapter;
import com.obvatec.vedioshop.adapter.JoinProductBannerAdapter;
import com.obvatec.vedioshop.adapter.ProductInfoAdapter;
import com.obvatec.vedioshop.base.ViewEvent;
import com.obvatec.vedioshop.base.BaseActivity;
import com.obvatec.vedioshop.binding.JoinHomeBinding;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.AppraiseResponse;
import com.obvatec.vedioshop.model.JoinProductResponse;
import com.obvatec.vedioshop.model.PageData;
import com.obvatec.vedioshop.resource.Resource;
import com.obvatec.vedioshop.util.SpaceItemDecoration;
import com.youth.banner.indicator.CircleIndicator;

import java.util.Arrays;

public class JoinGroupInfoActivity extends BaseActivity {
    private JoinHomeBinding binding;

    private JoinProductViewModel viewModel;

    // 商品id
    private Integer productId;

    // 商品类型
    private Integer productType;


    private JoinProductBannerAdapter bannerAdapter;

    private AppraiseAdapter appraiseAdapter;

    private ProductInfoAdapter recommendAdapter;

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_join_group_info);

        viewModel = ViewModelProviders.of(this).get(JoinProductViewModel.class);
        viewModel.setLifecycleOwner(this);

        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);

        Bundle bundle = getIntent().getExtras();
        // getInt returns 0 for an absent key, so a zero id counts as no product. The type is read
        // only when an id is present, and it defaults to 0 when missing.
        if (bundle != null && bundle.getInt("join_product_id") != 0) {
            productId = bundle.getInt("join_product_id");
            productType = bundle.getInt("join_product_type");
        } else {
            showToast("商品不存在");
            finish();
        }

        bannerAdapter = new JoinProductBannerAdapter();
        binding.banner
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(bannerAdapter)
                .setIndicator(new CircleIndicator(this));

        appraiseAdapter = new AppraiseAdapter();
        // Vertical scrolling is switched off on this layout manager so the list does not scroll by
        // itself; the recommend list below gets the same treatment.
        binding.appraiseList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.appraiseList.setAdapter(appraiseAdapter);
        // Adds 18 dp of spacing, converted to pixels, between appraisal items.
        binding.appraiseList.addItemDecoration(new SpaceItemDecoration(dp2px(18.0F)));

        recommendAdapter = new ProductInfoAdapter();
        recommendAdapter.setType(1);
        binding.recommendList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.recommendList.setAdapter(recommendAdapter);

        viewModel.product.observe(this, new Observer<JoinProductResponse>() {
            @Override
            public void onChanged(JoinProductResponse product) {
                if (product != null) {
                    // For example, a banner string "a.jpg,b.jpg" becomes two banner pages.
                    // notifyDataSetChanged redraws the banner after the data is swapped.
                    String[] banners = product.getProductBanner().split(",");
                    bannerAdapter.setDatas(Arrays.asList(banners));
                    bannerAdapter.notifyDataSetChanged();

                    // The intro string is split the same way, and each piece becomes one item in
                    // recommendAdapter.
                    String[] intros = product.getProductIntro().split(",");
                    recommendAdapter.replaceItems(Arrays.asList(intros));
                }
            }
        });

        // Only a successful result replaces the appraisals; loading and error states leave the
        // list unchanged.
        LiveData<Resource<ApiResponse<PageData<AppraiseResponse>>>> res = viewModel.loadAppraises(productId);
        res.observe(this, new Observer<Resource<ApiResponse<PageData<AppraiseResponse>>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<PageData<AppraiseResponse>>> apiResponseResource) {
                if (apiResponseResource.isSuccess()) {
                    ApiResponse<PageData<AppraiseResponse>> apiResponse = apiResponseResource.getData();
                    PageData<AppraiseResponse> pageData = apiResponse.getData();
                    appraiseAdapter.replaceItems(pageData.getData());
                }
            }
        });


        // Registered after the product observer, so the observer is already active when
        // loadProduct fills viewModel.product.
        viewModel.loadProduct(productId);

        viewModel.getLiveData().observe(this, new Observer<ViewEvent>() {
            @Override
            public void onChanged(ViewEvent apiResponse) {
                if (apiResponse != null && apiResponse.getCode() == ViewEvent.ACTION) {
                    handleAction(apiResponse.getMessage());
                }
            }
        });

        // 添加中划线
        binding.originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // Type 1 changes the button text to "立即购买"; any other type keeps the text from the layout.
        if (productType != null && productType == 1) {
            binding.buyButton.setText("立即购买");
        }
    }

    private void handleAction(String action) {
        if ("show_buy_dialog".equals(action)) {
            Bundle bundle = new Bundle();
            bundle.putInt("number", 1);
            // The product is passed as a Parcelable under "product" with quantity "number", the
            // two keys JoinOrderConfirmActivity reads back.
            bundle.putParcelable("product", viewModel.product.getValue());

            Intent intent = new Intent(this, JoinOrderConfirmActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
            finish();
        }
    }
}
