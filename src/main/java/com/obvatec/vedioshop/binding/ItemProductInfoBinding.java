/*
 * Declares the abstract data-binding base for a layout with a single cover ImageView and no
 * bindable variables.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemProductInfoBinding
extends ViewDataBinding {
    @NonNull
    public final ImageView coverImage;

    /**
     * The only view kept is the ImageView, stored as coverImage.
     */
    protected ItemProductInfoBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.coverImage = imageView;
    }
}
