/*
 * Lists products in a two-column grid, in one of three modes chosen by the intent's "type". Type 1
 * searches by the "title" text, type 2 shows one shop's products by the "id" value and loads
 * whether the user follows that shop, and type 0 passes "id" as a product id. initViews copies the
 * extras into ProductListViewModel before building the list, and loadProducts reads them back to
 * choose the query. Tapping an item opens ProductInfoActivity for that product's id.
 */
package com.obvatec.vedioshop.activity.product;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.adapter.ProductListAdapter;
import com.obvatec.vedioshop.base.BaseActivity;
import com.obvatec.vedioshop.binding.ProductPageBinding;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.PageData;
import com.obvatec.vedioshop.model.ProductListModel;
import com.obvatec.vedioshop.model.Shop;
import com.obvatec.vedioshop.resource.Resource;
import com.obvatec.vedioshop.util.OnItemClickListener;

public class ProductListActivity extends BaseActivity {
    ProductPageBinding binding;
    ProductListViewModel viewModel;
    ProductListAdapter productAdapter;
    int page = 1;
    Bundle extras;

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_list);
        viewModel = ViewModelProviders.of(this).get(ProductListViewModel.class);
        viewModel.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        // The intent must carry extras. When a key is missing, type falls back to 2, title to a
        // default shop title and id to 0.
        extras = getIntent().getExtras();
        viewModel.type.setValue(extras.getInt("type", 2));
        viewModel.title.setValue(extras.getString("title", "店铺"));
        viewModel.productId.setValue(extras.getInt("id", 0));
        // Shop mode needs the "shop" parcel, because loadCollectStatus reads its shop id.
        if (viewModel.type.getValue() == 2) {
            Shop shop = extras.getParcelable("shop");
            viewModel.shop.setValue(shop);
            viewModel.loadCollectStatus();
        }
        productAdapter = new ProductListAdapter();
        binding.mList.setLayoutManager(new GridLayoutManager(this, 2));
        binding.mList.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object data, int id) {
                Bundle bd = new Bundle();
                bd.putInt("product_id", ((ProductListModel) data).getProductId());
                startToWithBundle(ProductInfoActivity.class, bd);
            }
        });
        // Setting page to 1 makes the observer replace the adapter's items rather than append to
        // them.
        page = 1;
        loadProducts();
    }

    void loadProducts() {
        LiveData<Resource<ApiResponse<PageData<ProductListModel>>>> products = null;
        int type = viewModel.type.getValue();
        // Any type other than 0, 1 or 2 leaves products null, so nothing is loaded.
        switch (type) {
            case 1:
                // The page size is 14 in every mode, and exactly one of product id, shop id and
                // title is passed.
                products = viewModel.getProducts(page, 14, null, null, viewModel.title.getValue());
                break;
            case 2:
                products = viewModel.getProducts(page, 14, null, viewModel.productId.getValue(), null);
                break;
            case 0:
                products = viewModel.getProducts(page, 14, viewModel.productId.getValue(), null, null);
                break;
        }
        if (products != null) {
            products.observe(this, new Observer<Resource<ApiResponse<PageData<ProductListModel>>>>() {
                @Override
                public void onChanged(Resource<ApiResponse<PageData<ProductListModel>>> data) {
                    if (data.isSuccess()) {
                        PageData<ProductListModel> response = data.getData().getData();
                        // Page 1 replaces the shown items and later pages append; for example,
                        // page 2 adds up to 14 more after the first 14.
                        if (page == 1) {
                            productAdapter.replaceItems(response.getData());
                        } else {
                            productAdapter.addItems(response.getData());
                        }
                        if (page > response.getLast()) {
                        }
                    }
                }
            });
        }
    }
}
