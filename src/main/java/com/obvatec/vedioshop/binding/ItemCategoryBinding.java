/*
 * Abstract base for a category row that keeps the icon and title views and declares two bindable
 * variables, an OnItemClickListener and a CategorySelectViewModel, each with an abstract setter a
 * subclass implements.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.activity.category.CategorySelectViewModel;
import com.obvatec.vedioshop.util.OnItemClickListener;

public abstract class ItemCategoryBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @Bindable
    protected OnItemClickListener listener;
    @Bindable
    protected CategorySelectViewModel category;
    /**
     * Only the two views are stored; listener and category stay null until a subclass assigns
     * them.
     */
    protected ItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
    }
    public abstract void setListener(@Nullable OnItemClickListener listener);
    public abstract void setCategory(@Nullable CategorySelectViewModel category);

}
