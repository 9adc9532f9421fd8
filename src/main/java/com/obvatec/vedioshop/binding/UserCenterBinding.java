/*
 * An abstract binding for the user level centre screen. It exposes the back button and the
 * expandable list, and holds a bindable UserLevelViewModel set through setUser.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.activity.user.UserLevelViewModel;

public abstract class UserCenterBinding extends ViewDataBinding {
    // Fields
    @Bindable
    protected UserLevelViewModel mUser;
    // Views
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final ExpandableListView listExpand;

    /**
     * The back button is the second argument and the expandable list is the last; callers still
     * pass all five views in layout order.
     */
    protected UserCenterBinding(Object dataBindingComponent, View root, int localFieldCount,
            ConstraintLayout content, AppCompatImageView ivBack, TextView tvTitle, RelativeLayout titleBar, ExpandableListView listExpand) {
        super(dataBindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.listExpand = listExpand;
    }

    /**
     * Implementations receive the level model here, and the annotation allows null.
     */
    public abstract void setUser(@Nullable UserLevelViewModel user);
}
