/*
 * Abstract base for a delivery-info dialog that exposes a copy button and the express company and
 * number text views, and declares no bindable variables.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogDeliverBinding extends ViewDataBinding {
  @NonNull
  public final TextView copyButton;

  @NonNull
  public final TextView expressCompanyText;

  @NonNull
  public final TextView expressNoText;

  /**
   * textView3 is accepted but not stored.
   */
  protected DialogDeliverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView copyButton, TextView expressCompanyText, TextView expressNoText, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyButton = copyButton;
    this.expressCompanyText = expressCompanyText;
    this.expressNoText = expressNoText;
  }
}
