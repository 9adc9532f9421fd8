/*
 * Confirms a purchase before payment. initViews reads the quantity, product and spec passed in the
 * extras, hands them to OrderCreateViewModel, loads an address and listens for the model's view
 * events. A type-6 event carrying "choose_address" opens AddressActivity for a result, and the
 * picked address comes back through onActivityResult. A type-20 event carrying "show_pay" opens
 * OrderPayDialog for the created order. When payment finishes, success opens the order detail, and
 * this screen closes in either case.
 */
package com.obvatec.vedioshop.activity.order;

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
import com.obvatec.vedioshop.binding.OrderConfirmBinding;
import com.obvatec.vedioshop.model.AddressModel;
import com.obvatec.vedioshop.model.OrderIdResponse;
import com.obvatec.vedioshop.model.ProductResponse;
import com.obvatec.vedioshop.model.SpecModel;

public class OrderConfirmActivity extends BaseActivity {

    OrderConfirmBinding binding;
    OrderCreateViewModel viewModel;

    /**
     * Passes choose=true to AddressActivity. Request code 101 must match the case in
     * onActivityResult.
     */
    private void handleAction(String action) {
        if ("choose_address".equals(action)) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("choose", true);
            startToForResult(AddressActivity.class, bundle, 101);
        }
    }

    private void handleShowPay(String action, OrderIdResponse response) {
        if ("show_pay".equals(action)) {
            OrderPayDialog orderPayDialog = new OrderPayDialog(response);
            orderPayDialog.show(getSupportFragmentManager(), "");
            orderPayDialog.setPayFinishListener(new OrderPayDialog.OnPayFinishListener() {
                @Override
                public void onPayFinished(boolean isSuccess) {
                    if (isSuccess) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("orderId", response.getOrderId());
                        startToWithBundle(OrderInfoActivity.class, bundle);
                    }
                    // Runs after both outcomes, so a failed payment also leaves the confirm
                    // screen.
                    finish();
                }
            });
        }
    }

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply under code 101 updates the address; a cancelled pick keeps the
        // current one.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case 101:
                    AddressModel addressModel = data.getExtras().getParcelable("address");
                    viewModel.setAddress(addressModel);
                    break;
            }
        }
    }

    @Override
    protected void initViews() {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_confirm);
        Bundle bundle = getIntent().getExtras();
        viewModel = ViewModelProviders.of(this).get(OrderCreateViewModel.class);
        viewModel.setLifecycleOwner(this);
        // Requires an extras bundle holding "number", "product" and "spec"; with no extras at all,
        // these calls throw.
        final int number = bundle.getInt("number");
        final ProductResponse response = bundle.getParcelable("product");
        final SpecModel specModel = bundle.getParcelable("spec");

        // The observer uses the local specModel read from the extras, not the spec later set on
        // the view model. It recomputes the points and then the total on every quantity change.
        viewModel.quantity.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Uses the observed quantity. With quantity 3 and a spec price of 25 yuan, the
                // result is (int)(75 / 10.0) * 100 = 700.
                int pointsPrice = (int) (integer * specModel.getSpecPriceYuan() / 10.0) * 100;
                // A quantity-times-price below 10 truncates to 0 before scaling, so points move in
                // steps of 100 for every full 10 yuan.
                viewModel.updatePointsUsed(pointsPrice);
                viewModel.updateTotalPrice();
            }
        });
        viewModel.setQuantity(number);
        viewModel.setProduct(response);
        viewModel.setSpec(specModel);

        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        viewModel.loadAddress();

        viewModel.getLiveData().observe(this, new Observer<ViewEvent>() {
            @Override
            public void onChanged(ViewEvent integerResource) {
                // Null events are skipped, and types other than 6 and 20 fall through the switch.
                if (integerResource != null) {
                    // type 6 opens the address picker, type 20 shows the payment dialog
                    switch (integerResource.getType()) {
                        case 6:
                            handleAction(integerResource.getMessage());
                            break;
                        case 20:
                            handleShowPay(integerResource.getMessage(), (OrderIdResponse) integerResource.getData());
                            break;
                    }
                }
            }
        });
    }
}
