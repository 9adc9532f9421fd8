/*
 * Binds one order line item: the product image, name, unit price, specification and quantity.
 * setOrder stores the order, sets bit 0x1 and requests a rebind. executeBindings reads the order's
 * getters once and formats the text, then writes all five views whenever the order changed or a
 * full invalidation is pending. A null order still produces text, because each value is joined
 * into a string and a null becomes "null".
 */
package com.obvatec.vedioshop.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class OrderDetailBinding3 extends OrderDetailBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OrderDetailBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped: 0 is the root layout, and 1 to 5 are the image and the four text
        // views passed to the superclass in the order shown below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OrderDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass field names do not match what is bound into them. titleText gets the
        // quantity, timeText the product name and countText the specification.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.statusImage.setTag(null);
        this.timeText.setTag(null);
        this.priceText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initializer of mDirtyFlags with 0x2 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 lies inside the 0x3 mask, so a full invalidation redraws every view even
                // when no order has been set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that setOrder reports through notifyPropertyChanged is accepted. Any other
        // id returns false.
        if (40 == variableId) {
            setOrder((com.obvatec.vedioshop.model.OrderDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void setOrder(@Nullable com.obvatec.vedioshop.model.OrderDetail Order) {
        this.order = Order;
        synchronized(this) {
            // Bit 0x1 marks a new order, which is enough to redraw all five views through the 0x3
            // mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a setOrder that runs during
            // binding schedules its own pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderDetailProductSpec = null;
        com.obvatec.vedioshop.model.OrderDetail order = this.order;
        double orderDetailProductPriceYuan = 0.0;
        java.lang.String orderDetailProductName = null;
        java.lang.String specString = null;
        java.lang.String priceString = null;
        java.lang.String productImageUrl = null;
        java.lang.String numberString = null;

        // Both the order bit and the full-invalidation bit lead here. Every derived string is
        // rebuilt together, because they all come from the same order object.
        if ((dirtyFlags & 0x3L) != 0) {
                java.lang.String orderDetailProductImage = null;
                java.lang.Integer orderDetailNumber = null;

                // When the order is null every getter is skipped. The strings stay null and the
                // price stays 0.0, so the price text becomes the currency prefix followed by 0.0.
                if (order != null) {
                    // read order.orderDetailProductSpec
                    orderDetailProductSpec = order.getOrderDetailProductSpec();
                    // read order.orderDetailProductPriceYuan
                    orderDetailProductPriceYuan = order.getOrderDetailProductPriceYuan();
                    // read order.orderDetailProductName
                    orderDetailProductName = order.getOrderDetailProductName();
                    // read order.orderDetailProductImage
                    orderDetailProductImage = order.getOrderDetailProductImage();
                    // read order.orderDetailNumber
                    orderDetailNumber = order.getOrderDetailNumber();
                }
                // Joining with "" turns a null specification into the text "null" rather than
                // clearing the view.
                specString = "" + orderDetailProductSpec;
                // The price is a double, so a value of 12 is shown with Java's double formatting
                // as the currency sign, a space and 12.0.
                priceString = "\u00a5 " + orderDetailProductPriceYuan;
                // image paths are relative to the media host
                productImageUrl = "http://image.media-cdn.example/" + orderDetailProductImage;
                // The quantity is a boxed Integer. A count of 3 reads "X 3", and a missing count
                // reads "X null".
                numberString = "X " + orderDetailNumber;
        }
        // Same condition as the block above, so the views are written only when their strings were
        // just recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, numberString);
            com.obvatec.vedioshop.adapter.ImageBindingAdapters.loadImage(this.statusImage, productImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, orderDetailProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, specString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
