/*
 * Base binding for a web page screen with a back button, a title and a nested-scroll web view,
 * plus a setter that takes a ProfileViewModel.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.activity.user.ProfileViewModel;
import com.obvatec.vedioshop.view.NestedScrollWebView;

public abstract class WebViewBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final NestedScrollWebView webView;

    /**
     * action_bar_cl and bottomView are accepted but not stored, so only the back button, the title
     * and the web view are reachable.
     */
    protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout action_bar_cl
        , AppCompatImageView backButton
        , TextView titleView
        , View bottomView
        , NestedScrollWebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.titleView = titleView;
        this.webView = webView;
    }
    /**
     * No field for the view model is declared here, so where it is kept is up to the subclass.
     */
    public abstract void setViewModel(@Nullable ProfileViewModel viewModel);
}
