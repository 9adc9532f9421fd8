/*
 * Abstract binding for one order row. It keeps the status, number, product list and total views
 * and holds an OrderModel and an OnItemClickListener for a subclass to bind. The time, shop icon
 * and total price views are passed to the constructor but are not kept as fields.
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

public abstract class OrderListBinding extends ViewDataBinding {
  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final NoTouchRecyclerView productList;

  @NonNull
  public final TextView totalText;

  /**
   * Set through setListener, not through a setter named after the field.
   */
  @Bindable
  protected OnItemClickListener viewModel;

  @Bindable
  protected OrderModel orderModel;

  protected OrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView statusText, TextView numberText, TextView timeText, NoTouchRecyclerView productList,
      ImageView shopIcon, TextView totalText, TextView totalPriceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusText = statusText;
    this.numberText = numberText;
    this.productList = productList;
    this.totalText = totalText;
  }

  /**
   * The parameter named viewModel is the row's click listener and has the same type as the
   * viewModel field.
   */
  public abstract void setListener(@Nullable OnItemClickListener viewModel);

  /**
   * Nullable, like setListener, so neither the order nor its listener has to be present when the
   * row is bound.
   */
  public abstract void setOrderModel(@Nullable OrderModel orderModel);
}
