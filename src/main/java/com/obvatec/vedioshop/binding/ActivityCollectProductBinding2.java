/*
 * Concrete binding for the collect-product layout that wires the back button's click to the
 * presenter's postFinish call. The constructor maps six views, clears their tags, creates one
 * IndexedClickListener and calls invalidateAll so the first executeBindings attaches it. A long of
 * dirty bits, guarded by synchronized(this), links the setters to executeBindings: bit 1 marks a
 * new presenter and bit 2 a full invalidation. The presenter is only read when a click happens, so
 * changing it does not rebind any view.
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
import com.obvatec.vedioshop.activity.collect.ProductCollectViewModel;
import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.listeners.IndexedClickListener;

public class ActivityCollectProductBinding2
extends ActivityCollectProductBinding
implements IndexedClickListener.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views found by id to their slots in the bindings array; slots 0 and 1
     * (root and back button) are not listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    private final View.OnClickListener mCallback;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bit 1 is set when the presenter changes, bit 2 by invalidateAll; zero means nothing is
     * pending.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.action_bar, 2);
        sViewsWithIds.put(R.id.actionbar_title, 3);
        sViewsWithIds.put(R.id.collect_product_refresh_layout, 4);
        sViewsWithIds.put(R.id.collect_product_recycler_view, 5);
    }

    public ActivityCollectProductBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the size of the bindings array, covering slots 0 to 5 used by the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityCollectProductBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the action bar, 1 the back button, 3 the title, 5 the list and 4 the refresh
        // layout, in the order the base constructor expects.
        super(bindingComponent, root, 0, (ConstraintLayout)bindings[2], (AppCompatImageView)bindings[1], (TextView)bindings[3], (RecyclerView)bindings[5], (SmartRefreshLayout)bindings[4]);
        this.backButton.setTag(null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // The listener calls back into onItemClick with id 1; it is attached in executeBindings,
        // not here.
        this.mCallback = new IndexedClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPresenter(@Nullable ProductCollectViewModel productCollectViewModel) {
        this.presenter = productCollectViewModel;
        // The lock keeps this OR from racing with executeBindings, which reads and clears the
        // flags under the same monitor.
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Uses the same property id that setVariable matches, so observers of this binding see the
        // change.
        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int id, View view) {
        // Reads the presenter at click time, so a presenter set after binding is still used; with
        // no presenter the click does nothing.
        BaseViewModel viewModel = this.presenter;
        if (viewModel != null) {
            viewModel.postFinish();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is still set, that is, between a setter or invalidateAll
            // and the next executeBindings.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bit 1 with bit 2 alone.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Any other id returns false so the caller knows this binding has no such variable.
        if (9 == variableId) {
            this.setPresenter((ProductCollectViewModel)variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking a snapshot and zeroing under the lock means a setter running afterwards
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only the invalidate bit attaches the listener; a presenter change alone (flags equal to
        // 1) skips this, since 1 & 2 is 0.
        if ((dirtyFlags & 2L) != 0L) {
            this.backButton.setOnClickListener(this.mCallback);
        }
    }
}
