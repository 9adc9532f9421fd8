/*
 * Abstract base for a binding over a join-record screen: a back icon, a list inside a
 * SmartRefreshLayout, and a JoinRecordViewModel. Of the five views a subclass passes in, the back
 * icon, list and refresh layout are kept as public fields. The view model is supplied through
 * setViewModel.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvatec.vedioshop.activity.join.JoinRecordViewModel;

public abstract class JoinBinding2 extends ViewDataBinding {


    @NonNull
    public final AppCompatImageView backIcon;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Protected view model slot, annotated for data binding.
     */
    @Bindable
    protected JoinRecordViewModel joinViewModel;

    protected JoinBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout root
            , androidx.appcompat.widget.AppCompatImageView backIcon
            , android.widget.TextView titleText
            , androidx.recyclerview.widget.RecyclerView list
            , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
    ) {
        // ViewDataBinding receives the root view and local field count before the three references
        // are kept.
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.list = list;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable JoinRecordViewModel viewModel);
}
