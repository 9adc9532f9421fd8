/*
 * Binds an avatar image for a banner row. setAvatarUrl stores a path fragment and marks bit 0x1,
 * and executeBindings prefixes it with a fixed upload base address and passes the result to
 * ImageBindingAdapters.loadImage for avatarView. invalidateAll marks bit 0x2, so the first pass
 * after construction loads the image as well.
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

public class ItemJoinProductBannerBinding extends AvatarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mRoot;

    public ItemJoinProductBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped, the root and the avatar view. The zero passed to the superclass
        // means nothing is observed, which is why onFieldChange always returns false.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemJoinProductBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CircleImageView) bindings[1]
        );
        this.avatarView.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the avatarUrl variable id is accepted; any other id returns false so the caller
        // knows the variable does not belong to this layout.
        if (18 == variableId) {
            setAvatarUrl((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAvatarUrl(@Nullable String avatarUrl) {
        this.avatarUrl = avatarUrl;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String avatarAvatarUrlItem = null;
        String avatarUrl = this.avatarUrl;

        if ((dirtyFlags & 0x3L) != 0) {


            // The path is joined to the base by plain concatenation. A fragment such as a.jpg
            // yields the base followed by a.jpg, and a null fragment yields the base followed by
            // the text null.
            avatarAvatarUrlItem = ("http://www.shop.example:81/fenx/data/upload/item/") + (avatarUrl);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapters.loadImage(this.avatarView, avatarAvatarUrlItem);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
