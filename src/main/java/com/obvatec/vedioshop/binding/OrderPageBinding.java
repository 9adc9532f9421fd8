/*
 * Holds the views of an order payment page and a bindable OrderPayViewModel. Subclasses implement
 * setViewModel and the binding work. The constructor receives eleven views by position and keeps
 * five of them as fields.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.activity.order.OrderPayViewModel;

public abstract class OrderPageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mListContainer;

  @NonNull
  public final ConstraintLayout mRoot;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final LinearLayout mFooter;

  @NonNull
  public final TextView mPriceText;

  @Bindable
  protected OrderPayViewModel mModel;

  protected OrderPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout listContainer, ImageView imageView2, TextView textView18, ConstraintLayout main,
      TextView basicText, LinearLayout footer, ImageView imageView5, TextView payTextview,
      TextView priceText, TextView statusText, View view4) {
    // The mapping follows the parameters, not the field names. mRoot is the main ConstraintLayout
    // and mTitle is basicText, while the images, payTextview, statusText and view4 are not stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.mListContainer = listContainer;
    this.mRoot = main;
    this.mTitle = basicText;
    this.mFooter = footer;
    this.mPriceText = priceText;
  }

  public abstract void setViewModel(@Nullable OrderPayViewModel model);
}
