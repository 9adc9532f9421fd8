/*
 * Holds final references to six share-menu views for a layout with no binding variable: a cancel
 * text, the download and menu containers, and three share icons. A subclass passes the views in
 * through the constructor, and callers read them from these public fields.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the share sheet; it has no bindable variable, so it only exposes its views.
 */
public abstract class PayOptionBinding extends ViewDataBinding {


    @NonNull
    public final TextView shareCancel;
    @NonNull
    public final LinearLayout shareDownload;
    @NonNull
    public final LinearLayout shareMenu;
    @NonNull
    public final AppCompatImageView shareQq;
    @NonNull
    public final AppCompatImageView shareWechat;
    @NonNull
    public final AppCompatImageView shareWeibo;

    protected PayOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView shareCancel
            , android.widget.LinearLayout shareDownload
            , android.widget.LinearLayout shareMenu
            , androidx.appcompat.widget.AppCompatImageView shareQq
            , androidx.appcompat.widget.AppCompatImageView shareWechat
            , androidx.appcompat.widget.AppCompatImageView shareWeibo
    ) {
        // ViewDataBinding is set up with the root view and local field count before the six
        // references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.shareCancel = shareCancel;
        this.shareDownload = shareDownload;
        this.shareMenu = shareMenu;
        this.shareQq = shareQq;
        this.shareWechat = shareWechat;
        this.shareWeibo = shareWeibo;
    }
}
