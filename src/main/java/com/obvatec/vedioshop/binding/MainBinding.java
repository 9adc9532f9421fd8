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
 * Base binding for the main screen. The generated subclass decides how mainState changes reach the
 * views.
 */
public abstract class MainBinding extends ViewDataBinding {

    @Bindable
    protected MainViewModel mainState;
    @NonNull
    public final ImageView rb;
    @NonNull
    public final TextView rbCenter;
    @NonNull
    public final TextView rbFeedUnCount;
    @NonNull
    public final TextView rbLeft;
    @NonNull
    public final TextView rbRight;



    /**
     * container and rbContainer are passed in but not kept as fields, so callers cannot reach them
     * through this binding.
     */
    protected MainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, LinearLayout rbContainer, ImageView rb, TextView rbCenter, TextView rbFeedUnCount, TextView rbLeft, TextView rbRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rb = rb;
        this.rbCenter = rbCenter;
        this.rbFeedUnCount = rbFeedUnCount;
        this.rbLeft = rbLeft;
        this.rbRight = rbRight;
    }

    /**
     * The implementation stores the model and marks the binding dirty.
     */
    public abstract void setMainState(@Nullable MainViewModel mainState);
}
