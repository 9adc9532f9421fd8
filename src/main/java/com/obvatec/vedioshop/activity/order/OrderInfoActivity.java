/*
 * Shows one order, chosen by the "orderId" extra, lists its goods, and runs the actions the view
 * model raises as type-20 events carrying an action string. The actions copy the express number,
 * pay through OrderPayDialog, cancel, confirm receipt or delete after a confirmation dialog, or
 * open the appraise screen. After a cancel, a receipt or a finished payment the detail is reloaded
 * with loadOrderDetail, while a delete closes the screen. onNewIntent swaps in a new id and
 * reloads, so a reused instance shows the new order. The orderDetail observer refills the goods
 * adapter on every load.
 */
package com.obvatec.vedioshop.activity.order;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.activity.appraise.AppraiseActivity;
import com.obvatec.vedioshop.adapter.GoodsAdapter;
import com.obvatec.vedioshop.base.BaseActivity;
import com.obvatec.vedioshop.base.ViewEvent;
import com.obvatec.vedioshop.binding.OrderDetailBinding;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.OrderIdResponse;
import com.obvatec.vedioshop.model.OrderModel;
import com.obvatec.vedioshop.resource.Resource;

public class OrderInfoActivity extends BaseActivity {

    OrderDetailViewModel viewModel;
    OrderDetailBinding binding;

    /**
     * Id of the order on screen, read from the "orderId" extra; onNewIntent replaces it.
     */
    Integer orderId;
    GoodsAdapter adapter;

    /**
     * Confirms, then sends appraiseOrderRequest for orderId. Success reloads the detail in place
     * with no toast, and failure only hides the progress indicator.
     */
    private void showCancelDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示：");
        builder.setMessage("确认取消订单吗？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                viewModel.appraiseOrderRequest(orderId).observe(OrderInfoActivity.this, new Observer<Resource<ApiResponse>>() {
                    @Override
                    public void onChanged(Resource<ApiResponse> apiResponseResource) {
                        if (apiResponseResource.isLoading()) {
                            showProgress();
                        } else {
                            dismissProgress();
                            if (apiResponseResource.isSuccess()) {
                                viewModel.loadOrderDetail(orderId);
                            }
                        }
                    }
                });
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        builder.show();
    }

    /**
     * Confirms, then sends cancelOrderRequest for orderId. Success shows a toast and closes this
     * screen instead of reloading.
     */
    private void showDeleteDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示：");
        builder.setMessage("确认删除订单吗？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                viewModel.cancelOrderRequest(orderId).observe(OrderInfoActivity.this, new Observer<Resource<ApiResponse>>() {
                    @Override
                    public void onChanged(Resource<ApiResponse> apiResponseResource) {
                        if (apiResponseResource.isLoading()) {
                            showProgress();
                        } else {
                            dismissProgress();
                            if (apiResponseResource.isSuccess()) {
                                showToast("删除成功");
                                finish();
                            }
                        }
                    }
                });
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        builder.show();
    }

    /**
     * Confirms, then sends payOrderRequest for orderId. Success shows a toast and reloads the
     * detail.
     */
    private void showReceiveDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示：");
        builder.setMessage("确认收货吗？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                viewModel.payOrderRequest(orderId).observe(OrderInfoActivity.this, new Observer<Resource<ApiResponse>>() {
                    @Override
                    public void onChanged(Resource<ApiResponse> apiResponseResource) {
                        if (apiResponseResource.isLoading()) {
                            showProgress();
                        } else {
                            dismissProgress();
                            if (apiResponseResource.isSuccess()) {
                                showToast("收货成功");
                                viewModel.loadOrderDetail(orderId);
                            }
                        }
                    }
                });
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        builder.show();
    }

    /**
     * Dispatches the action string from a type-20 event. Each branch that reads
     * orderDetail.getValue() needs the detail to have loaded; with no value yet, those reads
     * throw.
     */
    private void handleAction(String action) {
        if ("copy_express_no".equals(action)) {
            ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // Copies the order's express number to the clipboard as plain text.
            cmb.setText(viewModel.orderDetail.getValue().getOrderExpressNo());
            showToast("已复制到剪切版");
        } else if ("pay_order".equals(action)) {
            // Builds the same OrderIdResponse shape that the list and confirm screens pass to
            // OrderPayDialog.
            OrderIdResponse response = new OrderIdResponse();
            response.setOrderId(viewModel.orderDetail.getValue().getOrderId());
            response.setPrice(viewModel.orderDetail.getValue().getOrderPrice());
            response.setOrderSn(viewModel.orderDetail.getValue().getOrderSn());
            OrderPayDialog payDialog = new OrderPayDialog(response);
            payDialog.show(getSupportFragmentManager(), "order");
            payDialog.setPayFinishListener(new OrderPayDialog.OnPayFinishListener() {
                @Override
                public void onPayFinished(boolean b) {
                    // Reloads whatever flag b reports, so the page shows the order's status after
                    // any payment outcome.
                    viewModel.loadOrderDetail(orderId);
                }
            });
        } else if ("cancel_order".equals(action)) {
            showCancelDialog();
        } else if ("receiving_order".equals(action)) {
            showReceiveDialog();
        } else if ("appraise_order".equals(action)) {
            Bundle bundle = new Bundle();
            // Passes the loaded OrderModel as a Parcelable under "order", the same key the order
            // list uses.
            bundle.putParcelable("order", viewModel.orderDetail.getValue());
            startToWithBundle(AppraiseActivity.class, bundle);
        } else if ("delete_order".equals(action)) {
            showDeleteDialog();
        }
    }

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        orderId = getIntent().getExtras().getInt("orderId");
        viewModel.loadOrderDetail(orderId);
    }

    @Override
    protected void initViews() {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_info);
        viewModel = ViewModelProviders.of(this).get(OrderDetailViewModel.class);
        // Needs an extras bundle; if getExtras() returns null, this call throws.
        orderId = getIntent().getExtras().getInt("orderId");
        if (orderId == null) {
            showToast("订单不存在");
            finish();
        }
        viewModel.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        adapter = new GoodsAdapter();
        binding.recyclerGoods.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerGoods.setAdapter(adapter);
        // The load starts before the observer is added, but LiveData still delivers the latest
        // value once the observer is active.
        viewModel.loadOrderDetail(orderId);
        viewModel.orderDetail.observe(this, new Observer<OrderModel>() {
            @Override
            public void onChanged(OrderModel model) {
                // Each load or reload replaces the goods list with the order's detail list.
                adapter.replaceItems(model.getDetailList());
            }
        });
        viewModel.getLiveData().observe(this, new Observer<ViewEvent>() {
            @Override
            public void onChanged(ViewEvent resource) {
                if (resource != null) {
                    // Only type 20 is handled, and its message names the action to run.
                    switch (resource.getType()) {
                        case 20:
                            handleAction(resource.getMessage());
                            break;
                    }
                }
            }
        });
    }
}
