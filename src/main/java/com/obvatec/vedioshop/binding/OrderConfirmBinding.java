package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.activity.order.OrderCreateViewModel;
import com.obvatec.vedioshop.view.CircleImageView;

/**
 * Base for the order confirmation layout. It exposes twenty-one views and the mOrderItem variable.
 */
public abstract class OrderConfirmBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final TextView tvAction1;

  @NonNull
  public final TextView tvAction2;

  @NonNull
  public final TextView tvAction3;

  @NonNull
  public final TextView tvAction4;

  @NonNull
  public final TextView tvAction5;

  @NonNull
  public final TextView tvAction6;

  @Bindable
  protected OrderCreateViewModel mOrderItem;

  /**
   * Parameters are positional, and many same-typed TextViews sit side by side, so a shifted
   * argument still compiles but stores the wrong view. Only tvAction2 is kept, not mTvAction2.
   * mFooterBar, all, pylist, ivHome, ivProfile, ivSearch, ivShop, flContainer, machineCost,
   * llAction, tvTaker, tvActionDistributor and toolbar are accepted but not stored.
   */
  protected OrderConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mFooterBar, AppCompatImageView ivBack, TextView all,
      CheckBox cbSelect, ConstraintLayout pylist, ImageView ivHome, ImageView ivProfile,
      TextView tvName, ImageView ivSearch, ImageView ivShop,
      FrameLayout flContainer, ConstraintLayout layoutContent, TextView tvStatus,
      TextView tvTime, TextView tvAddress, CircleImageView civAvatar, TextView tvPhone,
      TextView tvNumber, TextView tvAmount, TextView tvDiscount, TextView machineCost,
      TextView tvFreight, TextView tvTotal, EditText etRemark, TextView tvAction1,
      ConstraintLayout llAction, TextView tvAction2, TextView tvTaker, TextView tvAction3,
      TextView tvActionDistributor, TextView mTvAction2, TextView tvAction4, TextView tvAction5,
      TextView tvAction6, TextView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.cbSelect = cbSelect;
    this.tvName = tvName;
    this.layoutContent = layoutContent;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvAddress = tvAddress;
    this.civAvatar = civAvatar;
    this.tvPhone = tvPhone;
    this.tvNumber = tvNumber;
    this.tvAmount = tvAmount;
    this.tvDiscount = tvDiscount;
    this.tvFreight = tvFreight;
    this.tvTotal = tvTotal;
    this.etRemark = etRemark;
    this.tvAction1 = tvAction1;
    this.tvAction2 = tvAction2;
    this.tvAction3 = tvAction3;
    this.tvAction4 = tvAction4;
    this.tvAction5 = tvAction5;
    this.tvAction6 = tvAction6;
  }

  public abstract void setOrderItem(@Nullable OrderCreateViewModel orderItem);
}
