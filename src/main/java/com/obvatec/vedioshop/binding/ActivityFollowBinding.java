/*
 * Declares the data-binding base for the follow screen. It holds the bindable FollowViewModel in
 * controller and exposes the back button, list and pull-to-refresh layout as final view fields.
 * ActivityFollowBinding2 supplies these views from its mapped bindings array and implements
 * setController.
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
import com.obvatec.vedioshop.activity.controller.FollowViewModel;

public abstract class ActivityFollowBinding extends ViewDataBinding {

    @Bindable
    protected FollowViewModel controller;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The superclass gets the root view and the count of locally observed fields before the view
     * references are stored. ActivityFollowBinding2 passes zero, since it observes nothing.
     */
    protected ActivityFollowBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout container
            , AppCompatImageView backButton
            , TextView actionbarTitle
            , RecyclerView recyclerView
            , SmartRefreshLayout refreshLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setController(@Nullable FollowViewModel s);
}
