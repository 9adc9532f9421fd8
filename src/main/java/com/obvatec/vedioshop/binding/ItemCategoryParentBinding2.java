/*
 * Binds a parent-category row's title to the category selection state. setCategoryState stores a
 * CategorySelectViewModel and marks bit 0x2, and executeBindings then reads its selectedCategory
 * LiveData, registers it as observed field 0 and shows the selected CategoryModel's name in
 * titleText, colored by whether that model is flagged selected. When the LiveData's value changes,
 * onFieldChange routes to onDataChanged, which marks bit 0x1 so the next pass re-reads it.
 * invalidateAll marks bit 0x4, and any of the three bits refreshes both the title text and its
 * color.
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.activity.category.CategorySelectViewModel;
import com.obvatec.vedioshop.model.CategoryModel;

public class ItemCategoryParentBinding2 extends ItemCategoryParentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mRoot;

    public ItemCategoryParentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots are mapped, the root at 0 and the title text at 1. No views are looked
        // up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemCategoryParentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves one observed-field slot for the selectedCategory LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
        );
        this.titleText.setTag(null);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setCategoryState((CategorySelectViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCategoryState(@Nullable CategorySelectViewModel CategoryState) {
        this.categoryState = CategoryState;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategorySelectViewModel categoryState = this.categoryState;
        Boolean categorySelectIsSelect = null;
        int titleTextColor = 0;
        CategoryModel selectedCategoryCategoryModel = null;
        LiveData<CategoryModel> selectedCategory = null;
        String selectedCategoryCategoryModelCategoryName = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (categoryState != null) {
                // read categoryState.selectedCategory
                selectedCategory = categoryState.getSelectedCategory();
            }
            // Registering on every pass moves the observer when selectedCategory returns a
            // different LiveData, and a null LiveData drops the old registration. Without it,
            // later changes to the selected category would not redraw the row.
            updateLiveDataRegistration(0, selectedCategory);


            if (selectedCategory != null) {
                // read categoryState.selectedCategory.getValue()
                selectedCategoryCategoryModel = selectedCategory.getValue();
            }


            if (selectedCategoryCategoryModel != null) {
                // read categoryState.selectedCategory.getValue().categoryIsSelect
                categorySelectIsSelect = selectedCategoryCategoryModel.getCategoryIsSelect();
                // read categoryState.selectedCategory.getValue().categoryName
                selectedCategoryCategoryModelCategoryName = selectedCategoryCategoryModel.getCategoryName();
            }

            boolean categoryStateSelectedCategoryIsSelect = false;


            // safeUnbox turns a missing flag into false. So a null view model, LiveData value or
            // flag leaves a null title in the subtext color, while a true flag picks the red color
            // resource.
            categoryStateSelectedCategoryIsSelect = ViewDataBinding.safeUnbox(categorySelectIsSelect);
            if ((dirtyFlags & 0x7L) != 0) {
                if (categoryStateSelectedCategoryIsSelect) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            titleTextColor = categoryStateSelectedCategoryIsSelect ? getColorFromResource(titleText, R.color.red_FF0041) : getColorFromResource(titleText, R.color.subTextColor);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, selectedCategoryCategoryModelCategoryName);
            this.titleText.setTextColor(titleTextColor);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only field 0, the selectedCategory LiveData, is observed, so any other id
                // reports no change.
                return onDataChanged((MutableLiveData<CategoryModel>) object, fieldId);
        }
        return false;
    }

    private boolean onDataChanged(MutableLiveData<CategoryModel> DataChanged, int fieldId) {
        switch (fieldId) {
            // Marking bit 0x1 and returning true makes the binding schedule another pass, where
            // the 0x7 mask re-reads the current value.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
