/*
 * Holds the views of a join-order detail page and a bindable JoinOrderDetailViewModel. Subclasses
 * implement setViewModel and the binding logic. The constructor takes about thirty views in layout
 * order but keeps only eleven of them in named fields.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.activity.join.JoinOrderDetailViewModel;

public abstract class JoinPageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView mIcon;

  @NonNull
  public final TextView mLabel;

  @NonNull
  public final TextView mPriceText;

  @NonNull
  public final TextView mCountText;

  @NonNull
  public final ImageView mBadge;

  @NonNull
  public final TextView mTitleText;

  @NonNull
  public final TextView mDescText;

  @NonNull
  public final TextView mStatusText;

  @NonNull
  public final TextView mTimeText;

  @NonNull
  public final TextView mActionText;

  @NonNull
  public final TextView mHintText;

  @Bindable
  protected JoinOrderDetailViewModel mModel;

  /**
   * Fields are filled by position, not by parameter name. mLabel receives textView6, not label,
   * and mBadge receives imageView4, so changing the parameter order silently moves each field to a
   * different view.
   */
  protected JoinPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, AppCompatImageView icon, TextView label, ConstraintLayout main,
      ConstraintLayout bottom, TextView bottomButton1, ImageView imageView2, TextView textView6,
      TextView textView7, TextView textView8, TextView textView9, TextView textView10,
      TextView textView11, ImageView imageView4, TextView textView15, TextView textView18,
      TextView textView22, ImageView imageView5, RelativeLayout relativeLayout, TextView textView25,
      TextView textView26, TextView textView27, TextView textView28, TextView textView30,
      TextView textView35, TextView textView38, TextView textView41) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIcon = icon;
    this.mLabel = textView6;
    this.mPriceText = textView8;
    this.mCountText = textView10;
    this.mBadge = imageView4;
    this.mTitleText = textView15;
    this.mDescText = textView18;
    this.mStatusText = textView22;
    this.mTimeText = textView25;
    this.mActionText = textView26;
    this.mHintText = textView27;
  }

  public abstract void setViewModel(@Nullable JoinOrderDetailViewModel model);
}
