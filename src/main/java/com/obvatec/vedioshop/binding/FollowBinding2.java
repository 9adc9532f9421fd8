/*
 * Binds a layout holding a refresh layout and a recycler view to a FollowViewModel without writing
 * any values into the views. mapBindings finds the views, the constructor hands them to the base
 * class, and invalidateAll marks a full rebind. executeBindings only clears the dirty flags, and
 * no live data is observed, so onFieldChange reports no change for any field.
 */
package com.obvatec.vedioshop.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FollowBinding2 extends FollowBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by id go into fixed slots of the array mapBindings returns: slot 1 is the
        // refresh layout, slot 2 the recycler view, and slot 0 the root.
        sViewsWithIds.put(com.obvatec.vedioshop.R.id.follow_refresh_layout, 1);
        sViewsWithIds.put(com.obvatec.vedioshop.R.id.follow_recyclerview, 2);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll call then replaces it with 0x2,
     * the full-rebind bit.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mRootView;

    public FollowBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FollowBinding2(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The 0 is the count of observed fields, which matches onFieldChange ignoring every
        // change.
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) objects[2], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) objects[1]);
        this.mRootView = (ConstraintLayout) objects[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still due. It turns false only after executeBindings
            // zeroes the flags.
            return !(this.mDirtyFlags == 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only this one id is accepted. Any other id returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (15 == variableId) {
            setViewModel((com.obvatec.vedioshop.fragment.FollowViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obvatec.vedioshop.fragment.FollowViewModel ViewModel) {
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole binding pass, so hasPendingBindings returns false
            // after it.
            this.mDirtyFlags = 0;
        }
    }
}
