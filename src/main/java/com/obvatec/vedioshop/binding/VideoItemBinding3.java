/*
 * Binds one video card from a VideoResponse and an optional label string. setLabel and setVideo
 * each store their value, set their own dirty bit and request a rebind. executeBindings then
 * recomputes only the values whose bits are set: label work runs under mask 0x5 and video work
 * under mask 0x6, while the full-invalidation bit 0x4 lies in both. Video data becomes counts, a
 * nickname, two image URLs, three visibilities and an icon color, written to views whose field
 * names often differ from what they show.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class VideoItemBinding3 extends VideoDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only this table is filled. It lets mapBindings find four views that have no bindings by
     * resource id, placing them in slots 15 to 18.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    static {
        // These slot numbers must match the indexes cast in the constructor below. Slot 16 becomes
        // the second superclass view, and slots 17 and 18 become the two IconFontTextViews.
        sViewsWithIds.put(com.obvatec.vedioshop.R.id.tv_content_ll, 15);
        sViewsWithIds.put(com.obvatec.vedioshop.R.id.rl_like, 16);
        sViewsWithIds.put(com.obvatec.vedioshop.R.id.view_controller_iv_comment, 17);
        sViewsWithIds.put(com.obvatec.vedioshop.R.id.view_controller_iv_share, 18);
    }

    public VideoItemBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots cover indexes 0 to 18: the bound views come before the four id-only views
        // registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private VideoItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each superclass view is chosen by its bindings index. For example, slot 1 is the
        // LinearLayout bound as likeLayout and slot 13 is the IconFontTextView bound as
        // followIcon.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (com.obvatec.vedioshop.view.IconFontTextView) bindings[17]
            , (com.obvatec.vedioshop.view.CircleImageView) bindings[9]
            , (com.obvatec.vedioshop.view.IconFontTextView) bindings[11]
            , (com.obvatec.vedioshop.view.IconFontTextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        this.backImage.setTag(null);
        // mboundView0, mboundView2 and mboundView3 exist only here, because the superclass has no
        // fields for them.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.likeLayout.setTag(null);
        this.likeText.setTag(null);
        this.commentText.setTag(null);
        this.shareImage.setTag(null);
        this.followLayout.setTag(null);
        this.nameText.setTag(null);
        this.descText.setTag(null);
        this.avatar.setTag(null);
        this.followIcon.setTag(null);
        this.countText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initializer of mDirtyFlags with 0x4 and schedules the first
        // bind.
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
                // 0x4 falls inside both the 0x5 and 0x6 masks, so a full invalidation recomputes
                // the label section and the video section together.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the ids used by setLabel and setVideo are accepted. Any other id returns false.
        if (1 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setVideo((com.obvatec.vedioshop.model.VideoResponse) variable);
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
    public void setLabel(@Nullable java.lang.String Label) {
        this.label = Label;
        synchronized(this) {
            // A new label sets 0x1. This touches only mboundView3 and likeLayout, never the
            // video-driven views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setVideo(@Nullable com.obvatec.vedioshop.model.VideoResponse Video) {
        this.video = Video;
        synchronized(this) {
            // A new video sets 0x2. This redraws every video-driven view but leaves the label
            // views alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setter running mid-bind
            // re-marks its bits and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String label = this.label;
        com.obvatec.vedioshop.model.VideoResponse video = this.video;
        int labelNullViewGONEViewVISIBLE = 0;

        // A null label gives GONE, and any non-null label, including an empty one, gives VISIBLE.
        // That visibility is applied to likeLayout.
        if ((dirtyFlags & 0x5L) != 0) {
                // read label == null
                boolean labelNull = (label) == (null);
            // Bits above 0x4 are set only on the local copy. They record which side of a condition
            // was taken, following the mapping at the end of the class, and never reach
            // mDirtyFlags.
            if((dirtyFlags & 0x5L) != 0) {
                if(labelNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read label == null ? View.GONE : View.VISIBLE
                labelNullViewGONEViewVISIBLE = ((labelNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        java.lang.Integer videoFollowState = null;
        java.lang.String videoContent = null;
        java.lang.String likeCountText = null;
        java.lang.String nicknameText = null;
        java.lang.String authorImageUrl = null;
        java.lang.String commentCountText = null;
        java.lang.String shareCountText = null;
        java.lang.String productImageUrl = null;
        java.lang.String videoProductName = null;
        int productVisibility = 0;
        int likeIconColor = 0;
        int followStateVisibility = 0;

        // With a null video every boxed value stays null, so the counts read "null", the nickname
        // reads "@null", and both follow and like states unbox to 0.
        if ((dirtyFlags & 0x6L) != 0) {
                java.lang.Integer videoProductId = null;
                java.lang.Integer videoLikeCount = null;
                java.lang.String videoNickname = null;
                java.lang.String videoUserImage = null;
                java.lang.Integer videoCommentCount = null;
                java.lang.Integer videoLikeState = null;
                java.lang.Integer videoShareCount = null;
                java.lang.String videoProductImage = null;

                if (video != null) {
                    videoContent = video.getVideoName();
                    videoFollowState = video.getIsFollow();
                    videoProductId = video.getVideoProductId();
                    videoLikeCount = video.getVideoSupport();
                    videoNickname = video.getUserNikename();
                    videoUserImage = video.getUserImage();
                    videoCommentCount = video.getVideoComment();
                    videoLikeState = video.getIsCollect();
                    videoShareCount = video.getVideoForward();
                    videoProductName = video.getProductName();
                    videoProductImage = video.getProductImage();
                }

            // safeUnbox turns a null Integer into 0. A missing follow state therefore counts as
            // "not 1", and the views stay visible.
            int followStateValue = ViewDataBinding.safeUnbox(videoFollowState);
            // read video.productId == null
            boolean productIdNull = videoProductId == null;
            // Each count is a boxed Integer joined to "", so 12 becomes "12" and null becomes
            // "null".
            likeCountText = "" + videoLikeCount;
            nicknameText = "@" + videoNickname;
            // image paths are relative to the media host
            authorImageUrl = "http://image.media-cdn.example/" + videoUserImage;
            commentCountText = "" + videoCommentCount;
            int likeStateValue = ViewDataBinding.safeUnbox(videoLikeState);
            shareCountText = "" + videoShareCount;
            // Both URLs get the same host prefix. The author's image goes to the avatar view and
            // the product image goes to shareImage.
            productImageUrl = "http://image.media-cdn.example/" + videoProductImage;

                if((dirtyFlags & 0x6L) != 0) {
                    if(productIdNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

            // Only the exact value 1 counts as followed or liked. A value of 2 is treated the same
            // as 0.
            boolean followStateOne = followStateValue == 1;
            // With no product id the product row (followLayout) is hidden, and otherwise it is
            // shown.
            productVisibility = productIdNull ? android.view.View.GONE : android.view.View.VISIBLE;
            boolean likeStateOne = likeStateValue == 1;

                if((dirtyFlags & 0x6L) != 0) {
                    if(followStateOne) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(likeStateOne) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

            // read video.followState == 1 ? View.GONE : View.VISIBLE
            followStateVisibility = followStateOne ? android.view.View.GONE : android.view.View.VISIBLE;
            // read video.likeState == 1 ? red_FF0041 : white
            likeIconColor = getColorFromResource(this.followIcon, likeStateOne ? com.obvatec.vedioshop.R.color.red_FF0041 : com.obvatec.vedioshop.R.color.white);
        }
        // All video-driven views are written together under the same 0x6 condition that computed
        // their values.
        if ((dirtyFlags & 0x6L) != 0) {
            // Both backImage and mboundView2 follow the follow state. They are GONE when isFollow
            // is 1 and VISIBLE otherwise.
            this.backImage.setVisibility(followStateVisibility);
            this.mboundView2.setVisibility(followStateVisibility);
            // likeText shows the video name and commentText the "@" nickname. descText shows the
            // comment count, countText the like count and timeText the share count.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeText, videoContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentText, nicknameText);
            com.obvatec.vedioshop.adapter.ImageBindingAdapters.loadImage(this.shareImage, productImageUrl);
            this.followLayout.setVisibility(productVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, videoProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, commentCountText);
            com.obvatec.vedioshop.adapter.ImageBindingAdapters.loadImage(this.avatar, authorImageUrl);
            // The like color is set as followIcon's text color, which applies because the icon is
            // an IconFontTextView.
            this.followIcon.setTextColor(likeIconColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, likeCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, shareCountText);
        }
        // Runs on a label change or a full invalidation. mboundView3 gets the label text, and
        // likeLayout gets the visibility computed from label == null.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, label);
            this.likeLayout.setVisibility(labelNullViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): video
        flag 2 (0x4L): null
        flag 3 (0x8L): video.likeState == 1 false
        flag 4 (0x10L): video.likeState == 1 true
        flag 5 (0x20L): video.followState == 1 false
        flag 6 (0x40L): video.followState == 1 true
        flag 7 (0x80L): video.productId == null false
        flag 8 (0x100L): video.productId == null true
        flag 9 (0x200L): label == null false
        flag 10 (0x400L): label == null true
    flag mapping end*/
}
