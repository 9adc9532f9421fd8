/*
 * Abstract data-binding base for a follow item, with a FollowModel and an OnItemClickListener as
 * bindable variables and an avatar, name text and follow button as final fields. A subclass
 * supplies the views and implements both setters.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.model.FollowModel;
import com.obvatec.vedioshop.util.OnItemClickListener;
import com.obvatec.vedioshop.view.CircleImageView;

public abstract class FollowBinding extends ViewDataBinding {
    @Bindable
    protected FollowModel follow;
    @Bindable
    protected OnItemClickListener handler;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView followButton;

    /**
     * Each view argument is stored in the field of the same name.
     */
    protected FollowBinding(Object bindingComponent, View root, int localFieldCount, CircleImageView avatar, TextView nameText, TextView followButton) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.nameText = nameText;
        this.followButton = followButton;
    }

    public abstract void setFollow(@Nullable FollowModel follow);

    public abstract void setHandler(@Nullable OnItemClickListener handler);

}
