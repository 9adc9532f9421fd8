package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the payment option sheet; it has no bindable variable, so it only exposes its views.
 */
public abstract class PayOptionBinding extends ViewDataBinding {


    @NonNull
    public final TextView payTitle;
    @NonNull
    public final LinearLayout payOptions;
    @NonNull
    public final AppCompatImageView alipayIcon;
    @NonNull
    public final AppCompatImageView wechatIcon;
    @NonNull
    public final AppCompatImageView closeIcon;

    /**
     * closeButton is not stored; closeIcon is the only close control kept.
     */
    protected PayOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView payTitle
            , android.widget.LinearLayout payOptions
            , android.widget.LinearLayout closeButton
            , androidx.appcompat.widget.AppCompatImageView alipayIcon
            , androidx.appcompat.widget.AppCompatImageView wechatIcon
            , androidx.appcompat.widget.AppCompatImageView closeIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.payTitle = payTitle;
        this.payOptions = payOptions;
        this.alipayIcon = alipayIcon;
        this.wechatIcon = wechatIcon;
        this.closeIcon = closeIcon;
    }
}
