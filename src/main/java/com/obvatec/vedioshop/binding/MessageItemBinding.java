/*
 * Declares the binding for one message row: an avatar, a name and a time text, kept as public
 * fields, plus a bindable MessageModel that a concrete subclass sets through setMessageItem.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.model.MessageModel;
import com.obvatec.vedioshop.view.CircleImageView;

public abstract class MessageItemBinding extends ViewDataBinding {

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @Bindable
  protected MessageModel messageItem;

  protected MessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, TextView nameText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  public abstract void setMessageItem(@Nullable MessageModel messageItem);
}
