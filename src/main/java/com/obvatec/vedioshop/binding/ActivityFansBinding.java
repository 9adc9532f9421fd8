/*
 * Base binding for the fans list screen. It keeps the back button, the SmartRefreshLayout and the
 * RecyclerView found in the inflated layout, and declares a controller variable whose setter a
 * subclass implements. ActivityFansBinding2 is the concrete subclass in this document; it reads
 * the controller when the back button is clicked.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvatec.vedioshop.activity.controller.FansViewModel;

/**
 * 粉丝列表
 */
public abstract class ActivityFansBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final RecyclerView fansRecyclerView;
    @NonNull
    public final SmartRefreshLayout fansRefreshLayout;
    /**
     * Written by the subclass's setController and read when a click arrives, so it is null until a
     * controller is set.
     */
    @Bindable
    protected FansViewModel controller;


    protected ActivityFansBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout actionBar, AppCompatImageView backButton, TextView actionbarTitle, RecyclerView fansRecyclerView, SmartRefreshLayout fansRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.fansRecyclerView = fansRecyclerView;
        this.fansRefreshLayout = fansRefreshLayout;
    }

    public abstract void setController(@Nullable FansViewModel controller);
}
