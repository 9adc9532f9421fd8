/*
 * Shows the points revenue bound from SourceDetailViewModel and turns its ACTION events into
 * navigation. The view model's click handlers post an ACTION event whose message names a target,
 * and this activity's observer maps that message to a withdrawal screen. BaseActivity's observer
 * on the same stream handles toasts and ignores ACTION. Loading starts at the end of initViews,
 * after the lifecycle owner is set, because loadSourceDetail observes with that owner.
 */
package com.obvatec.vedioshop.activity.score;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.activity.user.WithdrawActivity;
import com.obvatec.vedioshop.activity.user.WithdrawAliPayActivity;
import com.obvatec.vedioshop.activity.user.WithdrawRecordActivity;
import com.obvatec.vedioshop.base.ViewEvent;
import com.obvatec.vedioshop.base.BaseActivity;
import com.obvatec.vedioshop.binding.ActivitySourceDetailBinding2;

/**
 * Points revenue; withdrawals and records use type 3 (积分).
 */
public class SourceDetailActivity extends BaseActivity {
    ActivitySourceDetailBinding2 binding;
    SourceDetailViewModel viewModel;

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_source_detail);
        viewModel = ViewModelProviders.of(this).get(SourceDetailViewModel.class);
        viewModel.setLifecycleOwner(this);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);

        viewModel.getLiveData().observe(this, new Observer<ViewEvent>() {
            @Override
            public void onChanged(ViewEvent event) {
                // Null events and other statuses are left to BaseActivity's observer.
                if (event != null && event.getStatus() == ViewEvent.ACTION) {
                    handleAction(event.getMessage());
                }
            }
        });
        viewModel.loadSourceDetail();
    }

    private void handleAction(String message) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 3);
        // These messages must match the strings set in SourceDetailViewModel. An unknown message
        // opens nothing.
        if ("withdraw_ali".equals(message)) {
            startToWithBundle(WithdrawAliPayActivity.class, bundle);
        } else if ("withdraw_bank".equals(message)) {
            startToWithBundle(WithdrawActivity.class, bundle);
        } else if ("withdraw_record".equals(message)) {
            startToWithBundle(WithdrawRecordActivity.class, bundle);
        }
    }
}
