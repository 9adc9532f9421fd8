/*
 * Binds a product-info item layout: the root comes from its tag and the product image is found by
 * id and passed to ItemProductInfoBinding. A dirty-flag long is kept like in the other bindings,
 * but executeBindings only resets it and updates no view.
 */
package com.obvatec.vedioshop.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.R;

public class ItemProductInfoBinding2 extends ItemProductInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Puts the product image in slot 1 of the two-slot array, which the constructor casts to
        // ImageView.
        sViewsWithIds.put(R.id.product_info_item_iv, 1);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * -1 until the constructor's invalidateAll sets 0x2; hasPendingBindings reports any non-zero
     * value.
     */
    private long dirtyFlags = -1L;

    public ItemProductInfoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemProductInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so there is nothing to observe and onFieldChange returns false.
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 18 is claimed and passed to setImageUrl; any other id returns false.
        if (18 == variableId) {
            setImageUrl((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setImageUrl(@Nullable String ImageUrl) {}

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
