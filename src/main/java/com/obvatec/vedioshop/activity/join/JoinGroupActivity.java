/*
 * Shows the static activity_join_group layout; its only behavior is a back image that closes the
 * screen. There is no view model, so getViewModel returns null.
 */
package com.obvatec.vedioshop.activity.join;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.base.BaseActivity;
import com.obvatec.vedioshop.binding.BackBarBinding;

public class JoinGroupActivity extends BaseActivity {

    BackBarBinding binding;

    @Override
    protected ViewModel getViewModel() {
        return null;
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_join_group);

        // The back image is the only control wired here, and it calls finish().
        binding.backImage.setOnClickListener(view -> {
            onBackClick(view);
        });
    }


    private void onBackClick(View view) {
        this.finish();
    }
}
