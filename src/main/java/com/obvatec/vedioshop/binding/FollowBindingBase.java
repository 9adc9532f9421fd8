package com.obvatec.vedioshop.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obvatec.vedioshop.fragment.FollowViewModel;

public abstract class FollowBindingBase extends ViewDataBinding {

    @NonNull
    public final RecyclerView followList;
    @NonNull
    public final SwipeRefreshLayout followRefreshLayout;


    protected FollowBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView followList, SwipeRefreshLayout followRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.followList = followList;
        this.followRefreshLayout = followRefreshLayout;
    }

    /**
     * The subclass keeps whatever model is passed in.
     */
    public abstract void setViewModel(@Nullable FollowViewModel viewModel);
}
