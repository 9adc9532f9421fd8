/*
 * setVideoImage stores a cover path, sets bit 0x1 and requests a rebind. executeBindings then puts
 * a fixed image-host prefix before the path and passes the result to
 * ImageBindingAdapters.loadImage for coverView. The constructor finds ten views through
 * mapBindings, eight from the id table plus slot 1 for the cover and slot 0 for the RelativeLayout
 * root, and hands them to VideoPlayerBinding.
 */
package com.obvatec.vedioshop.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.R;

/**
 * Binds the cover image of a video item from videoImage. The other views are only located, not
 * bound.
 */
public class ItemVideoBinding extends VideoPlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Values are slots in the bindings array. Slot 0 (the root) and slot 1 (the cover image)
        // are not in this table.
        sViewsWithIds.put(R.id.video_iv_progress, 2);
        sViewsWithIds.put(R.id.video_like_view, 3);
        sViewsWithIds.put(R.id.video_controller, 4);
        sViewsWithIds.put(R.id.video_iv_play, 5);
        sViewsWithIds.put(R.id.my_seek_bar, 6);
        sViewsWithIds.put(R.id.ll_time, 7);
        sViewsWithIds.put(R.id.tv_time, 8);
        sViewsWithIds.put(R.id.tv_end_time, 9);
    }
    // dirty flags: 0x1 videoTitle, 0x2 initial binding
    private long mDirtyFlags = -1L;

    public ItemVideoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size, covering slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemVideoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow VideoPlayerBinding's constructor, not slot order. A cast that does
        // not match the view at its slot throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (com.obvatec.vedioshop.view.MySeekBar) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.obvatec.vedioshop.view.ControllerView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[2]
            , (com.obvatec.vedioshop.view.LikeView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.coverView.setTag(null);
        this.playerRoot.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x2, which is inside the 0x3 mask, so the first pass loads a
        // cover even before setVideoImage is called. While mVideoImage is still null, the URL ends
        // with the text null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 41 is the id setVideoImage passes to notifyPropertyChanged, so the two must stay in
            // step.
            if (41 == variableId) {
                // A value that is not a String throws ClassCastException instead of returning
                // false.
                setVideoImage((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVideoImage(@Nullable java.lang.String VideoImage) {
        this.mVideoImage = VideoImage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing the bits together means a setVideoImage call made during
            // this pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // image host + videoTitle
        java.lang.String coverUrl = null;
        // videoTitle
        java.lang.String videoTitle = mVideoImage;

        // 0x3 is the image bit plus the initial bit. For a path such as covers/a.jpg, coverUrl is
        // the host prefix followed directly by covers/a.jpg, with no separator added.
        if ((dirtyFlags & 0x3L) != 0) {

                coverUrl = ("http://image.video-cdn.example/") + (videoTitle);
        }
        // This test uses the same mask as the one above, so loadImage runs on exactly the passes
        // that built coverUrl.
        if ((dirtyFlags & 0x3L) != 0) {
            com.obvatec.vedioshop.adapter.ImageBindingAdapters.loadImage(this.coverView, coverUrl);
        }
    }
}
