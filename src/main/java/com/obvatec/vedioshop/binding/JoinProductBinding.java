/*
 * Base for a binding over an item layout with a cover image, five text views and a root layout. It
 * exposes each view as a final field and holds two bindable inputs, a JoinProductModel and an
 * OnItemClickListener. Concrete subclasses implement the two setters and decide how these inputs
 * reach the views.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.model.JoinProductModel;
import com.obvatec.vedioshop.util.OnItemClickListener;

public abstract class JoinProductBinding extends ViewDataBinding {

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final TextView salesText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView descriptionText;

  @Bindable
  protected JoinProductModel joinProduct;

  /**
   * Filled through setListener, whose name differs from this field's name.
   */
  @Bindable
  protected OnItemClickListener user;

  /**
   * The views arrive already located, in the parameter order shown, and are stored once.
   */
  protected JoinProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, TextView nameText, TextView priceText, TextView stockText,
      TextView salesText, ConstraintLayout rootLayout, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.nameText = nameText;
    this.priceText = priceText;
    this.stockText = stockText;
    this.salesText = salesText;
    this.rootLayout = rootLayout;
    this.descriptionText = descriptionText;
  }

  public abstract void setJoinProduct(@Nullable JoinProductModel joinProduct);

  public abstract void setListener(@Nullable OnItemClickListener user);

}
