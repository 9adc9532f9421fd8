/*
 * Declares the view handles and bindable inputs for one follow-list row. A concrete subclass
 * receives a FollowModel and a click listener through the two abstract setters and uses them to
 * fill the avatar and the two text views.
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

public abstract class FollowItemBinding extends ViewDataBinding {
    // Fields
    @Bindable
    protected FollowModel followModel;
    @Bindable
    protected OnItemClickListener listener;
    // Views
    @NonNull
    public final CircleImageView ivAvatar;
    @NonNull
    public final TextView tvFollow;
    @NonNull
    public final TextView tvName;

    /**
     * Views arrive avatar first, then name, then follow text. Swapping the two TextView arguments
     * still compiles but binds the wrong view to each field.
     */
    protected FollowItemBinding(Object dataBindingComponent, View root, int localFieldCount,
            CircleImageView ivAvatar, TextView tvName, TextView tvFollow) {
        super(dataBindingComponent, root, localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvFollow = tvFollow;
        this.tvName = tvName;
    }

    public abstract void setFollowModel(@Nullable FollowModel followModel);

    public abstract void setListener(@Nullable OnItemClickListener listener);
}
