/*
 * Fills a message row from MessageModel. The avatar URL is built from the user image name,
 * nameText shows the user id as text, and timeText shows a nickname sentence chosen by inform
 * type. Bits 0x1 (new message item) and 0x2 (full invalidation) come from outside. Bits 0x4 to
 * 0x20 are raised inside executeBindings to record which branch of the type test was taken, so
 * only the needed sentence is built. This row has no click handling.
 */
package com.obvatec.vedioshop.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.model.MessageModel;

public class ItemMessageTypeBinding extends MessageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    /**
     * Starts with every bit set, so the row counts as pending until its first bind.
     */
    private long mDirtyFlags = -1L;

    public ItemMessageTypeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 4 slots: root at 0, avatar at 1, timeText at 2 and nameText at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMessageTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.obvatec.vedioshop.view.CircleImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 lies inside mask 0x3, so it forces a rebind of all three views.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 is the message item. Any other id returns false.
        if (34 == variableId) {
            setMessageItem((MessageModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessageItem(@Nullable MessageModel MessageItem) {
        this.messageItem = MessageItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvatec.vedioshop.model.MessageModel messageItem = this.messageItem;
        java.lang.String messageItemUserId = null;
        java.lang.String userImageUrl = null;
        java.lang.Integer messageItemGetInformType = null;
        java.lang.String messageItemUserImage = null;
        java.lang.String messageItemNickName = null;
        int messageItemGetInformTypeInt = 0;
        boolean messageItemGetInformTypeInt0 = false;
        boolean messageItemGetInformTypeInt1 = false;

        if ((dirtyFlags & 0x3L) != 0) {
            if (messageItem != null) {
                messageItemUserId = String.valueOf(messageItem.getUserId());
                messageItemUserImage = messageItem.getUserImage();
                messageItemGetInformType = messageItem.getInformType();
            }

            userImageUrl = "http://image.video.example/" + messageItemUserImage;
            // A null inform type becomes 0. That is neither 1 nor 2, so such a message gets the
            // follow sentence.
            messageItemGetInformTypeInt = ViewDataBinding.safeUnbox(messageItemGetInformType);
            messageItemGetInformTypeInt0 = (messageItemGetInformTypeInt) == (1);

            // 0x20 marks type 1 and 0x10 marks any other type. The blocks below run only for the
            // bit that was set.
            if (messageItemGetInformTypeInt0) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
        }

        // inform type 1: like
        java.lang.String likeText = null;
        // Reads the nickname and builds the like sentence only when the type is 1.
        if ((dirtyFlags & 0x20L) != 0) {
            if (messageItem != null) {
                messageItemNickName = messageItem.getUserNikename();
            }
            likeText = (messageItemNickName) + ("点赞了你的视频");
        }

        // The test for type 2 runs only when the type is not 1. Bit 0x8 marks type 2 and bit 0x4
        // marks every other type.
        if ((dirtyFlags & 0x10L) != 0) {
            messageItemGetInformTypeInt1 = (messageItemGetInformTypeInt) == (2);
            if (messageItemGetInformTypeInt1) {
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }
        }

        // inform type 2: comment, any other type: follow
        java.lang.String commentText = null;
        java.lang.String followText = null;
        // Exactly one of 0x8 and 0x4 is set, so only one of the two sentences is built. The
        // nickname is read again here because the type-1 block did not run.
        if ((dirtyFlags & 0xcL) != 0) {
            if (messageItem != null) {
                messageItemNickName = messageItem.getUserNikename();
            }
            commentText = (dirtyFlags & 0x8L) != 0 ? (messageItemNickName) + ("评论了你的视频") : null;
            followText = (dirtyFlags & 0x4L) != 0 ? (messageItemNickName) + ("关注了你") : null;
        }

        java.lang.String otherText = null;
        if ((dirtyFlags & 0x10L) != 0) {
            // For type 2, bits 0x10 and 0x8 are set, so commentText is chosen. For type 5, bits
            // 0x10 and 0x4 lead to followText.
            otherText = messageItemGetInformTypeInt1 ? commentText : followText;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // For type 1 the like sentence is used, otherwise the sentence picked above. The
            // avatar and both texts are updated in the same pass that computed them.
            java.lang.String messageText = messageItemGetInformTypeInt0 ? likeText : otherText;

            com.obvatec.vedioshop.adapter.ImageBindingAdapters.loadImage(this.avatarImage, userImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, messageItemUserId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, messageText);
        }
    }
}
