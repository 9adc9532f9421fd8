/*
 * Shows a paged list of the user's orders, filtered by a status tab, and runs actions on single
 * orders. loadOrders fetches page pageNum through OrderListViewModel. Page 1 replaces the
 * adapter's items and later pages are appended, while the refresh layout's spinners and load-more
 * switch are updated to match. The pageNum field is shared state: pull-to-refresh, a status change
 * and each successful cancel, delete or receipt reset it to 1 and reload, while load-more
 * increments it before fetching. Item clicks arrive from OrderAdapter as action codes and open the
 * pay dialog, a confirm dialog, express info, the appraise screen or order detail.
 */
package com.obvatec.vedioshop.activity.order;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.activity.appraise.AppraiseActivity;
import com.obvatec.vedioshop.adapter.OrderAdapter;
import com.obvatec.vedioshop.base.BaseActivity;
import com.obvatec.vedioshop.binding.OrderBinding;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.OrderIdResponse;
import com.obvatec.vedioshop.model.OrderModel;
import com.obvatec.vedioshop.model.PageData;
import com.obvatec.vedioshop.resource.Resource;
import com.obvatec.vedioshop.util.OnItemClickListener;
import com.obvatec.vedioshop.util.SpaceItemDecoration;

public class OrderActivity extends BaseActivity {

    OrderBinding binding;
    OrderListViewModel viewModel;
    OrderAdapter adapter;
    /**
     * Page to fetch next, counted from 1. Both loadOrders and its result callback read it, and a
     * failed load-more steps it back by one.
     */
    int pageNum = 1;

    /**
     * Requests page pageNum with the view model's current statusFilter and observes the result
     * with this activity as owner. The callback reads the pageNum field when the response arrives,
     * not the value that was sent, so the replace-or-append choice follows whatever pageNum holds
     * at that moment.
     */
    private void loadOrders() {
        viewModel.loadOrderPage(pageNum, viewModel.statusFilter).observe(OrderActivity.this,
                new Observer<Resource<ApiResponse<PageData<OrderModel>>>>() {
                    @Override
                    public void onChanged(Resource<ApiResponse<PageData<OrderModel>>> pageDataResponse) {
                        // Loading states are ignored here; only success or error stop the refresh
                        // or load-more spinner. A success without page data counts as an error.
                        if (pageDataResponse.isSuccess() && pageDataResponse.getData().getData() != null) {
                            PageData<OrderModel> pageData = pageDataResponse.getData().getData();
                            // Page 1 comes from a refresh, a status change or a finished action,
                            // so it replaces the whole list. Any later page is appended to what is
                            // already shown.
                            if (pageNum == 1) {
                                adapter.replaceItems(pageData.getData());
                                // Closes the refresh header after a 500 ms delay; finishLoadMore
                                // below does the same for the footer.
                                binding.refreshLayout.finishRefresh(500);
                            } else {
                                adapter.addItems(pageData.getData());
                                binding.refreshLayout.finishLoadMore(500);
                            }
                            // Load-more stays on only while pages remain. With getLast() at 3,
                            // page 2 keeps it enabled and page 3 turns it off.
                            if (pageNum >= pageData.getLast()) {
                                binding.refreshLayout.setEnableLoadMore(false);
                            } else {
                                binding.refreshLayout.setEnableLoadMore(true);
                            }
                        } else if (pageDataResponse.isError() || pageDataResponse.isSuccess()) {
                            // On error a failed load-more rolls pageNum back, so the next load-more
                            // fetches the same page again.
                            if (pageNum == 1) {
                                // A failed first page leaves the adapter untouched, so the
                                // previous list stays visible and only the header closes.
                                binding.refreshLayout.finishRefresh(500);
                            } else {
                                pageNum -= 1;
                                binding.refreshLayout.finishLoadMore(500);
                            }
                        }
                    }
                });
    }

