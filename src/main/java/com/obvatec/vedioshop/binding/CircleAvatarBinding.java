package com.obvatec.vedioshop.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.view.CircleImageView;

/**
 * Binds one string to a circular avatar view; subclasses implement the setter.
 */
public abstract class CircleAvatarBinding extends ViewDataBinding {

  @NonNull
  public final CircleImageView avatar;

  @Bindable
  protected String avatarUrl;

  protected CircleAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
  }

  /**
   * Null is allowed; the subclass decides what a null URL shows.
   */
  public abstract void setAvatarUrl(@Nullable String avatarUrl);

}
