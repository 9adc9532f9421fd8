/*
 * Abstract base for an order-after screen binding. Its constructor takes the screen's mapped views
 * but keeps none of them; it passes only the binding component, root and local field count to
 * ViewDataBinding. It declares no bindable variables, so no view or value is reachable through a
 * field of this class.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class OrderAfterBinding extends ViewDataBinding {
  protected OrderAfterBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout actionBar,
      AppCompatImageView actionbarBack, TextView actionbarTitle, ConstraintLayout constraintLayout6,
      ConstraintLayout constraintLayout7, ConstraintLayout constraintLayout8,
      ConstraintLayout constraintLayout9, ImageView orderAfterChangeIv,
      TextView orderAfterChangeSubTitle, TextView orderAfterChangeTitle, TextView orderAfterNumber,
      ImageView orderAfterProductIv, TextView orderAfterProductName, TextView orderAfterProductPrice,
      ImageView orderAfterReturnIv, TextView orderAfterReturnSubTitle, TextView orderAfterReturnTitle,
      ImageView orderAfterShopIv, TextView orderAfterShopName, TextView orderAfterSpec, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
