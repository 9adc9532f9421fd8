/*
 * Declares the binding for one product row: cover and thumbnail images, price and title texts, and
 * two bindable variables, the row's ProductListModel and an OnItemClickListener. Concrete
 * subclasses pass in the looked-up views and implement both setters.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.model.ProductListModel;
import com.obvatec.vedioshop.util.OnItemClickListener;

public abstract class ProductListItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected ProductListModel productList;

  /**
   * Click handler for the row, kept separate from the data item so one listener can serve many
   * rows.
   */
  @Bindable
  protected OnItemClickListener itemModel;

  protected ProductListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, ImageView thumbImage, TextView priceText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.thumbImage = thumbImage;
    this.priceText = priceText;
    this.titleText = titleText;
  }

  public abstract void setProductList(@Nullable ProductListModel productList);

  public abstract void setItemModel(@Nullable OnItemClickListener itemModel);
}
