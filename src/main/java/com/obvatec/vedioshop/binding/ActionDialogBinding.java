/*
 * Abstract base for an action dialog binding; its constructor passes only the component, root and
 * field count to ViewDataBinding and keeps none of the six views it receives.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionDialogBinding extends ViewDataBinding {
  protected ActionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelText, TextView confirmText, EditText messageInput, Button numberButton,
      TextView titleText, View view) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
