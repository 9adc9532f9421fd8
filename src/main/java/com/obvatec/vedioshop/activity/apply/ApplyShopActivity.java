/*
 * Shop application screen that binds activity_apply_shop to an ApplyShopViewModel and loads the
 * user's existing shop record as soon as the views are set up.
 */
package com.obvatec.vedioshop.activity.apply;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.base.BaseActivity;
import com.obvatec.vedioshop.binding.ApplyShopBinding;

public class ApplyShopActivity extends BaseActivity {
    ApplyShopBinding binding;
    ApplyShopViewModel viewModel;

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apply_shop);
        viewModel = ViewModelProviders.of(this).get(ApplyShopViewModel.class);
        // Must run before loadShop, because the view model observes the repository result with
        // this owner.
        viewModel.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        viewModel.loadShop();
    }
}
