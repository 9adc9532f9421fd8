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

/**
 * Base binding for the search screen. It exposes the input, its buttons, the refresh layout and
 * the result list.
 */
public abstract class SearchActivityBinding extends ViewDataBinding {

    @NonNull
    public final EditText editSearch;
    @NonNull
    public final TextView searchCancel;
    @NonNull
    public final TextView searchDone;
    @NonNull
    public final SmartRefreshLayout searchRefreshLayout;
    @NonNull
    public final AppCompatImageView searchRemove;
    @NonNull
    public final RecyclerView searchResultList;
    @Bindable
    protected UserViewModel viewState;


    /**
     * actionBar and llSearch are accepted but not stored, so they can only be reached through the
     * root view.
     */
    protected SearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout actionBar, EditText editSearch, LinearLayout llSearch, TextView searchCancel, TextView searchDone, SmartRefreshLayout searchRefreshLayout, AppCompatImageView searchRemove, RecyclerView searchResultList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editSearch = editSearch;
        this.searchCancel = searchCancel;
        this.searchDone = searchDone;
        this.searchRefreshLayout = searchRefreshLayout;
        this.searchRemove = searchRemove;
        this.searchResultList = searchResultList;
    }

    /**
     * The implementing subclass stores the state and schedules a rebind.
     */
    public abstract void setViewState(@Nullable UserViewModel viewState);
}
