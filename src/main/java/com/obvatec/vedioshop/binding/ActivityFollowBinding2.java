/*
 * Binds the follow screen's layout to a FollowViewModel. The constructor maps the inflated views
 * into a six-slot array, hands them to ActivityFollowBinding, creates one click listener and marks
 * everything dirty through invalidateAll. Setters and invalidation raise bits in mDirtyFlags under
 * the instance lock and request a rebind, and executeBindings later takes and clears those bits.
 * Back-button clicks travel through mCallback7 to onItemClick, which reads controller at click
 * time rather than during binding.
 */
package com.obvatec.vedioshop.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.activity.controller.FollowViewModel;
import com.obvatec.vedioshop.listeners.IndexedClickListener;

public class ActivityFollowBinding2 extends ActivityFollowBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root and slot 1
        // the back button, so these ids fill slots 2 to 5 of the six slots requested in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_bar, 2);
        sViewsWithIds.put(R.id.actionbar_title, 3);
        sViewsWithIds.put(R.id.follow_refresh_layout, 4);
        sViewsWithIds.put(R.id.follow_recycler_view, 5);
    }

    // listeners
    @Nullable
    private final View.OnClickListener mCallback7;

    public ActivityFollowBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityFollowBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[2], (AppCompatImageView) bindings[1], (TextView) bindings[3], (RecyclerView) bindings[5], (SmartRefreshLayout) bindings[4]);
        this.backButton.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // The listener is made once here, with this binding as callback and id 1, and is attached
        // to the back button only during a full rebind.
        mCallback7 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing is observed, since zero observed fields were declared, so no field change ever needs
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidation sets only bit 0x2, the one bit executeBindings checks, so the
            // click listener is attached on the first binding pass after construction.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            setController((FollowViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setController(@Nullable FollowViewModel Controller) {
        this.controller = Controller;
        synchronized (this) {
            // Bit 0x1 marks the controller as changed. executeBindings has no step for it because
            // onItemClick reads controller when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.backButton.setOnClickListener(mCallback7);
        }
    }

    @NonNull
    private final ConstraintLayout mRoot;

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int index, View callbackArg_0) {

        // A click that arrives before setController, or after it was given null, is dropped.
        if (this.controller != null) {
            this.controller.postFinish();
        }

    }


}
