/*
 * An abstract binding for one withdrawal record row. It keeps the amount, account, status and time
 * TextViews, plus a bindable WithdrawRecordModel that subclasses receive through setModel.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.model.WithdrawRecordModel;

public abstract class WithdrawRecordItemBinding extends ViewDataBinding {
    // Fields
    @Bindable
    protected WithdrawRecordModel withdrawRecord;
    // Views
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvAccount;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTime;

    /**
     * The tvAccount field is the view passed as tvRemark, the last argument; the other three
     * fields keep their own argument names.
     */
    protected WithdrawRecordItemBinding(Object dataBindingComponent, View root, int localFieldCount,
            TextView tvAmount, TextView tvStatus, TextView tvTime, TextView tvRemark) {
        super(dataBindingComponent, root, localFieldCount);
        this.tvAmount = tvAmount;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvAccount = tvRemark;
    }

    public abstract void setModel(@Nullable WithdrawRecordModel withdrawRecord);
}
