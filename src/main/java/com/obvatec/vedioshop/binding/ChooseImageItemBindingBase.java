package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for an image item, holding a bindable image url plus the image and delete
 * views. setImageUrl is left to subclasses.
 */
public abstract class ChooseImageItemBindingBase extends ViewDataBinding {

    @Bindable
    protected String imageUrl;

    @NonNull
    public final AppCompatImageView addImage;

    @NonNull
    public final ImageView deleteImage;

    protected ChooseImageItemBindingBase(Object bindingComponent, View root, int localFieldCount
            , AppCompatImageView addImage
            , ImageView deleteImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.addImage = addImage;
        this.deleteImage = deleteImage;
    }

    public abstract void setImageUrl(@Nullable String s);
}
