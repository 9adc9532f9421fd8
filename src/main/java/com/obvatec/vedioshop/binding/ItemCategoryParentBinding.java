/*
 * Base binding for a parent category row. It exposes the title TextView and a bindable
 * CategorySelectViewModel that a subclass sets through setCategoryState.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.activity.category.CategorySelectViewModel;

public abstract class ItemCategoryParentBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @Bindable
    protected CategorySelectViewModel categoryState;


    /**
     * The tvCategory view from the layout is stored as titleText, the only view this base keeps.
     */
    protected ItemCategoryParentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCategory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = tvCategory;
    }

    public abstract void setCategoryState(@Nullable CategorySelectViewModel categoryState);
}
