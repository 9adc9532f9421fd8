/*
 * Abstract base for a binding over a category screen with an icon, a category list, a product list
 * and a CategoryViewModel. It keeps three of the five views that a subclass constructor passes in
 * as public fields. It declares setCategoryViewModel for supplying the model.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatec.vedioshop.activity.category.CategoryViewModel;

public abstract class CategoryBinding extends ViewDataBinding {


    @NonNull
    public final ImageView icon;
    @NonNull
    public final RecyclerView categoryList;
    @NonNull
    public final RecyclerView productList;
    /**
     * Protected view model slot, annotated for data binding and supplied through the abstract
     * setter.
     */
    @Bindable
    protected CategoryViewModel categoryViewModel;

    protected CategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout root
            , android.widget.ImageView icon
            , android.widget.TextView searchIcon
            , androidx.recyclerview.widget.RecyclerView categoryList
            , androidx.recyclerview.widget.RecyclerView productList
    ) {
        // ViewDataBinding is set up with the root view before the view references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.categoryList = categoryList;
        this.productList = productList;
    }

    public abstract void setCategoryViewModel(@Nullable CategoryViewModel categoryViewModel);
}
