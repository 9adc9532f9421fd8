/*
 * Connects a four-tab bar and an add-video button to a MainViewModel in both directions. Each tab
 * click goes through an IndexedClickListener, whose number onItemClick maps to a tab index on the
 * view model. The model's tabIndex live data is observed as local field 0; a change sets dirty bit
 * 0x1 and schedules a rebind, and executeBindings then recolours the tabs so only the selected one
 * uses homeMenuSelect. setViewModel sets 0x2 and invalidateAll sets 0x4. executeBindings takes and
 * clears these bits under the object's lock and touches only the views the set bits affect.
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
import com.obvatec.vedioshop.activity.main.MainViewModel;
import com.obvatec.vedioshop.listeners.IndexedClickListener;

public class MainTabBarBinding extends MainBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 6 and 7 are found by id. Slots 1 to 5 are the tagged tab texts and add button, and
        // slot 0 is the root, giving the 8 slots passed to mapBindings.
        sViewsWithIds.put(com.obvatec.vedioshop.R.id.fragment_container, 6);
        sViewsWithIds.put(com.obvatec.vedioshop.R.id.linearLayout, 7);
    }

    /**
     * Created on first need in executeBindings and then reused across rebinds. Only the model it
     * points to is swapped.
     */
    private MainTabClickListener mVideoAddClickListener;
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mRootView;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback2;

    public MainTabBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MainTabBarBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The 1 is the count of observed fields: the tabIndex live data at local field 0.
        super(bindingComponent, root, 1, (android.widget.FrameLayout) objects[6], (android.widget.LinearLayout) objects[7], (android.widget.ImageView) objects[3], (android.widget.TextView) objects[1], (android.widget.TextView) objects[2], (android.widget.TextView) objects[4], (android.widget.TextView) objects[5]);
        // mapBindings found these views by their binding tags. The tags are cleared once the views
        // are held in fields.
        this.videoAddButton.setTag(null);
        this.tab0.setTag(null);
        this.tab1.setTag(null);
        this.tab2.setTag(null);
        this.tab3.setTag(null);
        this.mRootView = (ConstraintLayout) objects[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // The number given to each listener is the sourceId that onItemClick receives. tab0 gets 1
        // and tab3 gets 4, one more than the tab index each one selects.
        this.mCallback3 = new IndexedClickListener(this, 3);
        this.mCallback1 = new IndexedClickListener(this, 1);
        this.mCallback4 = new IndexedClickListener(this, 4);
        this.mCallback2 = new IndexedClickListener(this, 2);
        // Sets the full-rebind bit 0x4, so the first pass attaches the tab listeners. That only
        // happens on that bit.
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
            // Sets only 0x4, dropping any pending 0x1 or 0x2. That is enough because every guarded
            // block in executeBindings also runs on 0x4.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the tabIndex live data registered in executeBindings. No other
                // field is observed.
                return onChangeViewModelTabIndex((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTabIndex(MutableLiveData<Integer> ViewModelTabIndex, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                            // Marks only the tab colours stale. Returning true makes the base
                            // class schedule a rebind.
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
        // Only id 32 is handled, the same id that setViewModel passes to notifyPropertyChanged.
        if (32 == variableId) {
            setViewModel((com.obvatec.vedioshop.activity.main.MainViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obvatec.vedioshop.activity.main.MainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass re-read tabIndex from the new model and rebuild the
            // add-button listener.
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared together under the lock. A change arriving mid-pass
            // therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MainViewModel viewModel = this.viewModel;
        int tab0TextColor = 0;
        int tab1TextColor;
        int tab3TextColor;
        MainTabClickListener viewModelOnVideoAddClickListener;
        int tab2TextColor;

        // 0x1: tabIndex changed, 0x2: view model changed, 0x4: full rebind
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<Integer> viewModelTabIndex;
            if (viewModel != null) {
                // read viewModel.tabIndex
                viewModelTabIndex = viewModel.tabIndex;
            } else {
                viewModelTabIndex = null;
            }
            // Moves the observation at field 0 to the current model's tabIndex. With a null model
            // nothing stays observed, so later tab changes cannot reach this binding until a model
            // is set.
            updateLiveDataRegistration(0, viewModelTabIndex);
            // safeUnbox turns a missing value into 0. With no model, or a tabIndex holding null,
            // tab0 is drawn as selected.
            int tabIndex = ViewDataBinding.safeUnbox(viewModelTabIndex != null ? viewModelTabIndex.getValue() : null);
            boolean viewModelTabIndex1 = tabIndex == 1;
            boolean viewModelTabIndex3 = tabIndex == 3;
            boolean viewModelTabIndex2 = tabIndex == 2;
            boolean viewModelTabIndex0 = tabIndex == 0;

            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelTabIndex1) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelTabIndex3) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelTabIndex2) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelTabIndex0) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // Each tab takes homeMenuSelect when its index equals tabIndex, and homeMenuUnSelect
            // otherwise. For tabIndex 2 only tab2 gets the select colour; a value outside 0 to 3
            // leaves all four unselected.
            tab1TextColor = viewModelTabIndex1 ? ViewDataBinding.getColorFromResource(this.tab1, R.color.homeMenuSelect) : ViewDataBinding.getColorFromResource(this.tab1, R.color.homeMenuUnSelect);
            tab3TextColor = viewModelTabIndex3 ? ViewDataBinding.getColorFromResource(this.tab3, R.color.homeMenuSelect) : ViewDataBinding.getColorFromResource(this.tab3, R.color.homeMenuUnSelect);
            if (viewModelTabIndex2) {
                tab2TextColor = ViewDataBinding.getColorFromResource(this.tab2, R.color.homeMenuSelect);
            } else {
                tab2TextColor = ViewDataBinding.getColorFromResource(this.tab2, R.color.homeMenuUnSelect);
            }
            tab0TextColor = viewModelTabIndex0 ? ViewDataBinding.getColorFromResource(this.tab0, R.color.homeMenuSelect)
                    : ViewDataBinding.getColorFromResource(this.tab0, R.color.homeMenuUnSelect);
            // The add-button listener is rebuilt only for a new model or a full rebind. A
            // tabIndex-only change (0x1) skips it, and the guard before setOnClickListener leaves
            // the button's current listener in place.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                // read MainViewModel::onVideoAddClick
                MainTabClickListener listener = mVideoAddClickListener;
                if (listener == null) {
                    listener = new MainTabClickListener();
                    mVideoAddClickListener = listener;
                }
                // viewModel is non-null in this branch, so setValue returns the cached listener
                // itself.
                viewModelOnVideoAddClickListener = listener.setValue(viewModel);
            } else {
                // With no model, the next 0x2 or 0x4 pass gives the button a null click listener.
                viewModelOnVideoAddClickListener = null;
            }
        } else {
            tab2TextColor = 0;
            tab3TextColor = 0;
            viewModelOnVideoAddClickListener = null;
            tab1TextColor = 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.videoAddButton.setOnClickListener(viewModelOnVideoAddClickListener);
        }
        // The four tab listeners are fixed objects, so they are attached once, on the full-rebind
        // bit only.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tab0.setOnClickListener(mCallback1);
            this.tab1.setOnClickListener(mCallback2);
            this.tab2.setOnClickListener(mCallback3);
            this.tab3.setOnClickListener(mCallback4);
        }
        // All four colours are written together whenever any of the three bits is set, even if
        // only one tab's state changed.
        if ((dirtyFlags & 0x7L) != 0) {
            this.tab0.setTextColor(tab0TextColor);
            this.tab1.setTextColor(tab1TextColor);
            this.tab2.setTextColor(tab2TextColor);
            this.tab3.setTextColor(tab3TextColor);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // sourceId 1 to 4 comes from the listener on tab0 to tab3. Each one selects tab index
        // sourceId minus one, and clicks with no model are ignored.
        switch(sourceId) {
            case 1: {
                    MainViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.setTabIndex(0);
                    }
                    break;
            }
            case 4: {
                    MainViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.setTabIndex(3);
                    }
                    break;
            }
            case 2: {
                    MainViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.setTabIndex(1);
                    }
                    break;
            }
            case 3: {
                    MainViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.setTabIndex(2);
                    }
                    break;
            }
        }
    }
    // Listener Stub Implementations
    public static class MainTabClickListener implements android.view.View.OnClickListener {
        /**
         * The model the next add-button click goes to. executeBindings sets it through setValue.
         */
        private com.obvatec.vedioshop.activity.main.MainViewModel value;
        public MainTabClickListener setValue(com.obvatec.vedioshop.activity.main.MainViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // This listener is attached only after setValue was given a non-null model, so value
            // is set by the time a click arrives.
            this.value.onVideoAddClick(arg0);
        }
    }

}
