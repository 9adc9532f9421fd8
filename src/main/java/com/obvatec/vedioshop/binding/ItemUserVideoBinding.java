/*
 * Binds one video row. It loads the cover image from a fixed host prefix plus the video's image
 * path, writes the video's getVideoSupport value as the title text, and routes clicks on the row
 * and on deleteImage into onItemClick through two IndexedClickListener objects. onItemClick passes
 * action 0 or 1, the video and the position to the OnItemClickListener. Only a video model change
 * or a full rebind updates views. The position and listener are stored and read when a click
 * happens.
 */
package com.obvatec.vedioshop.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.adapter.ImageBindingAdapters;
import com.obvatec.vedioshop.listeners.IndexedClickListener;
import com.obvatec.vedioshop.model.VideoResponse;
import com.obvatec.vedioshop.util.OnItemClickListener;

public class ItemUserVideoBinding extends VideoItemBinding2 implements IndexedClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();

        // Only R.id.iv_like is located by id, into slot 4. Slots 1 to 3 and the root are filled
        // without the table.
        sViewsWithIds.put(R.id.iv_like, 4);

    }


    @NonNull
    private final ConstraintLayout root;



    @Nullable
    private final android.view.View.OnClickListener clickCallback2;

    @Nullable
    private final android.view.View.OnClickListener clickCallback1;

    // bit 0: position, bit 1: video model, bit 2: view model, bit 3: full rebind
    private long dirtyFlags = -1;

    public ItemUserVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemUserVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[4], (ImageView) bindings[3]
                , (ImageView) bindings[1], (TextView) bindings[2]
        );

        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);

        deleteImage.setTag(null);
        coverImage.setTag(null);
        titleText.setTag(null);

        setRootTag(root);
        // 1 goes to the root and 2 to deleteImage, matching the cases in onItemClick.
        clickCallback2 = new IndexedClickListener(this, 2);
        clickCallback1 = new IndexedClickListener(this, 1);

        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int index, Object obj, int fieldId) {
        switch (index) {
            default:
                return false;
        }
    }


    @Override
    public void setViewModel(@Nullable OnItemClickListener viewModel) {
        // Bit 2 is outside both masks in executeBindings (0b1010 and 0b1000), so no view changes.
        // onItemClick reads the listener at click time.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0b100L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer position) {
        // Bit 0 is also outside every mask, because the position matters only when a click reads
        // it.
        this.position = position;
        synchronized (this) {
            dirtyFlags |= 0b01L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setVideoModel(@Nullable VideoResponse videoModel) {
        // Bit 1 is in mask 0b1010, so the cover image and title are refreshed on the next pass.
        this.videoModel = videoModel;
        synchronized (this) {
            dirtyFlags |= 0b10L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }


    @Override
    public final void onItemClick(int index, View view) {
        // Only the listener must be non-null; a null video or position is passed on as is. A row
        // click at position 3 calls onItemClick(0, video, 3), and a deleteImage click calls
        // onItemClick(1, video, 3).
        switch (index) {
            case 1: {
                final Integer position = this.position;
                final VideoResponse videoModel = this.videoModel;
                final OnItemClickListener viewModel = this.viewModel;
                final boolean preCondition = viewModel != null;

                if (preCondition) {

                    viewModel.onItemClick(0, videoModel, position);
                }
                break;
            }
            case 2: {
                final Integer position = this.position;
                final VideoResponse videoModel = this.videoModel;
                final OnItemClickListener viewModel = this.viewModel;
                final boolean preCondition = viewModel != null;

                if (preCondition) {

                    viewModel.onItemClick(1, videoModel, position);
                }
                break;
            }
        }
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
            // Bit 3 alone selects both blocks in executeBindings.
            dirtyFlags = 0b1000L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 44, 64 or 36 returns false, so the caller knows the variable was not
        // taken.
        if (44 == variableId) {
            setPosition((Integer) variable);
        } else if (64 == variableId) {
            setVideoModel((VideoResponse) variable);
        } else if (36 == variableId) {
            setViewModel((OnItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        String stringValueOfVideoImage = null;
        Integer videoSupport = null;
        String image = null;
        String title = null;

        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setter running during the pass schedules a new
        // one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final VideoResponse videoModel = this.videoModel;


        // With no video, the URL ends in "null" and the title is "null". A getVideoSupport value
        // of 12 shows "12".
        if ((dirtyFlags & 0b1010L) != 0) {




            if (videoModel != null) {
                image = videoModel.getVideoImage();
                videoSupport = videoModel.getVideoSupport();
            }
            stringValueOfVideoImage = "http://image.media-host.example/".concat(String.valueOf(image));
            title = String.valueOf(videoSupport);
        }

        // The callbacks are final fields, so they are attached once per full rebind.
        if ((dirtyFlags & 0b1000L) != 0) {

            this.root.setOnClickListener(clickCallback1);
            this.deleteImage.setOnClickListener(clickCallback2);
        }

        if ((dirtyFlags & 0b1010L) != 0) {

            ImageBindingAdapters.loadImage(this.coverImage, stringValueOfVideoImage);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

}
