/*
 * Locates the home screen's search icon, tab layout, view pager and drag view by id and passes
 * them to HomeBindingBase, keeping only the root for itself. The dirty flag exists so
 * hasPendingBindings reports the initial invalidation until the first pass clears it.
 */
package com.obvatec.vedioshop.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.view.DragView;

/**
 * Layout with no variables and no expressions; it only resolves the home views.
 */
public class HomeBinding extends HomeBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // All four children are found by id, in slots 1 to 4, with the root in slot 0, giving the
        // count of 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_search, 1);
        sViewsWithIds.put(R.id.home_tab_layout, 2);
        sViewsWithIds.put(R.id.home_view_pager, 3);
        sViewsWithIds.put(R.id.home_drag_view, 4);
    }

    @NonNull
    private final ConstraintLayout root;

    /**
     * The field starts at -1, then the constructor's invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1;

    public HomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, so onFieldChange never has anything to report.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1], (XTabLayout) bindings[2], (ViewPager) bindings[3], (DragView) bindings[4]
        );
        this.root = (ConstraintLayout) bindings[0];
        // The root's binding tag is cleared once the root has been located.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int index, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0b1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is rejected, so a caller can tell that this layout has no variables.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no views to update; the pass only clears the flag so hasPendingBindings
            // turns false.
            this.dirtyFlags = 0;
        }
    }
}
