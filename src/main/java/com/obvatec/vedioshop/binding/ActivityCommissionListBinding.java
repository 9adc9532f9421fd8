/*
 * Concrete binding for the commission list screen. It resolves the layout's views into an array,
 * hands them to ActivityUserBinding2, and wires a click listener on the avatar that calls
 * postFinish on the bound view model. The bound user is never drawn into a view: setUser only
 * stores it and flags a rebind, and onItemClick reads it when a click arrives. Bits in
 * mDirtyFlags, guarded by this object's lock, tell executeBindings what to update, and only the
 * invalidate-all bit leads to work.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.R;

public class ActivityCommissionListBinding extends ActivityUserBinding2 implements com.obvatec.vedioshop.listeners.IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.action_bar, 2);
        sViewsWithIds.put(R.id.actionbar_title, 3);
        sViewsWithIds.put(R.id.commission_list_refresh, 4);
        sViewsWithIds.put(R.id.commission_list_recycler_view, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public ActivityCommissionListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCommissionListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order: action bar 2, avatar 1, title 3,
        // recycler view 5, refresh layout 4.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            );
        this.avatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created once with index 1 and attached to the avatar only during an invalidate-all pass.
        this.mCallback = new com.obvatec.vedioshop.listeners.IndexedClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x2, so the first pass attaches the avatar
        // listener.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setUser(@Nullable com.obvatec.vedioshop.activity.user.CommissionListViewModel user) {
        this.user = user;
        synchronized(this) {
            // No branch of executeBindings tests bit 0x1, so the requested rebind changes no view;
            // 12 is the id that setVariable routes here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
        // localize variables for thread safety
        // user
        com.obvatec.vedioshop.base.BaseViewModel user = this.user;
        // user != null



        if ((user) != (null)) {



                // With no user bound, a click does nothing.
                user.postFinish();

        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setUser((com.obvatec.vedioshop.activity.user.CommissionListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs mid-pass
        // schedules another pass instead of losing its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        if ((dirtyFlags & 0x2L) != 0) {

            this.avatar.setOnClickListener(mCallback);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
