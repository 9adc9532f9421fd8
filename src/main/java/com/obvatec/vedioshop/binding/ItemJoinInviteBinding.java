/*
 * Binds an invite row from a JoinInviteModel. setInviteModel or setVariable(25, …) stores the
 * model, sets 0x1 and schedules a pass, and executeBindings builds the avatar URL and display name
 * from userimage and username before pushing both to the views. A full invalidation (0x2) runs the
 * same path, so a row with no model still gets an avatar request and a prefixed name. The flag
 * field is shared between the setter and the pass and is touched only under the instance lock.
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
import com.obvatec.vedioshop.model.JoinInviteModel;
import com.obvatec.vedioshop.view.CircleImageView;

/**
 * Binds an invite row. The avatar is loaded from a fixed upload folder plus the model's userimage,
 * and the name is shown as a fixed prefix plus the username.
 */
public class ItemJoinInviteBinding extends InviteItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This is null because both views are found by binding tag: the root in slot 0, the avatar in
     * slot 1 and the name in slot 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 means inviteModel was set, and 0x2 asks for a full rebind.
     */
    private long dirtyFlags = -1L;

    public ItemJoinInviteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemJoinInviteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With a local field count of 0, the model's fields are not observed. Edits inside the
        // same JoinInviteModel only show after setInviteModel is called again.
        super(bindingComponent, root, 0, (CircleImageView) bindings[1], (TextView) bindings[2]);
        // Each view's binding tag is cleared once the view has been located.
        avatarImage.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment; 0x2 alone satisfies the mask that drives both views.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 25 is the inviteModel variable id.
        if (25 == variableId) {
            setInviteModel((JoinInviteModel) variable);
        } else {
            // Any other id returns false, so the caller learns that this layout lacks that
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Reached from setVariable through a cast, which throws for an object that is not a
     * JoinInviteModel.
     */
    public void setInviteModel(@Nullable JoinInviteModel InviteModel) {
        this.inviteModel = InviteModel;
        synchronized (this) {
            // OR keeps a pending 0x2, so a full rebind is not lost.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The local shadows the field, so this. is needed to read and clear the shared flag.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // This variable holds the avatar URL built below.
        java.lang.String inviteModelStringInviteModelUsername = null;
        java.lang.String inviteModelString = null;
        JoinInviteModel inviteModel = this.inviteModel;
        java.lang.String inviteModelUsername = null;
        java.lang.String inviteModelUserimage = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves both values null, and the concatenations below then yield "null"
            // suffixes.
            inviteModelUsername = ((inviteModel != null) ? inviteModel.getUsername() : null);
            inviteModelUserimage = ((inviteModel != null) ? inviteModel.getUserimage() : null);

            // String concatenation never yields null, so loadImage always receives a non-null
            // string here.
            inviteModelStringInviteModelUsername = ("http://www.shop.example:81/fenx/data/upload/item/") + (inviteModelUserimage);
            inviteModelString = (inviteModelStringInviteModelUsername);

            // The variable is reused for the display text. A username "amy" becomes the fixed
            // prefix followed by "amy", and null becomes the prefix plus "null".
            inviteModelUsername = ("好友：") + (inviteModelUsername);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are written under the same 0x3 mask, so they always change together.
            ImageBindingAdapters.loadImage(this.avatarImage, inviteModelString);
            TextViewBindingAdapter.setText(this.nameText, inviteModelUsername);
        }
    }
}
