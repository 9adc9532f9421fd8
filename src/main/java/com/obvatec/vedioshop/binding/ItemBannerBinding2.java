/*
 * Binds a banner row. setBanner stores a BannerModel and flags a rebind, and executeBindings joins
 * a fixed base URL with the banner's image path and hands the result to
 * ImageBindingAdapters.loadImage for the circular image view. The root and the image are found by
 * layout tags alone, so no id map is needed. mDirtyFlags, guarded by this object's lock, records
 * whether the banner changed or everything must be rebound.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemBannerBinding2 extends ItemBannerBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBannerBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the tagged image view at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemBannerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obvatec.vedioshop.view.CircleImageView) bindings[1]
            );
        this.avatarImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, which the 0x3 mask catches, so the first
        // pass loads an image even before a banner is set.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setBanner(@Nullable com.obvatec.vedioshop.model.BannerModel banner) {
        this.banner = banner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 6 is the variable id that setVariable routes to this setter.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setBanner((com.obvatec.vedioshop.model.BannerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a setter running during this pass
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String bannerBannerImage = null;
        com.obvatec.vedioshop.model.BannerModel banner = this.banner;

        // 0x3 covers a banner change or invalidate-all.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null banner the path stays null, and the concatenation appends the text
                // null to the base URL.
                if (banner != null) {
                    // read banner.bannerImage
                    bannerBannerImage = banner.getBannerImage();
                }


                // read (image base URL) + (banner.bannerImage)
                bannerBannerImage = ("http://image.cdn-video.shop.example/") + (bannerBannerImage);
        }
        // The same mask guards the load, so a pass without a banner change leaves the image as it
        // is.
        if ((dirtyFlags & 0x3L) != 0) {

            com.obvatec.vedioshop.adapter.ImageBindingAdapters.loadImage(this.avatarImage, bannerBannerImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): banner
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
