/*
 * Declares the abstract data-binding base for an order-record screen: a back button, title,
 * RecyclerView inside a SmartRefreshLayout and two TextViews for a count and a total, plus a
 * bindable JoinOrderRecordViewModel. A subclass supplies the views through the constructor and
 * implements setViewModel.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvatec.vedioshop.activity.join.JoinOrderRecordViewModel;

public abstract class JoinOrderRecordBinding
extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView totalText;
    @Bindable
    protected JoinOrderRecordViewModel presenter;

    /**
     * Takes fourteen views and keeps six; the action bar, cateText, switch, the RelativeLayout and
     * both LinearLayouts are dropped. numberText is stored as countText and priceText as
     * totalText, so argument order matters.
     */
    protected JoinOrderRecordBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout actionBar, AppCompatImageView backButton, TextView actionbarTitle, TextView cateText, Switch reverseSwitch, RelativeLayout heightSwitch, RecyclerView joinOrdersRecyclerView, SmartRefreshLayout joinOrdersRefreshLayout, LinearLayout lineHeader, TextView numberText, LinearLayout lineHeaderFooter, TextView priceText) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.titleText = actionbarTitle;
        this.recyclerView = joinOrdersRecyclerView;
        this.refreshLayout = joinOrdersRefreshLayout;
        this.countText = numberText;
        this.totalText = priceText;
    }

    /**
     * Named setViewModel rather than setPresenter, though it fills the presenter field declared
     * above.
     */
    public abstract void setViewModel(@Nullable JoinOrderRecordViewModel presenter);
}
