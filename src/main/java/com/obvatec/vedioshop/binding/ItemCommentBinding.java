/*
 * Fills one comment row from a CommentModel. Nickname, content and creation time go into text
 * views, and the avatar path, prefixed with a fixed image host, is loaded into a CircleImageView
 * through ImageBindingAdapters.loadImage. No LiveData is observed, so the views change only when
 * setComment is called or the binding is invalidated. Flag 0x1 marks a new comment and 0x2 a full
 * invalidation.
 */
package com.obvatec.vedioshop.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvatec.vedioshop.adapter.ImageBindingAdapters;
import com.obvatec.vedioshop.model.CommentModel;
import com.obvatec.vedioshop.view.CircleImageView;

public class ItemCommentBinding extends CommentItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No view is located by id alone; all five come from layout tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemCommentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root RelativeLayout and the four bound views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (CircleImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.nameView.setTag(null);
        this.contentView.setTag(null);
        this.avatarView.setTag(null);
        this.timeView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object comment) {
        boolean variableSet = true;
        // Variable id 11 carries the CommentModel; other ids return false.
        if (11 == variableId) {
            setComment((CommentModel) comment);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setComment(@Nullable CommentModel comment) {
        this.comment = comment;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        // requestRebind schedules the pass, so several setters before a frame lead to one
        // executeBindings.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String commentAvatar = null;
        String commentNickname = null;
        String stringConcatCommentAvatarUrl = null;
        String commentContent = null;
        String commentTime = null;

        // Read once into a local so every view in this pass is filled from the same model.
        CommentModel comment = this.comment;


        // 0x3 means a new comment or a full pass; both refresh every field.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null comment all four strings stay null, and the text views are set to null.
            if (comment != null) {
                // read comment.getUserImage()
                commentAvatar = comment.getUserImage();
                // read comment.getUserNikename()
                commentNickname = comment.getUserNikename();
                // read comment.getCommentContent()
                commentContent = comment.getCommentContent();
                // read comment.getCommentCreateTime()
                commentTime = comment.getCommentCreateTime();
            }
            // avatar URL: image host + avatar path
            stringConcatCommentAvatarUrl = "http://image.video-host.example/" + commentAvatar;
        }
        // loadImage always gets a non-null string: with a null avatar path, concatenation yields
        // the host prefix followed by the word null.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nameView, commentNickname);
            TextViewBindingAdapter.setText(this.contentView, commentContent);
            ImageBindingAdapters.loadImage(this.avatarView, stringConcatCommentAvatarUrl);
            TextViewBindingAdapter.setText(this.timeView, commentTime);
        }
    }
}
