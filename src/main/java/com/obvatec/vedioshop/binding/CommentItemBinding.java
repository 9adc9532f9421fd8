/*
 * Base binding for a comment row. It exposes the name, content, avatar and time views, plus a
 * bindable comment field for subclasses to read.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.model.CommentModel;
import com.obvatec.vedioshop.view.CircleImageView;

public abstract class CommentItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final TextView timeView;
    // variables
    @Bindable
    protected CommentModel comment;

    /**
     * Views are stored in the order received. nameView, contentView and timeView are all
     * TextViews, so passing them in the wrong order still compiles but points the fields at the
     * wrong views.
     */
    protected CommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameView
        , TextView contentView
        , CircleImageView avatarView
        , TextView timeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.contentView = contentView;
        this.avatarView = avatarView;
        this.timeView = timeView;
    }
}
