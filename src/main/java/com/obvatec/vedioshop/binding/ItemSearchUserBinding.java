/*
 * Abstract base for a search-user row that holds the name text, circular avatar and action text
 * views, with a bindable SearchUser that a subclass sets through setUser.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.model.SearchUser;
import com.obvatec.vedioshop.view.CircleImageView;

public abstract class ItemSearchUserBinding extends ViewDataBinding {

    @NonNull
    public final TextView name;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final TextView action;
    @Bindable
    protected SearchUser user;
    /**
     * Each view is stored under its own name; user stays null until a subclass assigns it.
     */
    protected ItemSearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView name, CircleImageView avatar, TextView action) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.avatar = avatar;
        this.action = action;
    }
    public abstract void setUser(@Nullable SearchUser user);

}
