/*
 * Abstract base for a web detail screen that exposes a back button, a title text and a container
 * layout, with no bindable variables.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebDetailBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RelativeLayout webContainer;

    /**
     * icon becomes backButton, actionbarTitle becomes titleText and container becomes
     * webContainer; root is accepted but not kept.
     */
    protected ActivityWebDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout root, AppCompatImageView icon, TextView actionbarTitle, RelativeLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = icon;
        this.titleText = actionbarTitle;
        this.webContainer = container;
    }

}
