/*
 * Base binding for the search screen. It keeps the search field, the grid and list toggle texts, a
 * SmartRefreshLayout, the back button and the result RecyclerView, and declares a bindable
 * UserViewModel that a subclass sets through setViewModel.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvatec.vedioshop.fragment.UserViewModel;

public abstract class SearchActivityBinding extends ViewDataBinding {

    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final TextView gridButton;
    @NonNull
    public final TextView listButton;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Null until setViewModel runs; storing it and any rebinding are left to the subclass.
     */
    @Bindable
    protected UserViewModel viewModel;


    /**
     * Views are passed by position, so this parameter order must match the order in the subclass's
     * super call.
     */
    protected SearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout actionBar, EditText searchEdit, LinearLayout llSearch, TextView gridButton, TextView listButton, SmartRefreshLayout refreshLayout, AppCompatImageView backButton, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEdit = searchEdit;
        this.gridButton = gridButton;
        this.listButton = listButton;
        this.refreshLayout = refreshLayout;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable UserViewModel viewModel);
}
