/*
 * Concrete binding for the fans screen. It finds the views, wires the back button to a click
 * listener and forwards back clicks to the controller. Setters and invalidateAll mark bits in
 * dirtyFlags and request a rebind. executeBindings then takes and clears those bits under the lock
 * and does only the work they select, so the click listener is attached once, on the first binding
 * pass after construction.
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
import com.obvatec.vedioshop.activity.controller.FansViewModel;
import com.obvatec.vedioshop.listeners.IndexedClickListener;

public class ActivityFansBinding2 extends ActivityFansBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps layout ids to slots 2 to 5 of the array built by mapBindings; slots 0 and 1, the root
     * and the back button, are found by their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        viewIds = (new SparseIntArray());
        viewIds.put(R.id.action_bar, 2);
        viewIds.put(R.id.actionbar_title, 3);
        viewIds.put(R.id.fans_refresh_layout, 4);
        viewIds.put(R.id.fans_recycler_view, 5);
    }

    @Nullable
    private final View.OnClickListener clickListener;

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 marks a controller change and 0x2 a full invalidation; -1 covers every bit until the
     * constructor calls invalidateAll.
     */
    private long dirtyFlags = (-1L);

    public ActivityFansBinding2(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, includedLayouts, viewIds));
    }

    private ActivityFansBinding2(DataBindingComponent component, View view, Object[] objs) {
        super(component, view, 0
            , (ConstraintLayout) objs[2]
            , (AppCompatImageView) objs[1]
            , (TextView) objs[3]
            , (RecyclerView) objs[5]
            , (SmartRefreshLayout) objs[4]
        );
        // Once the views are mapped, their binding tags are cleared.
        this.backButton.setTag(null);
        this.rootLayout = (ConstraintLayout) objs[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Built with this binding as its ClickCallback and source index 1.
        this.clickListener = new IndexedClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 14 is the only variable id accepted, the same id setController announces; any other id
        // returns false so the caller knows nothing was set.
        if (14 == variableId) {
            setController((FansViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count is 0), so a field change never
        // causes a rebind.
        switch (localFieldId) {
            default:
                break;
        }
        return false;
    }

    @Override
    public void setController(@Nullable FansViewModel controller) {
        this.controller = controller;
        synchronized (this) {
            // Only bit 0x1 is set, and executeBindings has no work for it, because the controller
            // is read at click time instead.
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg0) {
        // The controller is read when the click happens, so one set after binding is still used;
        // with none set, the click does nothing.
        final FansViewModel oldController = this.controller;
        boolean controllerNotNull = (oldController != null);
        if (controllerNotNull) {
            oldController.postFinish();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during binding
        // marks a new pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only a full invalidation (0x2) attaches the listener, which happens after construction;
        // a controller change (0x1) skips this.
        if ((dirtyFlags & 0x2L) != 0) {

            {
                this.backButton.setOnClickListener(this.clickListener);
            }
        }

    }
}
