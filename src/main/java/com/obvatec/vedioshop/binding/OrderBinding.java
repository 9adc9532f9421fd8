/*
 * Base binding for the order list layout. It exposes the back button, five status tabs, the
 * recycler view and the refresh layout. It also holds the OrderListViewModel variable that
 * ActivityOrderBinding reads in its click and colour logic.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvatec.vedioshop.activity.order.OrderListViewModel;

public abstract class OrderBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final TextView allTab;
    @NonNull
    public final TextView pendingTab;
    @NonNull
    public final TextView shippedTab;
    @NonNull
    public final TextView completedTab;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView cancelledTab;
    // variables
    @Bindable
    protected OrderListViewModel order;

    /**
     * Parameter order fixes which mapped view becomes which field: ActivityOrderBinding passes
     * slots 7, 1, 2, 6, 5, 3, 10, 9, 8 and 4 in this order. The action bar layout and the tab row
     * container are accepted but not stored.
     */
    protected OrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout actionBarCl
        , AppCompatImageView backButton
        , TextView allTab
        , TextView pendingTab
        , TextView shippedTab
        , TextView completedTab
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , LinearLayout orderTabTitle
        , TextView cancelledTab
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.allTab = allTab;
        this.pendingTab = pendingTab;
        this.shippedTab = shippedTab;
        this.completedTab = completedTab;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.cancelledTab = cancelledTab;
    }
    /**
     * ActivityOrderBinding implements this by storing the view model, setting dirty bit 0x2 and
     * requesting a rebind.
     */
    public abstract void setOrder(@Nullable OrderListViewModel order);
}
