/*
 * Holds the views of a product list page and a bindable ProductListViewModel. Subclasses provide
 * setViewModel and the binding code. The constructor keeps six of the eight views it receives,
 * assigning each one positionally to a named field.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatec.vedioshop.activity.product.ProductListViewModel;

public abstract class ProductPageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView mBackButton;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final RecyclerView mList;

  @NonNull
  public final TextView mCountText;

  @NonNull
  public final TextView mEmptyText;

  @NonNull
  public final LinearLayout mBottomBar;

  @Bindable
  protected ProductListViewModel mModel;

  protected ProductPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, AppCompatImageView icon, TextView title, RecyclerView list,
      ImageView imageView2, TextView textView4, TextView textView5, LinearLayout linearLayout) {
    // mBackButton is the icon argument, mCountText is textView4, mEmptyText is textView5 and
    // mBottomBar is the LinearLayout. The container and imageView2 are not stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.mBackButton = icon;
    this.mTitle = title;
    this.mList = list;
    this.mCountText = textView4;
    this.mEmptyText = textView5;
    this.mBottomBar = linearLayout;
  }

  public abstract void setViewModel(@Nullable ProductListViewModel model);
}
