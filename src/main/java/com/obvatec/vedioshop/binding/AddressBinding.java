/*
 * Abstract data-binding base for an address item, with an AddressModel and an OnItemClickListener
 * as bindable variables and four text views and one image view as final fields. A subclass builds
 * the views, passes them in by position and implements both setters.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.model.AddressModel;
import com.obvatec.vedioshop.util.OnItemClickListener;

public abstract class AddressBinding extends ViewDataBinding {
    @Bindable
    protected AddressModel address;
    @Bindable
    protected OnItemClickListener handler;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView defaultImage;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView tagText;


    /**
     * Views are stored by argument position, not by parameter name: the first TextView becomes
     * nameText, the ImageView becomes defaultImage, and the next three TextViews become phoneText,
     * detailText and tagText.
     */
    protected AddressBinding(Object bindingComponent, View root, int localFieldCount, TextView address, ImageView addressDefaultIv, TextView addressDetail, TextView defaultText, TextView addressIv) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = address;
        this.defaultImage = addressDefaultIv;
        this.phoneText = addressDetail;
        this.detailText = defaultText;
        this.tagText = addressIv;
    }

    public abstract void setAddress(@Nullable AddressModel address);

    public abstract void setHandler(@Nullable OnItemClickListener handler);

}
