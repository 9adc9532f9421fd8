/*
 * Supplies the base that the message list layout's binding builds on. Subclasses pass the views in
 * and implement setViewModel to receive the MessageViewModel the layout reads.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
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
import com.obvatec.vedioshop.activity.message.MessageViewModel;

/**
 * Base binding for the message list screen. It exposes the back button, list and refresh layout,
 * and a bindable MessageViewModel.
 */
public abstract class MessageBinding extends ViewDataBinding {

    @Bindable
    protected MessageViewModel viewModel;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final RecyclerView messageList;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Views come from the subclass in layout order. The superclass receives the root and the
     * observed-field count before the three public view references are stored.
     */
    protected MessageBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout container
            , AppCompatImageView backButton
            , TextView actionbarTitle
            , LinearLayout actionbarRight
            , RecyclerView recyclerView
            , SmartRefreshLayout refreshLayout
            , View viewLine
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        // The list arrives as recyclerView and is exposed as messageList, so callers reach it
        // under that name.
        this.messageList = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable MessageViewModel s);
}
