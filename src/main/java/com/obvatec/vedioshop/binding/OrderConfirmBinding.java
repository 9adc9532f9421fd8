/*
 * Holds the views of the order confirmation screen as public final fields, covering address,
 * receiver, product, spec, quantity, points, coupon, remark, shop and price. Each field is
 * assigned once in the constructor and never changes afterwards. mViewModel keeps an
 * OrderCreateViewModel that a subclass binds through setViewModel.
 */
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
 * Base for the order confirmation layout. It exposes twenty-one views and the mViewModel variable.
 */
public abstract class OrderConfirmBinding extends ViewDataBinding {
  /**
   * actionBar holds an AppCompatImageView, so only image-view methods apply to it without a cast.
   */
  @NonNull
  public final AppCompatImageView actionBar;

  /**
   * usePointsSwitch is a CheckBox, so its state is read with isChecked.
   */
  @NonNull
  public final CheckBox usePointsSwitch;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final ConstraintLayout addressInfoLayout;

  @NonNull
  public final TextView receiverNameView;

  /**
   * addAddressLayout, addressCard, couponLayout and specLayout are TextViews, not layouts, so only
   * TextView methods are available on them without a cast.
   */
  @NonNull
  public final TextView addAddressLayout;

  @NonNull
  public final TextView phoneView;

  @NonNull
  public final CircleImageView productImage;

  @NonNull
  public final TextView productNameView;

  @NonNull
  public final TextView quantityLabelView;

  @NonNull
  public final TextView addressCard;

  @NonNull
  public final TextView couponLayout;

  @NonNull
  public final TextView specPriceView;

  @NonNull
  public final TextView specNameView;

  /**
   * remarkInput is the only EditText among the stored fields; quantityInputView is a plain
   * TextView.
   */
  @NonNull
  public final EditText remarkInput;

  @NonNull
  public final TextView shopNameView;

  @NonNull
  public final TextView totalPriceView;

  @NonNull
  public final TextView quantityInputView;

  @NonNull
  public final TextView pointsView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView specLayout;

  /**
   * mViewModel is only declared here and starts null. The subclass's setViewModel is what assigns
   * it.
   */
  @Bindable
  protected OrderCreateViewModel mViewModel;

  /**
   * Parameters are positional, and many same-typed TextViews sit side by side, so a shifted
   * argument still compiles but stores the wrong view. Only totalPriceView is kept, not mTvAction2.
   * mFooterBar, all, pylist, ivHome, ivProfile, ivSearch, ivShop, flContainer, machineCost,
   * llAction, tvTaker, tvActionDistributor and toolbar are accepted but not stored.
   */
  protected OrderConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mFooterBar, AppCompatImageView actionBar, TextView all,
      CheckBox usePointsSwitch, ConstraintLayout pylist, ImageView ivHome, ImageView ivProfile,
      TextView addressTextView, ImageView ivSearch, ImageView ivShop,
      FrameLayout flContainer, ConstraintLayout addressInfoLayout, TextView receiverNameView,
      TextView addAddressLayout, TextView phoneView, CircleImageView productImage, TextView productNameView,
      TextView quantityLabelView, TextView addressCard, TextView couponLayout, TextView machineCost,
      TextView specPriceView, TextView specNameView, EditText remarkInput, TextView shopNameView,
      ConstraintLayout llAction, TextView totalPriceView, TextView tvTaker, TextView quantityInputView,
      TextView tvActionDistributor, TextView mTvAction2, TextView pointsView, TextView priceView,
      TextView specLayout, TextView toolbar) {
    // The super call gets only the component, the root and the local field count, and none of the
    // views. The views are kept solely through the assignments that follow.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.usePointsSwitch = usePointsSwitch;
    this.addressTextView = addressTextView;
    this.addressInfoLayout = addressInfoLayout;
    this.receiverNameView = receiverNameView;
    this.addAddressLayout = addAddressLayout;
    this.phoneView = phoneView;
    this.productImage = productImage;
    this.productNameView = productNameView;
    this.quantityLabelView = quantityLabelView;
    this.addressCard = addressCard;
    this.couponLayout = couponLayout;
    this.specPriceView = specPriceView;
    this.specNameView = specNameView;
    this.remarkInput = remarkInput;
    this.shopNameView = shopNameView;
    this.totalPriceView = totalPriceView;
    this.quantityInputView = quantityInputView;
    this.pointsView = pointsView;
    this.priceView = priceView;
    this.specLayout = specLayout;
  }

  public abstract void setViewModel(@Nullable OrderCreateViewModel viewModel);
}
