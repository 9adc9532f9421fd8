/*
 * Abstract base for a binding over a screen with a title, a cover image, a refreshable video list
 * and a ProductChooseViewModel. A subclass constructor hands in six views, and four of them are
 * kept as public fields. The bindable view model is supplied through setViewModel.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvatec.vedioshop.activity.video.ProductChooseViewModel;

public abstract class VideoBinding extends ViewDataBinding {


    @NonNull
    public final TextView titleView;
    @NonNull
    public final AppCompatImageView coverImage;
    @NonNull
    public final RecyclerView videoList;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Protected view model slot, annotated for data binding.
     */
    @Bindable
    protected ProductChooseViewModel videoViewModel;

    protected VideoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout root
            , android.widget.TextView titleView
            , androidx.appcompat.widget.AppCompatImageView coverImage
            , android.widget.TextView selectedText
            , androidx.recyclerview.widget.RecyclerView videoList
            , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
    ) {
        // ViewDataBinding is set up with the root view before the four references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.coverImage = coverImage;
        this.videoList = videoList;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable ProductChooseViewModel viewModel);
}
