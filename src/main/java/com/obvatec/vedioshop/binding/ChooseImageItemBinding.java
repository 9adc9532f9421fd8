/*
 * Loads the current imageUrl into addImage through a dirty-bit cycle. setImageUrl or
 * setVariable(18, …) stores the path, sets 0x1 and schedules a pass, and executeBindings hands the
 * value to ImageBindingAdapters.loadImage. A full invalidation (0x2) runs the same load, so the
 * tile is drawn once at creation even with a null URL.
 */
package com.obvatec.vedioshop.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.adapter.ImageBindingAdapters;

/**
 * One tile of the photo grid: loads imageUrl (a local path or the asset placeholder) into addImage.
 */
public class ChooseImageItemBinding extends ChooseImageItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only delete_image is found by id, in slot 2. addImage in slot 1 comes from its binding
        // tag and the root is slot 0, giving the count of 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.delete_image, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag: 0x1 imageUrl, 0x2 initial binding
    private long mDirtyFlags = -1L;

    public ChooseImageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ChooseImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields nothing is observed; imageUrl is a plain String that changes only
        // through the setter.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (ImageView) bindings[2]
            );
        this.addImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending 0x1, which does no harm because 0x2 triggers the same
                // load.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A non-String value for id 18 fails the cast with a ClassCastException.
        if (18 == variableId) {
            setImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.imageUrl = ImageUrl;
        synchronized(this) {
            // OR keeps a pending full-rebind bit alongside this one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a set during the pass schedules a new
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String imageUrl = this.imageUrl;

        // Two setImageUrl calls before a frame merge into one pass and one load, using the later
        // value.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapters.loadImage(this.addImage, imageUrl);
        }
    }
}
