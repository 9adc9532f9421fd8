/*
 * Abstract binding for a product info view driven by a ChooseSpecViewModel. It keeps the title,
 * submit button, image, label layout, price, original price, sales and description views, and a
 * subclass implements setViewModel to bind the model. The postage, return, shop name and product
 * code views reach the constructor but are not stored.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.activity.product.ChooseSpecViewModel;
import com.obvatec.vedioshop.view.LabelLayoutView;

public abstract class ProductInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final LabelLayoutView labelLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView salesText;

  @NonNull
  public final TextView descText;

  @Bindable
  protected ChooseSpecViewModel viewModel;

  protected ProductInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, Button submitButton, ImageView productImage, LabelLayoutView labelLayout,
      TextView priceText, TextView postageText, TextView originalPriceText, TextView returnText,
      TextView salesText, TextView descText, TextView shopNameText, TextView productCode) {
    // Only the binding component, root and local field count go to the superclass; the views are
    // stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.submitButton = submitButton;
    this.productImage = productImage;
    this.labelLayout = labelLayout;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.salesText = salesText;
    this.descText = descText;
  }

  public abstract void setViewModel(@Nullable ChooseSpecViewModel viewModel);
}
