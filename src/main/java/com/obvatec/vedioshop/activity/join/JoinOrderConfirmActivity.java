/*
 * Confirms a group-buy order. It reads the product and quantity passed by JoinGroupInfoActivity,
 * gives them to JoinOrderSubmitViewModel, loads the default address, and reacts to the view
 * model's events. Choosing an address starts AddressActivity with request code 101, and
 * onActivityResult copies the returned address into the view model. The submitting flag decides
 * whether a "show_ad" event shows a loading toast.
 */
package com.obvatec.vedioshop.activity.join;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.activity.address.AddressActivity;
import com.obvatec.vedioshop.base.ViewEvent;
import com.obvatec.vedioshop.base.BaseActivity;
import com.obvatec.vedioshop.binding.JoinBinding;
import com.obvatec.vedioshop.model.AddressModel;
import com.obvatec.vedioshop.model.JoinProductResponse;

public class JoinOrderConfirmActivity extends BaseActivity {

    private JoinBinding binding;

    private JoinOrderSubmitViewModel viewModel;

    /**
     * While this is false, a code-20 "show_ad" event shows the ad-loading toast; onInitialLoad
     * sets it back to false.
     */
    private boolean submitting = false;

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results with request code 101 and non-null data update the address; anything
        // else is ignored.
        if (Activity.RESULT_OK == resultCode) {
            // 返回结果
            if (requestCode == 101 && data != null) {
                AddressModel address = data.getExtras().getParcelable("address");
                // 设置地址到viewModel
                viewModel.setAddress(address);
            }
        }
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_join_order_confirm);

        viewModel = ViewModelProviders.of(this).get(JoinOrderSubmitViewModel.class);

        Bundle bundle = getIntent().getExtras();
        // These extras are read without a null check, so the screen must be started with the
        // "number" and "product" keys that JoinGroupInfoActivity puts in.
        int quantity = bundle.getInt("number");
        JoinProductResponse product = bundle.getParcelable("product");
        viewModel.setJoinProduct(product);
        viewModel.setQuantity(quantity);

        viewModel.setLifecycleOwner(this);

        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);

        viewModel.loadDefaultAddress();

        viewModel.getLiveData().observe(this, new Observer<ViewEvent>() {
            @Override
            public void onChanged(ViewEvent s) {
                if (s != null) {
                    int code = s.getCode();
                    // Code 6 carries an action name for handleAction, and code 20 with message
                    // "show_ad" shows a toast only while not submitting; other codes are ignored.
                    switch (code) {
                        case 6: {
                            handleAction(s.getMessage());
                        } break;
                        case 20:
                            if (s.getMessage().equals("show_ad") && !submitting)
                            {
                                String msg = "广告正在加载...";
                                showToast(msg);
                            }
                            break;
                    }
                }
            }
        });

        // onInitialLoad only clears submitting and does not use the option string.
        onInitialLoad("0000000354");

    }

    private void handleAction(String action) {
        if ("choose_address".equals(action)) {
            Bundle bundle1 = new Bundle();
            bundle1.putBoolean("choose", true);
            // The 101 here must match the request-code check in onActivityResult, or the chosen
            // address is never applied.
            startToForResult(AddressActivity.class, bundle1, 101);
        } else if ("show_join_order".equals(action)) {
            startTo(JoinOrderRecordActivity.class);
            // Finishing removes this screen from the back stack, so Back from the record list does
            // not return to the confirmation page.
            finish();
        }
    }

    private void resetSubmitting() {
        submitting = false;
    }

    private void onInitialLoad(String option) {
        resetSubmitting();
    }


}
