/*
 * Declares the data-binding base for one message row: a bindable MessageModel in model and public
 * title and content text views. setModel is left abstract for the subclass that fills them.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.model.MessageModel;
import com.obvatec.vedioshop.view.CircleImageView;

public abstract class MessageItemBindingBase extends ViewDataBinding {

    @Bindable
    protected MessageModel model;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView contentText;

    /**
     * Four views arrive in layout order, and only title and content are exposed as fields.
     */
    protected MessageItemBindingBase(Object bindingComponent, View root, int localFieldCount
            , TextView titleText
            , CircleImageView avatarView
            , TextView contentText
            , TextView timeText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.contentText = contentText;
    }

    public abstract void setModel(@Nullable MessageModel s);
}
