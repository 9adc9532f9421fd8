/*
 * Holds the add-video button and four tab text views from the main screen layout, plus a bindable
 * MainViewModel that the subclass stores through setViewModel.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.activity.main.MainViewModel;

/**
 * Base binding for the main screen. The generated subclass decides how viewModel changes reach the
 * views.
 */
public abstract class MainBinding extends ViewDataBinding {

    /**
     * Null until setViewModel is called; the abstract setter leaves storing it and any rebinding
     * to the subclass.
     */
    @Bindable
    protected MainViewModel viewModel;
    @NonNull
    public final ImageView videoAddButton;
    @NonNull
    public final TextView tab0;
    @NonNull
    public final TextView tab1;
    @NonNull
    public final TextView tab2;
    @NonNull
    public final TextView tab3;



    protected MainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, LinearLayout rbContainer, ImageView videoAddButton, TextView tab0, TextView tab1, TextView tab2, TextView tab3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoAddButton = videoAddButton;
        this.tab0 = tab0;
        this.tab1 = tab1;
        this.tab2 = tab2;
        this.tab3 = tab3;
    }

    public abstract void setViewModel(@Nullable MainViewModel viewModel);
}
