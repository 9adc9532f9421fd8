package com.obvatec.vedioshop.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.view.CircleImageView;

/**
 * Binds a single avatar image from a URL string.
 */
public abstract class AvatarBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView criv;
    @Bindable
    protected String avatarUrl;


    protected AvatarBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView criv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.criv = criv;
    }

    /**
     * A null URL is accepted, and the subclass decides what is shown then.
     */
    public abstract void setAvatarUrl(@Nullable String avatarUrl);
}
