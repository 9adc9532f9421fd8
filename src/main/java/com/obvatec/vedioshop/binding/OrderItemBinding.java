/*
 * Declares the view handles for one order list row and two bindable inputs, an OnItemClickListener
 * and an OrderModel. A concrete subclass receives both through the abstract setters and uses them
 * to fill the title, status, price, total and goods list.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.model.OrderModel;
import com.obvatec.vedioshop.util.OnItemClickListener;
import com.obvatec.vedioshop.view.NoTouchRecyclerView;

public abstract class OrderItemBinding extends ViewDataBinding {
    // Fields
    @Bindable
    protected OnItemClickListener listener;
    @Bindable
    protected OrderModel orderModel;
    // Views
    @NonNull
    public final NoTouchRecyclerView recyclerGoods;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTotal;

    /**
     * Arguments follow layout order. tvTitle is taken from the first argument, tvHeader, and
     * recyclerGoods from the fifth.
     */
    protected OrderItemBinding(Object dataBindingComponent, View root, int localFieldCount,
             TextView tvHeader, TextView tvStatus, TextView tvPrice, TextView tvGoto, NoTouchRecyclerView recyclerGoods, ImageView ivIcon, TextView tvTotal, TextView tvRemark) {
        super(dataBindingComponent, root, localFieldCount);
        this.tvTitle = tvHeader;
        this.tvStatus = tvStatus;
        this.tvPrice = tvPrice;
        this.recyclerGoods = recyclerGoods;
        this.tvTotal = tvTotal;
    }

    public abstract void setListener(@Nullable OnItemClickListener listener);

    public abstract void setOrderModel(@Nullable OrderModel orderModel);
}
