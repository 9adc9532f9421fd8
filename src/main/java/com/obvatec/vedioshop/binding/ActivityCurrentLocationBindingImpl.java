/*
 * Binding for a layout whose root ConstraintLayout holds a SwipeRefreshLayout and a RecyclerView.
 * The constructor maps the three views into an array, locating the two children by id through
 * sViewsWithIds, and passes them to the superclass as fields. It then marks the binding dirty, and
 * the first pass only clears that mark.
 */
package com.obvatec.vedioshop.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.fragment.LocalVideoViewModel;

/**
 * Holds the refresh layout and the list but binds no expressions, so it observes nothing and never
 * writes to its views.
 */
public class ActivityCurrentLocationBindingImpl extends ActivityCurrentLocationBinding {

    /**
     * The layout has no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();

        // Slots 1 and 2 of the mapped array; slot 0 is the root.
        sViewsWithIds.put(R.id.current_location_refresh_layout, 1);
        sViewsWithIds.put(R.id.current_location_recyclerview, 2);

    }


    @NonNull
    private final ConstraintLayout root;



    /**
     * Starts with every bit set, so hasPendingBindings is true even before invalidateAll.
     */
    private long dirtyFlags = -1;

    public ActivityCurrentLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots: the root plus the two children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityCurrentLocationBindingImpl(DataBindingComponent bindingComponent
            , View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange reports no change for any index.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1]
        );
        this.root = (ConstraintLayout) bindings[0];
        // Clears the root's tag once it has been mapped.
        this.root.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int index, Object obj, int fieldId) {
        switch (index) {
            default:
                return false;
        }
    }


    @Override
    public void setViewModel(@Nullable LocalVideoViewModel viewModel) {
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
            // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
            dirtyFlags = 0b10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 50 is the view-model variable id. Any other id is reported as not set.
        if (50 == variableId) {
            setViewModel((LocalVideoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // This only clears the flags so that hasPendingBindings turns false after the first pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
