package com.obvatec.vedioshop.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.model.BannerModel;
import com.obvatec.vedioshop.view.CircleImageView;

/**
 * Holds one avatar view, and the banner variable feeds it through the subclass.
 */
public abstract class ItemBannerBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImage;

  @Bindable
  protected BannerModel banner;

  protected ItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
  }

  public abstract void setBanner(@Nullable BannerModel banner);

}
