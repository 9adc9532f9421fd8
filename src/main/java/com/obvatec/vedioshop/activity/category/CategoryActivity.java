/*
 * Builds a two-pane category browser. The view model's category LiveData fills the parent list,
 * and every change of the parent adapter's selected position swaps the child grid to that parent's
 * children. Both observers are bound to this activity's lifecycle, so they stop delivering once it
 * is destroyed. Tapping a child passes its id, the fixed type 0 and its name as the title on to
 * the product list screen.
 */
package com.obvatec.vedioshop.activity.category;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.activity.product.ProductListActivity;
import com.obvatec.vedioshop.adapter.CategoryChildAdapter;
import com.obvatec.vedioshop.adapter.CategoryParentAdapter;
import com.obvatec.vedioshop.base.BaseActivity;
import com.obvatec.vedioshop.binding.CategoryBinding;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.CategoryModel;
import com.obvatec.vedioshop.resource.Resource;
import com.obvatec.vedioshop.util.OnItemClickListener;

import java.util.List;

/**
 * 商品分类: parent categories on the left, the selected parent's children on the right; a child
 * opens the product list of that category (type 0).
 */
public class CategoryActivity extends BaseActivity {
    CategoryBinding binding;
    CategoryViewModel viewModel;
    CategoryParentAdapter parentAdapter;
    CategoryChildAdapter childAdapter;

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void initViews() {
        // The binding must exist before the adapters are attached below, because both lists are
        // reached through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_category);
        viewModel = ViewModelProviders.of(this).get(CategoryViewModel.class);
        viewModel.setLifecycleOwner(this);
        binding.setCategoryViewModel(viewModel);
        // With a lifecycle owner set, layout expressions bound to LiveData on the view model
        // refresh on their own.
        binding.setLifecycleOwner(this);

        parentAdapter = new CategoryParentAdapter();
        binding.categoryList.setLayoutManager(new LinearLayoutManager(this));
        binding.categoryList.setAdapter(parentAdapter);
        childAdapter = new CategoryChildAdapter();
        // Children are laid out three per row.
        binding.productList.setLayoutManager(new GridLayoutManager(this, 3));
        binding.productList.setAdapter(childAdapter);
        childAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int action, Object item, int id) {
                CategoryModel category = (CategoryModel) item;
                Bundle bundle = new Bundle();
                bundle.putInt("id", category.getCategoryId());
                bundle.putInt("type", 0);
                bundle.putString("title", category.getCategoryName());
                startToWithBundle(ProductListActivity.class, bundle);
            }
        });
        // The child grid follows the parent selection by indexing into the parent adapter's
        // current items, so the position is read against whatever list the last successful load
        // put there.
        parentAdapter.getSelectedPosition().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                childAdapter.replaceItems(parentAdapter.getItems().get(position).getChildCategory());
            }
        });
        viewModel.getCategories().observe(this, new Observer<Resource<ApiResponse<List<CategoryModel>>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<List<CategoryModel>>> resource) {
                // A success whose payload is null is ignored and leaves the old list showing;
                // loading states match neither branch and do nothing.
                if (resource.isSuccess() && resource.getData().getData() != null) {
                    parentAdapter.replaceItems(resource.getData().getData());
                } else if (resource.isError()) {
                    showToast(resource.getMessage());
                }
            }
        });
    }
}
