/*
 * Declares the abstract data-binding base for an item showing one ImageView, with a bindable image
 * URL string set through setImageUrl.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAppraiseImageBinding
extends ViewDataBinding {
    @NonNull
    public final ImageView posterImage;
    @Bindable
    protected String imageUrl;

    protected ItemAppraiseImageBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.posterImage = imageView;
    }

    /**
     * The URL is a plain String; how it is turned into an image is left to the implementation.
     */
    public abstract void setImageUrl(@Nullable String imageUrl);
}
