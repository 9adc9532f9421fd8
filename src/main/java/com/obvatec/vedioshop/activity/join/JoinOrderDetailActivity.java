/*
 * Shows the details of one group-buy order. The order id comes from the "join_order_id" extra,
 * which JoinOrderPickActivity sets. A missing or zero id shows a toast and finishes; otherwise
 * JoinOrderDetailViewModel.loadDetail fills the bound layout.
 */
package com.obvatec.vedioshop.activity.join;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.base.BaseActivity;
import com.obvatec.vedioshop.binding.JoinPageBinding;

public class JoinOrderDetailActivity extends BaseActivity {

    JoinPageBinding binding;

    JoinOrderDetailViewModel viewModel;

    Integer orderId;

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_join_order_detail);

        viewModel = ViewModelProviders.of(this).get(JoinOrderDetailViewModel.class);

        Bundle bundle = getIntent().getExtras();
        // getInt returns 0 when the key is absent, so 0 is treated as no order.
        if (bundle != null && bundle.getInt("join_order_id") != 0) {
            orderId = bundle.getInt("join_order_id");
        } else {
            showToast("订单不存在");
            finish();
        }

        viewModel.setLifecycleOwner(this);

        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);

        // The lifecycle owners are set first, so bound LiveData values refresh the layout when the
        // detail arrives.
        viewModel.loadDetail(orderId);
    }
}
