/*
 * Base binding for an avatar layout. It exposes the circular image view and declares a bindable
 * avatar URL string that a subclass sets through setAvatarUrl.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.view.CircleImageView;

public abstract class AvatarBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatarView;
    /**
     * Nullable; it is set only through setAvatarUrl, which subclasses implement.
     */
    @Bindable
    protected String avatarUrl;


    protected AvatarBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView avatarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
    }

    public abstract void setAvatarUrl(@Nullable String avatarUrl);
}
