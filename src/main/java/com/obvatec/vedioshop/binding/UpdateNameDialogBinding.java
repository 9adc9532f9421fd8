/*
 * Abstract binding for the rename dialog, exposing a clear icon, the name input and a submit text,
 * with an UpdateNameViewModel bound through setViewModel.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.activity.user.UpdateNameViewModel;

public abstract class UpdateNameDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final TextView submitText;

  /**
   * Named editItem although it is set through setViewModel.
   */
  @Bindable
  protected UpdateNameViewModel editItem;

  /**
   * cancelText is accepted but not stored, so it has no public field; only the first three views
   * are kept.
   */
  protected UpdateNameDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearImage, EditText inputEdit, TextView submitText, TextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearImage = clearImage;
    this.inputEdit = inputEdit;
    this.submitText = submitText;
  }

  public abstract void setViewModel(@Nullable UpdateNameViewModel editItem);

}
