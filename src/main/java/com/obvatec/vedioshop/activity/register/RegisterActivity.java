/*
 * Sets up the registration screen: inflates the layout through data binding, gets this screen's
 * RegisterViewModel and binds it as the layout's presenter, so the view model's form fields and
 * click handlers drive the form.
 */
package com.obvatec.vedioshop.activity.register;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.base.BaseActivity;
import com.obvatec.vedioshop.binding.ActivityRegisterBinding;

public class RegisterActivity extends BaseActivity {

    private RegisterViewModel viewModel;
    private ActivityRegisterBinding binding;

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        viewModel = ViewModelProviders.of(this).get(RegisterViewModel.class);
        // Must come before any register call, because register observes the repository result with
        // this owner.
        viewModel.setLifecycleOwner(this);
        binding.setPresenter(viewModel);
        binding.setLifecycleOwner(this);
    }

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }
}
