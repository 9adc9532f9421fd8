/*
 * Binds one video grid item to VideoResponse. The thumbnail URL is built from the video image
 * name, and durationText shows getVideoSupport as text. Clicks on the row and on the play icon
 * pass an action code, the video and the Integer position to OnItemClickListener. The dirty bits
 * are 0x1 for position, 0x2 for video, 0x4 for item model and 0x8 for full invalidation. Only 0x2
 * and 0x8 change views, because position and itemModel are read when a click happens.
 */
package com.obvatec.vedioshop.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.listeners.IndexedClickListener;
import com.obvatec.vedioshop.model.VideoResponse;
import com.obvatec.vedioshop.util.OnItemClickListener;

public class ItemUserSerctBinding extends VideoItemBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_like, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public ItemUserSerctBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 5 slots: the root at 0, three tagged views at 1–3 and iv_like at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemUserSerctBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.playIcon.setTag(null);
        this.thumbImage.setTag(null);
        this.durationText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
            // Bit 0x8 lies in both masks (0xa and 0x8), so it reapplies the image, the text and
            // the listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the position, 64 is the video and 36 is the click listener. Unknown ids return
        // false.
        if (44 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (64 == variableId) {
            setVideo((com.obvatec.vedioshop.model.VideoResponse) variable);
        }
        else if (36 == variableId) {
            setItemModel((OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPosition(@Nullable Integer Position) {
        // Bit 0x1 is not in any mask used by executeBindings. The new position only shows up in
        // later clicks.
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setVideo(@Nullable VideoResponse Video) {
        this.videoModel = Video;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    public void setItemModel(@Nullable OnItemClickListener ItemModel) {
        this.itemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer videoModelGetVideoSupport = null;
        com.obvatec.vedioshop.model.VideoResponse videoModel = this.videoModel;
        java.lang.String videoImageUrl = null;
        java.lang.String videoModelVideoImage = null;
        java.lang.String stringValueOfVideoModelGetVideoSupport = null;

        // 0xa is 0x2 | 0x8: the video changed or everything was invalidated.
        if ((dirtyFlags & 0xaL) != 0) {
            if (videoModel != null) {
                videoModelVideoImage = videoModel.getVideoImage();
                videoModelGetVideoSupport = videoModel.getVideoSupport();
            }

            videoImageUrl = "http://image.video.example/" + videoModelVideoImage;
            // Turns the Integer into text by concatenation, so a value of 15 shows as "15".
            stringValueOfVideoModelGetVideoSupport = "" + videoModelGetVideoSupport;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listeners never change, so they are set only on a full invalidation.
            this.mRoot.setOnClickListener(mCallback1);
            this.playIcon.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.obvatec.vedioshop.adapter.ImageBindingAdapters.loadImage(this.thumbImage, videoImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, stringValueOfVideoModelGetVideoSupport);
        }
    }

    /**
     * Play-icon clicks (index 2) send action 1 and row clicks (index 1) send action 0. Only the
     * listener must be non-null: the video and the position are passed as they are, even when
     * null.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.obvatec.vedioshop.model.VideoResponse videoModel = this.videoModel;
        java.lang.Integer position = this.position;
        com.obvatec.vedioshop.util.OnItemClickListener itemModel = this.itemModel;
        boolean itemModelJavaLangObjectNull = false;
        itemModelJavaLangObjectNull = (itemModel != null);
        switch(sourceId) {
            case 2:
            {
                if ((itemModelJavaLangObjectNull)) {
                    itemModel.onItemClick(1, videoModel, position);
                }
                break;
            }
            case 1:
            {
                if ((itemModelJavaLangObjectNull)) {
                    itemModel.onItemClick(0, videoModel, position);
                }
                break;
            }
        }
    }
}
