/*
 * Binds one search result row from a SearchUser. Two text views get strings built from the user's
 * fields, and the avatar view gets an image address, or an empty string when the avatar is
 * missing. All views are found by binding tags, since viewIds is null. setUser and invalidateAll
 * set dirty bits and request a rebind, and executeBindings adds extra bits during its own pass to
 * choose between branches of the avatar logic.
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
import com.obvatec.vedioshop.model.SearchUser;
import com.obvatec.vedioshop.view.CircleImageView;

public class ItemSearchUserBinding2 extends ItemSearchUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * 0x1 marks a user change and 0x2 a full invalidation; bits 0x4 to 0x20 are set only inside
     * executeBindings, on its local copy.
     */
    private long dirtyFlags = (-1L);

    public ItemSearchUserBinding2(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, includedLayouts, viewIds));
    }

    private ItemSearchUserBinding2(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0
            , (TextView) objects[3]
            , (CircleImageView) objects[1]
            , (TextView) objects[2]
        );
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.name.setTag(null);
        this.avatar.setTag(null);
        this.action.setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 54 is the only id accepted, the same id setUser announces; any other id returns false.
        if (54 == variableId) {
            setUser((SearchUser) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                break;
        }
        return false;
    }

    @Override
    public void setUser(@Nullable SearchUser user) {
        this.user = user;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String userName = null;
        boolean userAvatarIsNull = false;
        boolean flag = false;
        java.lang.String userAvatarIsEmptyAvatarUrl = null;
        java.lang.String userPhone = null;
        java.lang.String stringValueOfUserAvatarAndStringValueOfUserPhone = null;
        // Read once into a local, so every check in this pass sees the same user even if setUser
        // runs meanwhile.
        com.obvatec.vedioshop.model.SearchUser user = this.user;
        int userAvatarIsLengthLessThan1 = 0;
        java.lang.String stringValueOfUserName = null;
        java.lang.String userAvatar = null;
        java.lang.String userAvatarAvatarUrl = null;

        // Mask 0x3 runs for a user change or a full invalidation; there is no click listener, so
        // both cases do the same work.
        if ((dirtyFlags & 0x3L) != 0) {


            if (user != null) {
                userAvatar = user.getUserimg();
                userPhone = user.getUserphone();
                userName = user.getUsername();
            }


            userAvatarIsNull = (userAvatar) == (null);
            // Joining with "" turns a null value into the text "null", so a null user or phone
            // shows "null".
            stringValueOfUserAvatarAndStringValueOfUserPhone = ("" + userPhone);
            stringValueOfUserName = ("" + userName);

            if ((dirtyFlags & 0x3L) != 0) {
                // 0x8 marks a null avatar and 0x4 a non-null one; only the 0x4 branch measures the
                // length below.
                if (userAvatarIsNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        // For a non-null avatar, flag becomes true when its length is 0, so "" counts as missing
        // while "a.jpg" (length 5) does not.
        if ((dirtyFlags & 0x4L) != 0) {

            if (userAvatar != null) {
                userAvatarIsLengthLessThan1 = userAvatar.length();
            }

            flag = userAvatarIsLengthLessThan1 < 1;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // flag: the avatar is missing or empty
            if (userAvatarIsNull) {
                flag = true;
            }

            // 0x20 selects the empty address and 0x10 builds the full one; for example, avatar
            // "a.jpg" takes 0x10 and becomes the fixed host prefix followed by "a.jpg".
            if ((dirtyFlags & 0x3L) != 0) {
                if (flag) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            userAvatarAvatarUrl = ("http://image.qiniu-video.shopmedia.example/") + (userAvatar);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When flag is set, loadImage gets an empty string instead of the bare prefix.
            userAvatarIsEmptyAvatarUrl = ((flag) ? ("") : (userAvatarAvatarUrl));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            {
                TextViewBindingAdapter.setText(this.name, stringValueOfUserAvatarAndStringValueOfUserPhone);
                ImageBindingAdapters.loadImage(this.avatar, userAvatarIsEmptyAvatarUrl);
                TextViewBindingAdapter.setText(this.action, stringValueOfUserName);
            }
        }
    }
}
