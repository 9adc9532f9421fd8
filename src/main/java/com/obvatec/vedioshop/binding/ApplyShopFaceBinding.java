/*
 * Binds a layout of seven views with no data variables: the constructor maps the views into slots
 * and hands slots 1 to 6 to ActivityBaseBinding, and executeBindings has nothing to write, so the
 * dirty flag is its only state.
 */
package com.obvatec.vedioshop.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.R;

public class ApplyShopFaceBinding extends ActivityBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each number is the slot that mapBindings fills for that id, and slot 0 is kept for the
        // root; the private constructor reads slots 1 to 6 back by the same numbers.
        sViewsWithIds.put(R.id.action_bar, 1);
        sViewsWithIds.put(R.id.actionbar_back, 2);
        sViewsWithIds.put(R.id.actionbar_title, 3);
        sViewsWithIds.put(R.id.apply_shop_face_click, 4);
        sViewsWithIds.put(R.id.apply_shop_face_next, 5);
        sViewsWithIds.put(R.id.textView9, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout mRootView;

    /**
     * -1 sets every bit, so hasPendingBindings reports true from the start; invalidateAll in the
     * constructor then narrows this to 0x1.
     */
    private long mDirtyFlags = -1L;
    public ApplyShopFaceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ApplyShopFaceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange returning
        // false for every change.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (Button) bindings[5]
            , (TextView) bindings[6]
            );
        this.mRootView = (ConstraintLayout) bindings[0];
        // The root's own tag is cleared, then setRootTag stores this binding on root so the view
        // can lead back to its binding.
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a binding pass does here, and it is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
}
