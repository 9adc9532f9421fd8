/*
 * An abstract data-binding base for a screen with a title bar; it declares no fields or setters of
 * its own, so every binding behaviour comes from a subclass.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBaseBinding extends ViewDataBinding {

    /**
     * Passes the binding component, the root view and the count of observed fields up to
     * ViewDataBinding.
     */
    protected ActivityBaseBinding(Object dataBindingComponent, View root, int localFieldCount,
            ConstraintLayout titleBar, ImageView ivBack, TextView tvTitle, ImageView ivRight, Button btnRight, TextView tvRight) {
        super(dataBindingComponent, root, localFieldCount);
    }
}
