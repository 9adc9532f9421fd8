/*
 * Base binding for the shop fragment: a banner, a title, the product list, a refresh layout, a
 * search field and three tabs. It also has a ShopViewModel variable kept in the field named
 * fragment.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.obvatec.vedioshop.fragment.ShopViewModel;

public abstract class ShopFragmentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Banner banner;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final RecyclerView productRecyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final TextView tabOne;
    @NonNull
    public final TextView tabTwo;
    @NonNull
    public final TextView tabThree;
    // variables
    @Bindable
    protected ShopViewModel fragment;

    /**
     * The recyclerView argument is stored as productRecyclerView; rootLayout, searchLayout and
     * tabsLayout are accepted but dropped. tabOne, tabTwo and tabThree are all TextViews, so a
     * subclass that swaps their argument order still compiles.
     */
    protected ShopFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , Banner banner
        , TextView titleView
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , EditText searchEdit
        , LinearLayout searchLayout
        , TextView tabOne
        , LinearLayout tabsLayout
        , TextView tabTwo
        , TextView tabThree
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.titleView = titleView;
        this.productRecyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchEdit = searchEdit;
        this.tabOne = tabOne;
        this.tabTwo = tabTwo;
        this.tabThree = tabThree;
    }
    /**
     * The parameter is named fragment to match the field, although it carries the view model.
     */
    public abstract void setViewModel(@Nullable ShopViewModel fragment);
}
