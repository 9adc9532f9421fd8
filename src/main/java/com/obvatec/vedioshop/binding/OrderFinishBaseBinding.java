package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.model.OrderModel;
import com.obvatec.vedioshop.util.OnItemClickListener;
import com.obvatec.vedioshop.view.NoTouchRecyclerView;

/**
 * Base for a finished-order row: order number, status, product list, total and time. The order and
 * a click handler are its variables.
 */
public abstract class OrderFinishBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final NoTouchRecyclerView rvProducts;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected OrderModel mOrderModel;

  @Bindable
  protected OnItemClickListener mEventHandler;

  /**
   * textView3 and ivCover are accepted but not stored. Argument order must stay in step with the
   * subclass call.
   */
  protected OrderFinishBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOrderNo, TextView tvStatus, TextView textView3,
      NoTouchRecyclerView rvProducts, ImageView ivCover, TextView tvTotal,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOrderNo = tvOrderNo;
    this.tvStatus = tvStatus;
    this.rvProducts = rvProducts;
    this.tvTotal = tvTotal;
    this.tvTime = tvTime;
  }

  public abstract void setOrderModel(@Nullable OrderModel orderModel);

  public abstract void setEventHandler(@Nullable OnItemClickListener eventHandler);
}
