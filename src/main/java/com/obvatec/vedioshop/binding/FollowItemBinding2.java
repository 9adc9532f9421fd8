/*
 * Binds one follow-list row: the avatar image, the nickname text and two click targets (the whole
 * row and the follow button). setFollow and setHandler store their values, set a dirty bit and
 * request a rebind. executeBindings later takes and clears the bits under the instance lock and
 * updates only the views those bits cover. Both clicks go through onItemClick, which forwards the
 * current follow and its id to the handler with action 0 for the row and 1 for the button.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.listeners.IndexedClickListener;

public class FollowItemBinding2 extends FollowBinding implements IndexedClickListener.ClickCallback {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no id-only views to look
     * up.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FollowItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: the root ConstraintLayout at 0, the avatar at 1, the name text at
        // 2 and the follow button at 3, matching the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FollowItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obvatec.vedioshop.view.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared once the views have been mapped into the bindings array.
        this.avatar.setTag(null);
        this.nameText.setTag(null);
        this.followButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The indexes 1 and 2 given to the two IndexedClickListener instances are the cases
        // handled in onItemClick: 1 for the row (mboundView0) and 2 for the follow button.
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback2 = new IndexedClickListener(this, 2);
        // mDirtyFlags starts with every bit set from its initializer. This call replaces that with
        // just 0x4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included bindings, so any set bit in this object's own flags is the
            // whole answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x4 alone is enough for a full refresh, because it falls inside both the 0x5
                // mask (avatar and name) and the 0x4 mask (listeners) in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and leave the state untouched. The two ids accepted here are
        // the same ones setFollow and setHandler pass to notifyPropertyChanged.
        if (16 == variableId) {
            setFollow((com.obvatec.vedioshop.model.FollowModel) variable);
        }
        else if (36 == variableId) {
            setHandler((com.obvatec.vedioshop.util.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void setFollow(@Nullable com.obvatec.vedioshop.model.FollowModel Follow) {
        this.follow = Follow;
        synchronized(this) {
            // Changing the follow sets only 0x1. It redraws the avatar and name but does not
            // reattach the click listeners, which read the fields at click time anyway.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.obvatec.vedioshop.util.OnItemClickListener Handler) {
        this.handler = Handler;
        synchronized(this) {
            // The handler bit 0x2 is outside both masks in executeBindings, so a new handler
            // changes no view. It only takes effect in onItemClick, which reads this.handler on
            // each click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setter that runs during
            // binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String followUserImage = null;
        java.lang.String avatarUrl = null;
        java.lang.String followUserNikename = null;
        com.obvatec.vedioshop.model.FollowModel follow = this.follow;

        // 0x5 matches a new follow (0x1) or a full invalidation (0x4). With a null follow both
        // strings stay null, so the avatar URL ends in the text "null" and the name is cleared.
        if ((dirtyFlags & 0x5L) != 0) {
                if (follow != null) {
                    // read follow.userImage
                    followUserImage = follow.getUserImage();
                    // read follow.userNikename
                    followUserNikename = follow.getUserNikename();
                }
                // image paths are relative to the media host
                avatarUrl = "http://image.media-cdn.example/" + followUserImage;
        }
        // The same 0x5 condition as above: the avatar and name are written only when their inputs
        // were recomputed.
        if ((dirtyFlags & 0x5L) != 0) {
            com.obvatec.vedioshop.adapter.ImageBindingAdapters.loadImage(this.avatar, avatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, followUserNikename);
        }
        // Listeners are attached only on a full invalidation. They are fixed objects, so setting
        // them again on every follow change would change nothing.
        if ((dirtyFlags & 0x4L) != 0) {
            this.followButton.setOnClickListener(mCallback2);
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View v) {
        // Nothing is sent when either the handler or the follow is null at click time. Any index
        // other than 1 or 2 is ignored.
        switch(position) {
            case 2: {
                com.obvatec.vedioshop.util.OnItemClickListener handler = this.handler;
                com.obvatec.vedioshop.model.FollowModel follow = this.follow;

                if(handler != null) {
                    if(follow != null) {
                        // The follow button reports action 1 with the follow and its followId.
                        handler.onItemClick(1, follow, follow.getFollowId());
                    }
                }
                break;
            }
            case 1: {
                com.obvatec.vedioshop.util.OnItemClickListener handler = this.handler;
                com.obvatec.vedioshop.model.FollowModel follow = this.follow;

                if(handler != null) {
                    if(follow != null) {
                        // A click on the row reports action 0, so a handler can tell the two click
                        // targets apart by the first argument.
                        handler.onItemClick(0, follow, follow.getFollowId());
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): follow
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
