/*
 * Abstract binding for one shop item. It keeps the avatar, logo and name views and has two
 * bindable inputs, a ShopModel and an OnItemClickListener held in a field called viewModel, each
 * set through its own abstract setter.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.model.ShopModel;
import com.obvatec.vedioshop.util.OnItemClickListener;

public abstract class ShopItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView nameText;

  @Bindable
  protected OnItemClickListener viewModel;

  @Bindable
  protected ShopModel shopModel;

  protected ShopItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, ImageView logoImage, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.logoImage = logoImage;
    this.nameText = nameText;
  }

  /**
   * Despite its name, the argument is an OnItemClickListener, matching the type of the viewModel
   * field.
   */
  public abstract void setViewModel(@Nullable OnItemClickListener viewModel);

  public abstract void setShopModel(@Nullable ShopModel shopModel);
}
