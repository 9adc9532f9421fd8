/*
 * Base binding for the comment dialog: an input field, the expandable comment list and a send
 * button, with a bindable CommentViewModel field that subclasses fill.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.view.CommentExpandableListView;
import com.obvatec.vedioshop.view.CommentViewModel;

public abstract class DialogCommentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final EditText inputEdit;
    @NonNull
    public final CommentExpandableListView commentListView;
    @NonNull
    public final TextView sendButton;
    // variables
    @Bindable
    protected CommentViewModel commentViewModel;

    /**
     * Views are stored in parameter order, already cast by the subclass that maps the layout.
     */
    protected DialogCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText inputEdit
        , CommentExpandableListView commentListView
        , TextView sendButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEdit = inputEdit;
        this.commentListView = commentListView;
        this.sendButton = sendButton;
    }
    /**
     * Abstract, so each concrete dialog binding decides how a new view model is stored and
     * rebound.
     */
    public abstract void setViewModel(@Nullable CommentViewModel commentViewModel);
}
