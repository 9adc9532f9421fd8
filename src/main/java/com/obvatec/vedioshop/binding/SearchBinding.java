/*
 * Binds a search screen layout to a UserViewModel and colours its two tab buttons from the model's
 * selectedTab live data. selectedTab is observed as local field 0; a change sets bit 0x1,
 * setViewModel sets 0x2 and invalidateAll sets 0x4. executeBindings takes and clears these bits
 * under the lock and recolours both buttons whenever any of them is set. The button matching the
 * selected tab gets red_FF0041 and the other gets white.
 */
package com.obvatec.vedioshop.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.fragment.UserViewModel;

public class SearchBinding extends SearchActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 8 are found by id. Slots 1 and 2 are the two tagged tab buttons and slot 0 is
        // the root, giving the 9 slots passed to mapBindings.
        sViewsWithIds.put(com.obvatec.vedioshop.R.id.action_bar, 3);
        sViewsWithIds.put(com.obvatec.vedioshop.R.id.serach_back, 4);
        sViewsWithIds.put(com.obvatec.vedioshop.R.id.ed_search, 5);
        sViewsWithIds.put(com.obvatec.vedioshop.R.id.search_menu_ll, 6);
        sViewsWithIds.put(com.obvatec.vedioshop.R.id.search_refresh_layout, 7);
        sViewsWithIds.put(com.obvatec.vedioshop.R.id.serach_recycler_view, 8);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mRootView;

    public SearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SearchBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The 1 is the single observed field: selectedTab at local field 0.
        super(bindingComponent, root, 1, (androidx.constraintlayout.widget.ConstraintLayout) objects[3], (android.widget.EditText) objects[5], (android.widget.LinearLayout) objects[6], (android.widget.TextView) objects[2], (android.widget.TextView) objects[1], (com.scwang.smart.refresh.layout.SmartRefreshLayout) objects[7], (androidx.appcompat.widget.AppCompatImageView) objects[4], (androidx.recyclerview.widget.RecyclerView) objects[8]);
        this.mRootView = (ConstraintLayout) objects[0];
        this.mRootView.setTag(null);
        this.listButton.setTag(null);
        this.gridButton.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first pass reads selectedTab and colours both buttons.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return !(this.mDirtyFlags == 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Field 0 is the selectedTab live data registered in executeBindings.
                return onChangeViewModelTabIndex((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTabIndex(MutableLiveData<Integer> ViewModelTabIndex, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                            // Marking 0x1 and returning true makes the base class schedule the
                            // recolouring pass.
                            this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only id 62 is handled, the same id that setViewModel announces through
        // notifyPropertyChanged.
        if (62 == variableId) {
            setViewModel((com.obvatec.vedioshop.fragment.UserViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obvatec.vedioshop.fragment.UserViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass move the observation to the new model's selectedTab.
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copying and clearing together under the lock keeps changes made during the pass for
            // a later one.
            this.mDirtyFlags = 0;
        }
        UserViewModel viewModel = this.viewModel;
        int secondTabTextColor = 0;
        int firstTabTextColor;

        // 0x1: tabIndex changed, 0x2: view model changed, 0x4: full rebind
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<Integer> viewModelTabIndex;
            if (viewModel != null) {
                // read viewModel.selectedTab
                viewModelTabIndex = viewModel.selectedTab;
            } else {
                viewModelTabIndex = null;
            }
            // Re-registered on every pass, so the observed live data always belongs to the current
            // model. A null model stops observation.
            updateLiveDataRegistration(0, viewModelTabIndex);
            // A null model or a null value unboxes to 0, which shows the first tab as selected.
            int tabIndex = ViewDataBinding.safeUnbox(viewModelTabIndex != null ? viewModelTabIndex.getValue() : null);

            // read viewModel.selectedTab == 0
            boolean viewModelTabIndex0 = tabIndex == 0;
            // read viewModel.selectedTab == 1
            boolean viewModelTabIndex1 = tabIndex == 1;

            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelTabIndex0) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }

            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelTabIndex1) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // Example: selectedTab 1 gives gridButton white and listButton red_FF0041. A value
            // other than 0 or 1 leaves both buttons white.
            firstTabTextColor = viewModelTabIndex0 ? ViewDataBinding.getColorFromResource(this.gridButton, R.color.red_FF0041) : ViewDataBinding.getColorFromResource(this.gridButton, R.color.white);
            secondTabTextColor = viewModelTabIndex1 ? ViewDataBinding.getColorFromResource(this.listButton, R.color.red_FF0041) : ViewDataBinding.getColorFromResource(this.listButton, R.color.white);
        } else {
            firstTabTextColor = 0;
        }

        // Both buttons are written whenever any bit is set. The zeros from the other branch are
        // never applied, because this guard fails in that case too.
        if ((dirtyFlags & 0x7L) != 0) {
            this.listButton.setTextColor(secondTabTextColor);
            this.gridButton.setTextColor(firstTabTextColor);
        }
    }
}
