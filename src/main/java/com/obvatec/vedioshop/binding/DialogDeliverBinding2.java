/*
 * Binding for the deliver dialog layout that only maps its views and has no stored variables or
 * observed fields. The constructor resolves five slots, passes the four TextViews to the
 * superclass and marks itself dirty. executeBindings then only clears that flag, because nothing
 * is pushed into the views.
 */
package com.obvatec.vedioshop.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.R;

public class DialogDeliverBinding2 extends DialogDeliverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.deliver_dialog_title, 1);
        sViewsWithIds.put(R.id.deliver_dialog_name, 2);
        sViewsWithIds.put(R.id.deliver_dialog_number, 3);
        sViewsWithIds.put(R.id.deliver_dialog_copy_number, 4);
    }

    @NonNull
    private final ConstraintLayout rootView;
    // value = dirty flags
    private long dirtyFlags = -1L;

    /**
     * 5 is the root at slot 0 plus the four id-mapped TextViews at slots 1–4.
     */
    public DialogDeliverBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds));
    }

    private DialogDeliverBinding2(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // The 0 means no observed fields are registered, so onFieldChange has nothing to react to
        // and returns false.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // invalidate target
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
            // Bit 1 is the only flag used; it is set here and cleared by executeBindings.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as set and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // With no data-bound views, a pass only clears the dirty flag, so hasPendingBindings
        // returns false afterwards.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
