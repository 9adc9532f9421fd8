/*
 * Abstract base that ActivityCommissionListBinding extends; it stores the avatar, title, recycler
 * view and refresh layout passed in by a subclass and declares the bindable
 * CommissionListViewModel that setUser fills.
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
import com.obvatec.vedioshop.activity.user.CommissionListViewModel;

public abstract class ActivityUserBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView avatar;
    @NonNull
    public final TextView title;
    @NonNull
    public final RecyclerView orderRecyclerView;
    @NonNull
    public final SmartRefreshLayout orderRefreshLayout;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * In ActivityCommissionListBinding this is set by setUser and only read when the avatar is
     * clicked.
     */
    @Bindable
    protected CommissionListViewModel user;
    /**
     * list and refreshLayout are the same objects as orderRecyclerView and orderRefreshLayout, so
     * code using either name reaches the same view; actionBar is accepted but not stored.
     */
    protected ActivityUserBinding2(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout actionBar, AppCompatImageView avatar, TextView title, RecyclerView orderRecyclerView, SmartRefreshLayout orderRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.title = title;
        this.orderRecyclerView = orderRecyclerView;
        this.orderRefreshLayout = orderRefreshLayout;
        this.list = orderRecyclerView;
        this.refreshLayout = orderRefreshLayout;
    }
    public abstract void setUser(@Nullable CommissionListViewModel user);

}
