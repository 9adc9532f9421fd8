/*
 * Abstract base for a commission list row that stores no views, only two bindable variables: the
 * CommissionList entry and its Integer position, each assigned through its abstract setter.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.model.CommissionList;

public abstract class CommissionBinding extends ViewDataBinding {

  @Bindable
  protected CommissionList mCommission;

  @Bindable
  protected Integer mPosition;

  protected CommissionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCommission(@Nullable CommissionList commission);

  public abstract void setPosition(@Nullable Integer position);
}
