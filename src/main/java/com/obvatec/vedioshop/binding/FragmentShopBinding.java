/*
 * Binds the shop fragment layout to a ShopViewModel held in the inherited fragment field.
 * executeBindings observes selectedTab in slot 0, gives the primary colour only to the tab whose
 * index matches its value and the sub colour to the others, and attaches category, join-group and
 * share click handlers taken from the view model. Tab taps reach onItemClick with ids 1 to 3,
 * which call selectTab with 0 to 2. The resulting LiveData change returns through onFieldChange,
 * sets flag 0x1 and triggers a recolour. mDirtyFlags bits: 0x1 for a selectedTab change, 0x2 for a
 * new view model and 0x4 for a full invalidation.
 */
package com.obvatec.vedioshop.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.fragment.ShopViewModel;
import com.obvatec.vedioshop.listeners.IndexedClickListener;

public class FragmentShopBinding extends ShopFragmentBinding implements IndexedClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These views have no binding expressions and are found by id into slots 7 to 13.
        sViewsWithIds.put(R.id.shop_search_ll, 7);
        sViewsWithIds.put(R.id.shop_search, 8);
        sViewsWithIds.put(R.id.shop_refresh_layout, 9);
        sViewsWithIds.put(R.id.shop_banner, 10);
        sViewsWithIds.put(R.id.shop_activity_ll, 11);
        sViewsWithIds.put(R.id.shop_sort_ll, 12);
        sViewsWithIds.put(R.id.shop_recycler_view, 13);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;

    /**
     * Created on first use and reused; each rebind only replaces the view model they forward to.
     */
    private SortClickListener mSortListener;
    private SearchClickListener mSearchListener;
    private ActivityClickListener mActivityListener;
    private long mDirtyFlags = -1L;

    /**
     * Tab callbacks built once in the constructor and independent of the view model.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;

    public FragmentShopBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at 0, tagged views at 1 to 6 and id-only views at 7 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentShopBinding(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // 1 observed local field: slot 0 for selectedTab.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[11]
                , (Banner) bindings[10]
                , (TextView) bindings[1]
                , (RecyclerView) bindings[13]
                , (SmartRefreshLayout) bindings[9]
                , (EditText) bindings[8]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[12]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
        );

        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[3];
        this.mboundView2.setTag(null);
        this.titleView.setTag(null);
        this.tabOne.setTag(null);
        this.tabTwo.setTag(null);
        this.tabThree.setTag(null);
        setRootTag(root);

        // Each listener gets this binding as its ClickCallback plus the id that onItemClick
        // switches on.
        this.mCallback2 = new IndexedClickListener(this, 2);
        this.mCallback3 = new IndexedClickListener(this, 3);
        this.mCallback1 = new IndexedClickListener(this, 1);

        // Sets 0x4 so the first pass installs the tab callbacks and computes every tab colour.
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; any other slot is ignored.
        if (localFieldId == 0) {
            return onChangeViewModelSelectedTab((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSelectedTab(MutableLiveData<Integer> viewModelSelectedTab, int fieldId) {
        // Only a value change (fieldId 0) marks 0x1 and asks for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object viewModel) {
        boolean variableSet = true;
        if (55 == variableId) {
            setViewModel((ShopViewModel) viewModel);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ShopViewModel viewModel) {
        // Kept in the fragment field, which both executeBindings and onItemClick read.
        this.fragment = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock so flags raised during this pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Integer viewModelSelectedTabGetValue = null;
        boolean viewModelSelectedTabGetValueInt0 = false;
        int viewModelSelectedTabGetValueInt0TextViewAndroidColorPrimaryTextCOLOR144144144TextViewAndroidColorSubTextCOLOR100100100 = 0;
        int viewModelSelectedTabGetValueInt1TextViewAndroidColorPrimaryTextCOLOR144144144TextViewAndroidColorSubTextCOLOR100100100 = 0;
        boolean viewModelSelectedTabGetValueInt1 = false;
        boolean viewModelSelectedTabGetValueInt2 = false;
        int viewModelSelectedTabGetValueInt2TextViewAndroidColorPrimaryTextCOLOR144144144TextViewAndroidColorSubTextCOLOR100100100 = 0;

        ShopViewModel viewModel = fragment;
        SortClickListener viewModelViewOnClickAndroidViewViewOnClickListener = null;
        SearchClickListener viewModelViewOnClickAndroidViewViewOnClickListener1 = null;
        ActivityClickListener viewModelViewOnClickAndroidViewViewOnClickListener2 = null;


        // 0x7 means any of the three flags; a selectedTab change alone (0x1) skips the listener
        // block below but still recolours the tabs.
        if ((dirtyFlags & 0x7L) != 0) {


            // 0x6 means a new view model or a full invalidation, the only cases in which the click
            // targets can change.
            if ((dirtyFlags & 0x6L) != 0) {


                // With a null model all three listeners stay null, which removes the handlers from
                // mboundView1, mboundView2 and titleView.
                if (viewModel != null) {
                    // read viewModel::onShareClick
                    if (mSortListener == null) {
                        mSortListener = new SortClickListener();
                    }
                    viewModelViewOnClickAndroidViewViewOnClickListener = mSortListener.setViewModel(viewModel);
                    // read viewModel::onCategoryClick
                    if (mSearchListener == null) {
                        mSearchListener = new SearchClickListener();
                    }
                    viewModelViewOnClickAndroidViewViewOnClickListener1 = mSearchListener.setViewModel(viewModel);
                    // read viewModel::onJoinGroupClick
                    if (mActivityListener == null) {
                        mActivityListener = new ActivityClickListener();
                    }
                    viewModelViewOnClickAndroidViewViewOnClickListener2 = mActivityListener.setViewModel(viewModel);
                }
            }



            // Re-registering on every pass moves observation to the current model's selectedTab,
            // or drops it when there is no model.
            MutableLiveData<Integer> viewModelSelectedTab = null;
            if (viewModel != null) {
                // read viewModel.selectedTab
                viewModelSelectedTab = viewModel.selectedTab;
            }
            // read viewModel.selectedTab.getValue()
            updateLiveDataRegistration(0, viewModelSelectedTab);


            // safeUnbox turns a null value into 0, so with no model or no value yet tab 0 counts
            // as selected.
            if (viewModelSelectedTab != null) {
                // read viewModel.selectedTab.getValue()
                viewModelSelectedTabGetValue = viewModelSelectedTab.getValue();
            }


            // read ViewDataBinding.safeUnbox(viewModel.selectedTab.getValue()) == (0)
            viewModelSelectedTabGetValueInt0 = (ViewDataBinding.safeUnbox(viewModelSelectedTabGetValue)) == (0);
            // read ViewDataBinding.safeUnbox(viewModel.selectedTab.getValue()) == (2)
            viewModelSelectedTabGetValueInt2 = (ViewDataBinding.safeUnbox(viewModelSelectedTabGetValue)) == (2);
            // read ViewDataBinding.safeUnbox(viewModel.selectedTab.getValue()) == (1)
            viewModelSelectedTabGetValueInt1 = (ViewDataBinding.safeUnbox(viewModelSelectedTabGetValue)) == (1);
            // Each test raises one bit of a pair on the local copy only: tab 0 sets 0x40 when
            // selected and 0x20 otherwise, tab 2 sets 0x100 or 0x80, and tab 1 sets 0x10 or 0x8.
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelSelectedTabGetValueInt0) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelSelectedTabGetValueInt2) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelSelectedTabGetValueInt1) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // Example: selectedTab = 1 makes only the index-1 test true, so tabTwo gets
            // primaryTextColor while tabOne and tabThree get subTextColor; a value outside 0 to 2
            // leaves all three in subTextColor.
            if (viewModelSelectedTabGetValueInt0) {
                // selected tab 0 ? @color/primaryTextColor : @color/subTextColor
                viewModelSelectedTabGetValueInt0TextViewAndroidColorPrimaryTextCOLOR144144144TextViewAndroidColorSubTextCOLOR100100100 = getColorFromResource(tabOne, R.color.primaryTextColor);
            } else {
                // selected tab 0 ? @color/primaryTextColor : @color/subTextColor
                viewModelSelectedTabGetValueInt0TextViewAndroidColorPrimaryTextCOLOR144144144TextViewAndroidColorSubTextCOLOR100100100 = getColorFromResource(tabOne, R.color.subTextColor);
            }
            // tabThree is tested against index 2 and tabTwo against 1, matching the selectTab
            // arguments in onItemClick.
            if (viewModelSelectedTabGetValueInt2) {
                // selected tab 2 ? @color/primaryTextColor : @color/subTextColor
                viewModelSelectedTabGetValueInt2TextViewAndroidColorPrimaryTextCOLOR144144144TextViewAndroidColorSubTextCOLOR100100100 = getColorFromResource(tabThree, R.color.primaryTextColor);
            } else {
                // selected tab 2 ? @color/primaryTextColor : @color/subTextColor
                viewModelSelectedTabGetValueInt2TextViewAndroidColorPrimaryTextCOLOR144144144TextViewAndroidColorSubTextCOLOR100100100 = getColorFromResource(tabThree, R.color.subTextColor);
            }
            if (viewModelSelectedTabGetValueInt1) {
                // selected tab 1 ? @color/primaryTextColor : @color/subTextColor
                viewModelSelectedTabGetValueInt1TextViewAndroidColorPrimaryTextCOLOR144144144TextViewAndroidColorSubTextCOLOR100100100 = getColorFromResource(tabTwo, R.color.primaryTextColor);
            } else {
                // selected tab 1 ? @color/primaryTextColor : @color/subTextColor
                viewModelSelectedTabGetValueInt1TextViewAndroidColorPrimaryTextCOLOR144144144TextViewAndroidColorSubTextCOLOR100100100 = getColorFromResource(tabTwo, R.color.subTextColor);
            }
        }
        // mboundView1 gets the join-group handler, mboundView2 the share handler and titleView the
        // category handler.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setOnClickListener(viewModelViewOnClickAndroidViewViewOnClickListener2);
            this.mboundView2.setOnClickListener(viewModelViewOnClickAndroidViewViewOnClickListener);
            this.titleView.setOnClickListener(viewModelViewOnClickAndroidViewViewOnClickListener1);
        }
        // The tab callbacks do not depend on the model, so they are set only on a full
        // invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tabOne.setOnClickListener(mCallback1);
            this.tabTwo.setOnClickListener(mCallback2);
            this.tabThree.setOnClickListener(mCallback3);
        }
        // Colours are applied on every pass that touches any flag, so a tab switch updates all
        // three labels together.
        if ((dirtyFlags & 0x7L) != 0) {

            this.tabOne.setTextColor(viewModelSelectedTabGetValueInt0TextViewAndroidColorPrimaryTextCOLOR144144144TextViewAndroidColorSubTextCOLOR100100100);
            this.tabTwo.setTextColor(viewModelSelectedTabGetValueInt1TextViewAndroidColorPrimaryTextCOLOR144144144TextViewAndroidColorSubTextCOLOR100100100);
            this.tabThree.setTextColor(viewModelSelectedTabGetValueInt2TextViewAndroidColorPrimaryTextCOLOR144144144TextViewAndroidColorSubTextCOLOR100100100);
        }
    }

    /**
     * Maps callback ids 1, 2 and 3 to selectTab(0), selectTab(1) and selectTab(2); a tap before a
     * model is set does nothing.
     */
    @Override
    public final void onItemClick(int viewId, android.view.View callbackArg0) {
        boolean viewModelNotNull = false;
        boolean viewModelNotNull1 = false;
        boolean viewModelNotNull2 = false;
        switch (viewId) {
            case 1:
                viewModelNotNull2 = fragment != null;
                if (viewModelNotNull2) {
                    this.fragment.selectTab(0);
                }
                break;
            case 2:
                viewModelNotNull1 = fragment != null;
                if (viewModelNotNull1) {
                    this.fragment.selectTab(1);
                }
                break;
            case 3:
                viewModelNotNull = fragment != null;
                if (viewModelNotNull) {
                    this.fragment.selectTab(2);
                }
        }
    }

    /**
     * Forwards clicks to onCategoryClick; like the other two listener classes, setViewModel
     * returns null for a null model, so the view gets no listener instead of one holding null.
     */
    public static class SearchClickListener implements View.OnClickListener {
        private ShopViewModel mViewModel;

        public SearchClickListener setViewModel(ShopViewModel viewModel) {
            this.mViewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.mViewModel.onCategoryClick(arg0);
        }
    }

    /**
     * Forwards to onJoinGroupClick and is attached to mboundView1.
     */
    public static class ActivityClickListener implements View.OnClickListener {
        private ShopViewModel mViewModel;

        public ActivityClickListener setViewModel(ShopViewModel viewModel) {
            this.mViewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.mViewModel.onJoinGroupClick(arg0);
        }
    }

    /**
     * Forwards to onShareClick and is attached to mboundView2.
     */
    public static class SortClickListener implements View.OnClickListener {
        private ShopViewModel mViewModel;

        public SortClickListener setViewModel(ShopViewModel viewModel) {
            this.mViewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.mViewModel.onShareClick(arg0);
        }
    }
}