    /**
     * Asks for confirmation, then sends requestOrderAction for orderId. The progress indicator
     * shows while loading and is dismissed on any other result. Only success shows a toast and
     * reloads page 1; a failure leaves the list as it was, with no message here.
     */
    private void showCancelDialog(Integer orderId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示：");
        builder.setMessage("确认取消订单吗？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                viewModel.requestOrderAction(orderId).observe(OrderActivity.this, new Observer<Resource<ApiResponse>>() {
                    @Override
                    public void onChanged(Resource<ApiResponse> apiResponseResource) {
                        if (apiResponseResource.isLoading()) {
                            showProgress();
                        } else {
                            dismissProgress();
                            if (apiResponseResource.isSuccess()) {
                                showToast("取消成功");
                                // Resets to page 1 so the reload replaces the list and shows the
                                // changed order.
                                pageNum = 1;
                                loadOrders();
                            }
                        }
                    }
                });
            }
        });
        // The negative button has an empty handler, so pressing it only closes the dialog.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        builder.show();
    }

    /**
     * Same confirm flow as showCancelDialog, but it sends requestOrderStatusChange for orderId and
     * reports a deletion on success.
     */
    private void showDeleteDialog(Integer orderId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示：");
        builder.setMessage("确认删除订单吗？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                viewModel.requestOrderStatusChange(orderId).observe(OrderActivity.this, new Observer<Resource<ApiResponse>>() {
                    @Override
                    public void onChanged(Resource<ApiResponse> apiResponseResource) {
                        if (apiResponseResource.isLoading()) {
                            showProgress();
                        } else {
                            dismissProgress();
                            if (apiResponseResource.isSuccess()) {
                                showToast("删除成功");
                                pageNum = 1;
                                loadOrders();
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
     * Same confirm flow again, sending requestOrderReceipt for orderId. On success the list
     * reloads from page 1.
     */
    private void showReceiveDialog(Integer orderId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示：");
        builder.setMessage("确认收货吗？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                viewModel.requestOrderReceipt(orderId).observe(OrderActivity.this, new Observer<Resource<ApiResponse>>() {
                    @Override
                    public void onChanged(Resource<ApiResponse> apiResponseResource) {
                        if (apiResponseResource.isLoading()) {
                            showProgress();
                        } else {
                            dismissProgress();
                            if (apiResponseResource.isSuccess()) {
                                showToast("收货成功");
                                pageNum = 1;
                                loadOrders();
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
     * Gives BaseActivity the list view model; the field is still null until initViews assigns it.
     */
    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void initViews() {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_order);
        viewModel = ViewModelProviders.of(this).get(OrderListViewModel.class);
        // The caller's "status" (-1 for all orders, else an order status) picks the tab.
        viewModel.selectStatusTab(getIntent().getIntExtra("status", -1) + 1);
        binding.setOrder(viewModel);
        viewModel.setLifecycleOwner(this);
        // Lets LiveData bound in the layout update with this activity's lifecycle.
        binding.setLifecycleOwner(this);

        adapter = new OrderAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Adds a 10 dp gap, converted to pixels, between order cards.
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(dp2px(10)));
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Refresh restarts at page 1. Load-more advances pageNum before fetching, and the error
        // branch in loadOrders undoes that step if the fetch fails.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                loadOrders();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum += 1;
                loadOrders();
            }
        });
        // n is the action code from OrderAdapter, o is the clicked item (cast to OrderModel where
        // a case needs it) and orderId is its id.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int n, Object o, int orderId) {
                Bundle bundle;
                switch (n) {
                    // pay
                    case 1:
                        OrderModel model = (OrderModel) o;
                        // Copies id, price and serial number into an OrderIdResponse, the form
                        // OrderPayDialog takes, so the list reuses the same payment dialog as the
                        // confirm screen.
                        OrderIdResponse response = new OrderIdResponse();
                        response.setOrderId(model.getOrderId());
                        response.setPrice(model.getOrderPrice());
                        response.setOrderSn(model.getOrderSn());
                        OrderPayDialog payDialog = new OrderPayDialog(response);
                        payDialog.show(getSupportFragmentManager(), "order");
                        // The listener opens the order detail whatever flag b reports, so the user
                        // lands on the order after any payment outcome.
                        payDialog.setPayFinishListener(new OrderPayDialog.OnPayFinishListener() {
                            @Override
                            public void onPayFinished(boolean b) {
                                Bundle payBundle = new Bundle();
                                payBundle.putInt("orderId", response.getOrderId());
                                startToWithBundle(OrderInfoActivity.class, payBundle);
                            }
                        });
                        break;
                    // cancel
                    case 2:
                        showCancelDialog(orderId);
                        break;
                    // confirm receipt
                    case 4:
                        showReceiveDialog(orderId);
                        break;
                    // delivery info
                    case 3:
                        OrderModel deliverModel = (OrderModel) o;
                        // Passes the order's express fields straight to the dialog; nothing is
                        // fetched here.
                        ExpressInfoDialog dialog = new ExpressInfoDialog(deliverModel.getOrderExpress(), deliverModel.getOrderExpressNo());
                        dialog.show(getSupportFragmentManager(), "order_deliver");
                        break;
                    // delete
                    case 6:
                        showDeleteDialog(orderId);
                        break;
                    // appraise
                    case 5:
                        OrderModel appraiseModel = (OrderModel) o;
                        bundle = new Bundle();
                        // Sends the whole order as a Parcelable under the key "order".
                        bundle.putParcelable("order", appraiseModel);
                        startToWithBundle(AppraiseActivity.class, bundle);
                        break;
                    // open order detail
                    case 0:
                        bundle = new Bundle();
                        // Only the id is passed, under "orderId"; OrderInfoActivity loads the rest
                        // itself from that id.
                        bundle.putInt("orderId", orderId);
                        startToWithBundle(OrderInfoActivity.class, bundle);
                        break;
                    default:
                        break;
                }
            }
        });

        // Each change of status restarts paging at page 1 and reloads the list.
        viewModel.status.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer o) {
                pageNum = 1;
                loadOrders();
            }
        });

        // Loads the first page when the screen opens.
        pageNum = 1;
        loadOrders();
    }
}
