/*
 * Abstract base for a data-binding class over a layout that shows one appraisal. It keeps final
 * references to the name, avatar, time and content views that a subclass constructor hands in. It
 * also declares the setter through which an AppraiseResponse is supplied.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.model.AppraiseResponse;
import com.obvatec.vedioshop.view.CircleImageView;

public abstract class AppraiseBinding2 extends ViewDataBinding {


    @NonNull
    public final TextView nameView;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView contentView;
    /**
     * Protected slot for the appraisal model, annotated so the data-binding property system can
     * track it; it is supplied through the abstract setter below.
     */
    @Bindable
    protected AppraiseResponse appraiseResponse;

    protected AppraiseBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView nameView
            , com.obvatec.vedioshop.view.CircleImageView avatar
            , android.widget.TextView timeView
            , android.widget.TextView contentView
    ) {
        // ViewDataBinding is set up with the binding component, root view and count of observed
        // local fields before the child views are kept.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.avatar = avatar;
        this.timeView = timeView;
        this.contentView = contentView;
    }

    public abstract void setAppraiseResponse(@Nullable AppraiseResponse response);
}
