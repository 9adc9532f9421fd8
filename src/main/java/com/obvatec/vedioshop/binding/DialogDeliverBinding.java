package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Layout exposing three text views and holding no variables. textView3 is accepted by the
 * constructor but not kept.
 */
public abstract class DialogDeliverBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvRight;

  protected DialogDeliverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLeft, TextView tvCenter, TextView tvRight, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLeft = tvLeft;
    this.tvCenter = tvCenter;
    this.tvRight = tvRight;
  }
}
