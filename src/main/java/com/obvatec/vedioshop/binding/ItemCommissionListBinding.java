/*
 * Binds one commission row from a CommissionList item and an Integer mode. Both setters set a bit
 * and schedule a pass, and executeBindings rewrites the time and amount texts together whenever
 * either input changes or the row is fully invalidated. This class finds and owns its TextView
 * fields itself, passing only the root to CommissionBinding.
 */
package com.obvatec.vedioshop.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvatec.vedioshop.model.CommissionList;

/**
 * Binds one commission row: the time and, for position (the list mode) 2, the promotion sum,
 * otherwise the commission. Dirty bit 1 is the row, 2 the mode, 4 a full rebind.
 */
public class ItemCommissionListBinding extends CommissionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This is null because the root, time and amount views are all found by binding tag, in slots
     * 0 to 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvAmount;

    public ItemCommissionListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemCommissionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives no views, so the text views are public fields declared here.
        super(bindingComponent, root, 0);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTime = (TextView) bindings[1];
        this.tvTime.setTag(null);
        this.tvAmount = (TextView) bindings[2];
        this.tvAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (12 == variableId) {
            // Ids 12 and 44 are cast to their types, so a value of the wrong type throws a
            // ClassCastException.
            setCommission((CommissionList) variable);
        } else if (44 == variableId) {
            setPosition((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setCommission(@Nullable CommissionList commission) {
        this.mCommission = commission;
        synchronized (this) {
            // OR keeps a pending full-rebind bit 0x4 as well.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        this.mPosition = position;
        synchronized (this) {
            // The mode has its own bit, but it feeds the same mask, so changing it alone rewrites
            // both texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen under one lock, so a setter running mid-pass schedules
            // another pass.
            mDirtyFlags = 0;
        }
        CommissionList commission = mCommission;
        // safeUnbox turns a null position into 0, so an unset mode shows the commission as any
        // mode other than 2 does.
        int mode = safeUnbox(mPosition);
        String timeText = null;
        String amountText = null;
        // A null item leaves both texts null, so a reused row is cleared rather than showing old
        // values.
        if ((dirtyFlags & 0x7L) != 0 && commission != null) {
            timeText = commission.getTime();
            // Mode 2 shows getPinsum(); mode 1 or 0 shows getCommission().
            amountText = mode == 2 ? commission.getPinsum() : commission.getCommission();
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Both views are written on every matching pass, even with null text.
            TextViewBindingAdapter.setText(this.tvTime, timeText);
            TextViewBindingAdapter.setText(this.tvAmount, amountText);
        }
    }
}
