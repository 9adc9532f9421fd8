/*
 * Holds five row views as public final fields set once in the constructor. orderModel and listener
 * start null until a subclass assigns them through setOrderModel and setListener.
 */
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
 * Base for a finished-order row: footer action, price, product list, shop name and status. The order and
 * a click handler are its variables.
 */
public abstract class OrderFinishBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final NoTouchRecyclerView rvProducts;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvStatus;

  @Bindable
  protected OrderModel orderModel;

  @Bindable
  protected OnItemClickListener listener;

  /**
   * Seven views arrive and five are kept; textView3 and ivCover are dropped. tvFooter, tvPrice and
   * textView3 are adjacent TextViews, so an argument shifted among them still compiles but stores
   * the wrong view.
   */
  protected OrderFinishBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFooter, TextView tvPrice, TextView textView3,
      NoTouchRecyclerView rvProducts, ImageView ivCover, TextView tvShopName,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFooter = tvFooter;
    this.tvPrice = tvPrice;
    this.rvProducts = rvProducts;
    this.tvShopName = tvShopName;
    this.tvStatus = tvStatus;
  }

  public abstract void setOrderModel(@Nullable OrderModel orderModel);

  public abstract void setListener(@Nullable OnItemClickListener listener);
}
