/*
 * Declares the abstract data-binding base for a dialog, exposing three TextViews for days, points
 * and a confirm action as public final fields.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSignSuccessBinding
extends ViewDataBinding {
    @NonNull
    public final TextView daysText;
    @NonNull
    public final TextView pointsText;
    @NonNull
    public final TextView confirmButton;

    /**
     * The ImageView argument is accepted but not stored, so no field refers to it.
     */
    protected DialogSignSuccessBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView2, TextView score, TextView level, TextView tip) {
        super(bindingComponent, root, localFieldCount);
        // Order matters: daysText is score, pointsText is level and confirmButton is tip.
        this.daysText = score;
        this.pointsText = level;
        this.confirmButton = tip;
    }
}
