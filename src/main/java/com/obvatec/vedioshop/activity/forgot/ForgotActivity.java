/*
 * Hosts the password reset form: it inflates the layout and hands the view model to the binding,
 * and the layout's bound fields and click handlers do the rest.
 */
package com.obvatec.vedioshop.activity.forgot;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.base.BaseActivity;
import com.obvatec.vedioshop.binding.ActivityForgotBinding;

public class ForgotActivity extends BaseActivity {

    private ForgotViewModel viewModel;
    private ActivityForgotBinding binding;

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot);
        viewModel = ViewModelProviders.of(this).get(ForgotViewModel.class);
        // The view model observes the reset request with this owner, so the owner has to be set
        // before any click can reach it.
        viewModel.setLifecycleOwner(this);
        binding.setForgotModel(viewModel);
        binding.setLifecycleOwner(this);
    }

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }
}
