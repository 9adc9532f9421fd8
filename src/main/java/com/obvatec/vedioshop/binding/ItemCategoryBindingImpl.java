/*
 * Binds a category cell to the selected CategoryModel held in a CategorySelectViewModel's
 * LiveData. That LiveData is observed in local field slot 0, so a new value sets bit 0x1 and
 * redraws the icon and title without the view model being set again. Replacing the view model
 * (0x4) or a full invalidation (0x8) re-reads the LiveData and moves the observation to the
 * current instance. The listener (0x2) is read only at click time, so changing it never redraws
 * anything.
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
import androidx.lifecycle.LiveData;

import com.obvatec.vedioshop.activity.category.CategorySelectViewModel;
import com.obvatec.vedioshop.adapter.ImageBindingAdapters;
import com.obvatec.vedioshop.listeners.IndexedClickListener;
import com.obvatec.vedioshop.model.CategoryModel;
import com.obvatec.vedioshop.util.OnItemClickListener;

/**
 * Binds a child category cell: its image and name; a tap hands the category to the listener.
 */
public class ItemCategoryBindingImpl extends ItemCategoryBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This is null because every view is found through its binding tag rather than by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;

    public ItemCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the icon at 1 and the title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field slot 0 for the LiveData registered in executeBindings.
        super(bindingComponent, root, 1, (ImageView) bindings[1], (TextView) bindings[2]);
        this.icon.setTag(null);
        this.title.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x8 alone is enough, because it satisfies both the 0xd mask and the
            // click-listener mask.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 36 and 8 are cast to their types, so a mismatched object throws a
        // ClassCastException.
        if (36 == variableId) {
            setListener((OnItemClickListener) variable);
        } else if (8 == variableId) {
            setCategory((CategorySelectViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable OnItemClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            // Bit 0x2 is in neither mask of executeBindings, so this schedules a pass that changes
            // no view. onItemClick reads the field directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setCategory(@Nullable CategorySelectViewModel category) {
        this.category = category;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the LiveData in slot 0 reporting field id 0 marks the cell dirty. Any other change
        // is ignored.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategorySelectViewModel category = this.category;
        LiveData<CategoryModel> selectedCategory = null;
        CategoryModel categoryModel = null;
        String categoryName = null;
        String categoryImage = null;

        // 0x1 value changed, 0x4 category replaced, 0x8 full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {
            if (category != null) {
                selectedCategory = category.getSelectedCategory();
            }
            // The observer in slot 0 is moved to the current LiveData, or dropped when it is null,
            // so an old view model's LiveData stops triggering rebinds.
            updateLiveDataRegistration(0, selectedCategory);
            if (selectedCategory != null) {
                // A null LiveData or null value leaves both the name and the image null, so the
                // cell is cleared.
                categoryModel = selectedCategory.getValue();
            }
            if (categoryModel != null) {
                categoryName = categoryModel.getCategoryName();
                categoryImage = categoryModel.getCategoryImage();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A non-null image name gets the fixed host prefix, so "a.png" becomes the prefix
            // followed by "a.png". A null name passes null instead of the bare prefix.
            ImageBindingAdapters.loadImage(this.icon, categoryImage != null ? "http://image.video-cdn.example/" + categoryImage : null);
            TextViewBindingAdapter.setText(this.title, categoryName);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The click listener is attached only on a full invalidation, since mCallback1 never
            // changes.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        OnItemClickListener listener = this.listener;
        CategorySelectViewModel category = this.category;
        // The LiveData is read at tap time, so the click reports its current value even if that
        // value has not been drawn yet.
        if (listener != null && category != null && category.getSelectedCategory().getValue() != null) {
            CategoryModel categoryModel = category.getSelectedCategory().getValue();
            // The position argument is always 0 here; the model and its category id carry the
            // information.
            listener.onItemClick(0, categoryModel, categoryModel.getCategoryId());
        }
    }

    /**
     * This initializer still runs before the constructor body, so invalidateAll's 0x8 replaces it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
