/*
 * Loads one avatar image into a CircleImageView from a stored path prefixed with a fixed image
 * host. setAvatarUrl keeps the path and sets dirty bit 1; invalidateAll sets bit 2;
 * executeBindings clears the flags under a lock, builds the full URL and hands it to
 * ImageBindingAdapters.loadImage whenever either bit is set.
 */
package com.obvatec.vedioshop.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.adapter.ImageBindingAdapters;
import com.obvatec.vedioshop.view.CircleImageView;

public class ItemProductBannerBinding
extends CircleAvatarBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means both views, the root and the avatar, are found by binding tag rather than id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ItemProductBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root ConstraintLayout and 1 for the avatar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemProductBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the avatar goes to the parent; the root is kept in this class's own field.
        super(bindingComponent, root, 0, (CircleImageView)bindings[1]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.avatar.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setAvatarUrl(@Nullable String avatarUrl) {
        this.avatarUrl = avatarUrl;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Same id setVariable checks, so observers learn the path changed.
        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 2, so the next pass reloads the image even if no path
            // was set.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        if (18 == variableId) {
            this.setAvatarUrl((String)variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String avatarPath;
        String fullUrl;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        avatarPath = this.avatarUrl;
        fullUrl = null;
        // Bits 1 and 2: a new path gives 1 & 3 equal to 1 and an invalidation gives 2 & 3 equal to
        // 2; both reload the image.
        long changed = dirtyFlags & 3L;
        if (changed != 0L) {
            // The stored value is treated as a path and always prefixed; a null path is appended
            // as the word null by StringBuilder.
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("http://image.video.example/");
            stringBuilder.append(avatarPath);
            fullUrl = stringBuilder.toString();
        }
        if (changed != 0L) {
            ImageBindingAdapters.loadImage(this.avatar, fullUrl);
        }
    }
}
