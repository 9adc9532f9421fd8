package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Dialog views with no bindable variable, so callers set the texts directly.
 */
public abstract class DialogSignSuccessBinding
extends ViewDataBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;

    protected DialogSignSuccessBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView2, TextView score, TextView level, TextView tip) {
        super(bindingComponent, root, localFieldCount);
        // Order matters: firstText is score, secondText is level and thirdText is tip.
        this.firstText = score;
        this.secondText = level;
        this.thirdText = tip;
    }
}
