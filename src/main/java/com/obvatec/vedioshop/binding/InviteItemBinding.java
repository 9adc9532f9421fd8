/*
 * Declares the abstract data-binding base for a list row with a circular avatar and a name text,
 * plus a bindable JoinInviteModel.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.model.JoinInviteModel;
import com.obvatec.vedioshop.view.CircleImageView;

public abstract class InviteItemBinding
extends ViewDataBinding {
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final TextView nameText;
    /**
     * Has no setter here, so a subclass or setVariable must provide one to bind a model.
     */
    @Bindable
    protected JoinInviteModel inviteModel;

    protected InviteItemBinding(Object bindingComponent, View root, int localFieldCount, CircleImageView avatarImage, TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }
}
