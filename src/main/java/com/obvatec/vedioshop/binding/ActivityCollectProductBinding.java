/*
 * Declares the abstract data-binding base for a screen with a back button, a RecyclerView and a
 * SmartRefreshLayout, plus a bindable ProductCollectViewModel presenter. A concrete subclass maps
 * the views, passes them to the constructor and implements setPresenter.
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
import com.obvatec.vedioshop.activity.collect.ProductCollectViewModel;

public abstract class ActivityCollectProductBinding
extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Bindable
    protected ProductCollectViewModel presenter;

    /**
     * Receives every mapped view but keeps three of them in fields; the action bar and title view
     * are accepted and dropped, and collectProductRecyclerView and collectProductRefreshLayout are
     * stored under shorter names.
     */
    protected ActivityCollectProductBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout actionBar, AppCompatImageView backButton, TextView actionbarTitle, RecyclerView collectProductRecyclerView, SmartRefreshLayout collectProductRefreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.recyclerView = collectProductRecyclerView;
        this.refreshLayout = collectProductRefreshLayout;
    }

    /**
     * The subclass in this package stores the presenter, marks it dirty and requests a rebind;
     * null is allowed.
     */
    public abstract void setPresenter(@Nullable ProductCollectViewModel presenter);
}
