/*
 * An abstract binding that keeps the left, centre and right TextViews of a three-column row. It
 * has no bindable variables, so callers set the texts directly.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends ViewDataBinding {
    // Views
    @NonNull
    public final TextView tvCenter;
    @NonNull
    public final TextView tvLeft;
    @NonNull
    public final TextView tvRight;

    /**
     * Views must be passed left, centre, right; same-typed arguments in the wrong order still
     * compile.
     */
    protected ThreeTextBinding(Object dataBindingComponent, View root, int localFieldCount,
             TextView tvLeft, TextView tvCenter, TextView tvRight, TextView tvTime, View viewLeft, View viewRight) {
        super(dataBindingComponent, root, localFieldCount);
        this.tvCenter = tvCenter;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
    }
}
