/*
 * Declares the password-reset screen binding: three inputs, title and hint texts, a confirm button
 * and a bindable model slot. The constructor receives every looked-up view and keeps those six as
 * public fields for screen code. A concrete subclass implements setForgotModel to supply the model
 * held in mForgotModel.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.activity.forgot.ForgotViewModel;

public abstract class ActivityForgotBinding extends ViewDataBinding {

  @NonNull
  public final EditText accountInput;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final Button confirmButton;

  @Bindable
  protected ForgotViewModel mForgotModel;

  protected ActivityForgotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText accountInput, TextView titleText, TextView hintText, EditText codeInput,
      EditText passwordInput, TextView subtitleText, Button confirmButton, TextView footerText,
      View footerDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountInput = accountInput;
    this.titleText = titleText;
    this.hintText = hintText;
    this.codeInput = codeInput;
    this.passwordInput = passwordInput;
    this.confirmButton = confirmButton;
  }

  public abstract void setForgotModel(@Nullable ForgotViewModel forgotModel);
}
