/*
 * Holds the avatar, name and phone views of a user profile layout plus a bindable UserModel. A
 * subclass implements setModel to store the model and bind it to these three views.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.model.UserModel;
import com.obvatec.vedioshop.view.CircleImageView;

public abstract class UserProfileBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView mAvatar;

  @NonNull
  public final TextView mNameText;

  @NonNull
  public final TextView mPhoneText;

  @Bindable
  protected UserModel mModel;

  protected UserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, TextView nameText, TextView phoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAvatar = avatar;
    this.mNameText = nameText;
    this.mPhoneText = phoneText;
  }

  public abstract void setModel(@Nullable UserModel model);
}
