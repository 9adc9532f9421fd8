/*
 * Concrete binding for one withdraw record row that turns a WithdrawRecordModel into four text
 * views: amount, status, time and account. setModel and invalidateAll set dirty bits and request a
 * rebind, and executeBindings takes and clears the bits under the lock, then formats and sets all
 * four texts when either bit is set. It watches no observable fields, so only a new model or a
 * full invalidation causes a refresh.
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

import com.obvatec.vedioshop.base.StatusLabels;
import com.obvatec.vedioshop.model.WithdrawRecordModel;

public class WithdrawRecordBindingImpl extends WithdrawRecordItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdIndex;
    static {
        includedLayouts = null;
        // With no id table, mapBindings fills the five slots without view-id lookup.
        viewIdIndex = null;
    }
    private long dirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    public WithdrawRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdIndex));
    }

    private WithdrawRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing observable is watched. Slot 2 goes to the amount,
        // 4 to the status, 1 to the time and 3 to the account, matching the superclass's parameter
        // order.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[3]);
        tvAmount.setTag((Object) null);
        tvStatus.setTag((Object) null);
        tvTime.setTag((Object) null);
        tvAccount.setTag((Object) null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag((Object) null);
        setRootTag(root);
        // Sets bit 2 so the first executeBindings fills all four texts.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public void setModel(@Nullable WithdrawRecordModel model) {
        // Bit 1 marks the model dirty; 71 is the same variable id that setVariable accepts.
        withdrawRecord = model;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 means a full refresh; mask 3 in executeBindings covers it together with the
            // model bit.
            dirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Only id 71 is handled, and the value is cast to WithdrawRecordModel.
        if (71 == variableId) {
            this.setModel((WithdrawRecordModel)variable);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized(this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        WithdrawRecordModel model = withdrawRecord;
        // Both bits lead to the same work, since all four texts come from the one model.
        long modelDirty = dirty & 3L;
        String amountDetail = null;
        String amountText = null;
        String statusText = null;
        String amountValue = null;
        String accountText = null;
        String accountValue = null;
        String createTime = null;
        Integer status = null;
        String timeText = null;
        if (modelDirty != 0L) {
            if (model != null) {
                amountDetail = model.getCardname();
                createTime = model.getCreatetime();
                amountValue = model.getPrice();
                accountValue = model.getCardid();
                status = model.getStatus();
            }
            // String concatenation turns null into "null", so with a null model the time and
            // account read "null" and the amount reads "null(null)". Example: price "50.00" and
            // card name "Card" give an amount of "50.00(Card)".
            timeText = "" + createTime;
            amountText = "" + amountValue;
            accountText = "" + accountValue;
            // A null status unboxes to 0, so it shows the first label. An index outside
            // withdrawStatusLabels yields null from getFromArray, and the status text is cleared.
            statusText = ViewDataBinding.getFromArray(StatusLabels.withdrawStatusLabels, ViewDataBinding.safeUnbox(status));
            amountText = amountText + "(";
            amountText = amountText + amountDetail;
            amountText = amountText + ")";
        }

        // Same test as modelDirty; when neither bit is set, no view is touched.
        if ((3L & dirty) == 0L) {
            return;
        }

        TextViewBindingAdapter.setText(tvAmount, amountText);
        TextViewBindingAdapter.setText(tvStatus, statusText);
        TextViewBindingAdapter.setText(tvTime, timeText);
        TextViewBindingAdapter.setText(tvAccount, accountText);
    }
}
