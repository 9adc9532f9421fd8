/*
 * Base binding for a shop product row. It exposes the image, three text views and the row layout,
 * and declares bindable product and listener variables that a subclass sets through setProduct and
 * setListener.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.model.ProductListModel;

public abstract class ItemShopBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView stockText;
    @NonNull
    public final ConstraintLayout itemLayout;
    @Bindable
    protected ProductListModel product;
    @Bindable
    protected com.obvatec.vedioshop.util.OnItemClickListener listener;


    /**
     * Each layout view is stored under a different name: iconItemShop as imageView, nameItemShop
     * as nameText, supplierItemShop as priceText, numberItemShop as stockText and rootLayout as
     * itemLayout.
     */
    protected ItemShopBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconItemShop, TextView nameItemShop, TextView supplierItemShop, TextView numberItemShop, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = iconItemShop;
        this.nameText = nameItemShop;
        this.priceText = supplierItemShop;
        this.stockText = numberItemShop;
        this.itemLayout = rootLayout;
    }

    public abstract void setProduct(@Nullable ProductListModel product);

    public abstract void setListener(@Nullable com.obvatec.vedioshop.util.OnItemClickListener listener);
}
