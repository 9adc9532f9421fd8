/*
 * Abstract base for the join product page. It exposes the icon, a banner, the title, the current
 * and original price, the buy button, and two RecyclerViews for appraisals and recommendations,
 * and holds a JoinProductViewModel in mJoinModel for a subclass to bind through setViewModel.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.obvatec.vedioshop.activity.join.JoinProductViewModel;

public abstract class JoinHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final RecyclerView appraiseList;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView buyButton;

  @NonNull
  public final RecyclerView recommendList;

  @NonNull
  public final TextView originalPrice;

  @Bindable
  protected JoinProductViewModel mJoinModel;

  /**
   * Seventeen views arrive in layout order and eight are kept. actionBar, textView7, clAction,
   * textView11, clSecFirst, llContent, textView3, clSecThree and tvThreeTitle are dropped.
   * appraiseList and recommendList are both RecyclerViews, and tvPrice, buyButton and
   * originalPrice are all TextViews, so a swapped argument among them still compiles.
   */
  protected JoinHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionBar, AppCompatImageView ivIcon, TextView textView7,
      ConstraintLayout clAction, RecyclerView appraiseList, Banner banner, TextView tvTitle,
      TextView textView11, ConstraintLayout clSecFirst, LinearLayout llContent, TextView textView3,
      TextView tvPrice, TextView buyButton, RecyclerView recommendList, TextView originalPrice,
      ConstraintLayout clSecThree, TextView tvThreeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.appraiseList = appraiseList;
    this.banner = banner;
    this.tvTitle = tvTitle;
    this.tvPrice = tvPrice;
    this.buyButton = buyButton;
    this.recommendList = recommendList;
    this.originalPrice = originalPrice;
  }

  public abstract void setViewModel(@Nullable JoinProductViewModel joinModel);
}
