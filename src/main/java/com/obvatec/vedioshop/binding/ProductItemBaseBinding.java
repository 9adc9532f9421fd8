/*
 * Abstract base for a product list item with an image view, a name view and a price view, plus a
 * ProductListModel and an OnItemClickListener that a subclass assigns through the two abstract
 * setters.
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

public abstract class ProductItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @Bindable
  protected ProductListModel productList;

  @Bindable
  protected OnItemClickListener listener;

  /**
   * All three views are stored as given, with none dropped. tvName and tvPrice share a type, so
   * swapping them still compiles but shows each value in the other view.
   */
  protected ProductItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView tvName, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  public abstract void setProductList(@Nullable ProductListModel productList);

  public abstract void setListener(@Nullable OnItemClickListener listener);
}
