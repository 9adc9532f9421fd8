/*
 * Fills a message row from a MessageModel: an avatar image plus three texts. Setting the model or
 * invalidating marks mDirtyFlags under the instance lock and requests a rebind. executeBindings
 * later takes and clears the bits and pushes the values into the views. The avatar goes through
 * ImageBindingAdapters.loadImage and the texts through TextViewBindingAdapter. The constructor
 * ends with invalidateAll, so the first pass binds everything.
 */
package com.obvatec.vedioshop.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvatec.vedioshop.adapter.ImageBindingAdapters;
import com.obvatec.vedioshop.model.MessageModel;
import com.obvatec.vedioshop.view.CircleImageView;

/**
 * Binds one MessageModel to a row showing the sender's avatar and nickname, the message content
 * and its time. Bit 1 of mDirtyFlags marks a new model and bit 2 a full invalidation.
 */
public class MessageItemBinding2 extends MessageItemBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final CircleImageView avatarView;
    @NonNull
    private final TextView timeText;
    private long mDirtyFlags = -1L;

    public MessageItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: 0 is the root layout, 1 the avatar and 2 to 4 the texts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MessageItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass arguments are not in array order: bindings[2] comes first and the avatar
        // at bindings[1] second.
        super(bindingComponent, root, 0, (TextView) bindings[2], (CircleImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[4]);
        // The avatar and time views are also handed to the superclass; they are kept here as
        // fields so executeBindings can reach them directly.
        this.avatarView = (CircleImageView) bindings[1];
        this.avatarView.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        this.timeText = (TextView) bindings[4];
        this.timeText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Makes sure the first executeBindings writes all four views, even if no model is ever
        // set.
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setModel(@Nullable MessageModel model) {
        this.model = model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // 34 is the id that setVariable maps to setModel.
        this.notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits; bit 2 alone makes executeBindings write every view.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        if (34 == variableId) {
            this.setModel((MessageModel) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock keeps a model set during binding from being
        // lost; its bit triggers another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MessageModel model = this.model;
        String avatarUrl = null;
        String name = null;
        String content = null;
        String time = null;
        // Bit 1 and bit 2 both lead here, through mask 3.
        if ((dirtyFlags & 3L) != 0L) {
            // A null model leaves all four values null.
            if (model != null) {
                avatarUrl = model.getUserImage();
                name = model.getUserNikename();
                content = model.getInformContent();
                time = model.getInformCreateTime();
            }
            // The stored image value is appended to a fixed base address to form the URL loaded
            // into the avatar.
            avatarUrl = "http://image.video.example/" + avatarUrl;
            ImageBindingAdapters.loadImage(this.avatarView, avatarUrl);
            TextViewBindingAdapter.setText(this.titleText, name);
            TextViewBindingAdapter.setText(this.contentText, content);
            TextViewBindingAdapter.setText(this.timeText, time);
        }
    }
}
