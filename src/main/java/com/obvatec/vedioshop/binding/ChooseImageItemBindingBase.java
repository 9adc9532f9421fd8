package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for an image item, holding a bindable url string plus the image and thumbnail
 * views. setUrl is left to subclasses.
 */
public abstract class ChooseImageItemBindingBase extends ViewDataBinding {

    @Bindable
    protected String url;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final ImageView thumbnailView;

    protected ChooseImageItemBindingBase(Object bindingComponent, View root, int localFieldCount
            , AppCompatImageView imageView
            , ImageView thumbnailView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.thumbnailView = thumbnailView;
    }

    public abstract void setUrl(@Nullable String s);
}
