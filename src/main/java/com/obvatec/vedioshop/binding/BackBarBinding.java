/*
 * Base binding for layouts whose shared view is a back image; subclasses pass the mapped view up,
 * and the base keeps it as the public backImage field.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class BackBarBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatImageView backImage;

    protected BackBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView backImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
    }
}
