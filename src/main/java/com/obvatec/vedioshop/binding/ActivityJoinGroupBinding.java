/*
 * Binds a screen whose only exposed view is the back image. It has no variables and no observed
 * fields, so a rebind does nothing beyond clearing the dirty flag.
 */
package com.obvatec.vedioshop.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.R;

public class ActivityJoinGroupBinding extends BackBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    @NonNull
    private final FrameLayout mRootView;

    public ActivityJoinGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: the root at 0 and the back image at 1, found through the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityJoinGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The back image is handed to BackBarBinding, which keeps it as backImage.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
        );
        mRootView = (FrameLayout) bindings[0];
        mRootView.setTag(null);

        setRootTag(root);
        // Sets the single dirty bit, so the first rebind pass runs and then clears it.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can ever report a change.
        return false;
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // this layout has no variables; every id is accepted
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind; clearing the flags makes hasPendingBindings report false
            // afterwards.
            mDirtyFlags = 0;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionbar_back, 1);
    }
}
