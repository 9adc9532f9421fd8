/*
 * Base binding for a list screen with a RecyclerView and a SwipeRefreshLayout. It keeps both views
 * in public fields and leaves setViewModel to a subclass. Unlike the other bases here, it declares
 * no bindable field, so where the view model is stored is up to the subclass.
 */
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
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;


    protected FollowBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable FollowViewModel viewModel);
}
