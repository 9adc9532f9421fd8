/*
 * Abstract base for a screen with a recycler view inside a swipe-to-refresh layout; a subclass
 * passes both views in and implements setViewModel for a LocalVideoViewModel.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obvatec.vedioshop.fragment.LocalVideoViewModel;

public abstract class ActivityCurrentLocationBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    /**
     * No bindable field is declared here, so a subclass implementing setViewModel must keep the
     * model itself.
     */
    protected ActivityCurrentLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setViewModel(@Nullable LocalVideoViewModel viewModel);

}
