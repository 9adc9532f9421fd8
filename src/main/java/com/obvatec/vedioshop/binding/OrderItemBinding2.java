/*
 * Base binding for one order row. It exposes the title, status, goods list, total and pay views,
 * with a click handler and an OrderModel as bindable variables.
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

public abstract class OrderItemBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView statusView;

    @NonNull
    public final NoTouchRecyclerView goodsList;

    @NonNull
    public final TextView totalView;

    @NonNull
    public final TextView payView;

    // variables
    @Bindable
    protected OnItemClickListener mHandler;

    @Bindable
    protected OrderModel mOrder;

    /**
     * Of the eight views received, countView, rightIconView and countView2 are not stored, so code
     * using this type cannot reach them. The other five are kept under their parameter names.
     */
    protected OrderItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , TextView statusView
        , TextView countView
        , NoTouchRecyclerView goodsList
        , ImageView rightIconView
        , TextView totalView
        , TextView countView2
        , TextView payView
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.titleView = titleView;

        this.statusView = statusView;

        this.goodsList = goodsList;

        this.totalView = totalView;

        this.payView = payView;

    }

    /**
     * These abstract setters are how callers supply the two variables; storing and rebinding are
     * left to subclasses.
     */
    public abstract void setListener(@Nullable OnItemClickListener listener);

    public abstract void setOrder(@Nullable OrderModel order);
}
