/*
 * Fills one list row from an AppraiseResponse: its content, user nickname, creation time and an
 * avatar image loaded from a fixed host prefix plus the user image path. The setter stores the
 * response, sets dirty bit 1 and requests a rebind; invalidateAll sets bit 2; executeBindings
 * clears the flags under the same lock and rewrites all four views when either bit is set. The row
 * exposes no click handling.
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
import com.obvatec.vedioshop.model.AppraiseResponse;
import com.obvatec.vedioshop.view.CircleImageView;

public class ItemAppraiseBinding
extends AppraiseBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means no views are found by id; all five come from the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1 but the constructor's invalidateAll replaces it with 2 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public ItemAppraiseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root layout at 0 and the four bound views at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemAppraiseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is kept here as rootLayout; the other four are handed to the parent in the order
        // its constructor expects.
        super(bindingComponent, root, 0, (TextView)bindings[4], (CircleImageView)bindings[1], (TextView)bindings[2], (TextView)bindings[3]);
        this.nameView.setTag(null);
        this.avatar.setTag(null);
        this.timeView.setTag(null);
        this.contentView.setTag(null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setAppraiseResponse(@Nullable AppraiseResponse appraiseResponse) {
        this.appraiseResponse = appraiseResponse;
        synchronized (this) {
            // Bit 1 marks a new response; hasPendingBindings reports true until executeBindings
            // clears it.
            this.mDirtyFlags |= 1L;
        }
        // Same id that setVariable matches, so observers learn of the new response.
        this.notifyPropertyChanged(4);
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
            // Overwrites the flags with the invalidate bit, forcing a full rewrite of the row on
            // the next pass.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Returns false for any other id so the caller can report the variable as unknown.
        if (4 == variableId) {
            this.setAppraiseResponse((AppraiseResponse)variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String avatarUrl;
        String time;
        String name;
        String content;
        AppraiseResponse response;
        synchronized (this) {
            // Reading and zeroing in one locked step keeps a concurrent setter's bit for the
            // following pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        response = this.appraiseResponse;
        content = null;
        name = null;
        avatarUrl = null;
        // Masks bits 1 and 2: after setAppraiseResponse the flags are 1, and 1 & 3 is 1, so the
        // views are rewritten; after invalidateAll, 2 & 3 is 2.
        long changed = dirtyFlags & 3L;
        if (changed != 0L) {
            if (response != null) {
                content = response.getAppraiseContent();
                name = response.getUserNikename();
                avatarUrl = response.getUserImage();
                time = response.getAppraiseCreateTime();
            } else {
                time = null;
            }
            // The prefix is always added, even when the response is null; then the path is null
            // and StringBuilder appends it as the word null.
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("http://image.video.example/");
            stringBuilder.append(avatarUrl);
            avatarUrl = stringBuilder.toString();
        } else {
            time = null;
        }
        // All four views are set together, so a null response clears the three texts rather than
        // leaving old values.
        if (changed != 0L) {
            TextViewBindingAdapter.setText(this.nameView, name);
            ImageBindingAdapters.loadImage(this.avatar, avatarUrl);
            TextViewBindingAdapter.setText(this.timeView, time);
            TextViewBindingAdapter.setText(this.contentView, content);
        }
    }
}
