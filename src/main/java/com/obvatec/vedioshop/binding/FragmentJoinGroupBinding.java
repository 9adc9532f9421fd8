/*
 * Binds a four-tab product fragment to ProductViewModel. The page LiveData picks which tab label
 * is drawn red, the loading LiveData swaps the header layout and the item list, and tab clicks
 * call changePage with 0 to 3. Setters and LiveData observers OR bits into mDirtyFlags and request
 * a rebind. executeBindings takes and clears those bits under the lock and touches only the views
 * whose bits are set. The bits are 0x1 for page, 0x2 for loading, 0x4 for a new view model and 0x8
 * for full invalidation.
 */
package com.obvatec.vedioshop.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.fragment.ProductViewModel;
import com.obvatec.vedioshop.listeners.IndexedClickListener;

/**
 * Implements ClickCallback so the four IndexedClickListener objects route clicks back to
 * onItemClick, each with its own index.
 */
public class FragmentJoinGroupBinding extends FragmentRefreshBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that carry no binding expression to slots 11–14 of the bindings array, so
     * mapBindings can find them by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.join_group_title, 11);
        sViewsWithIds.put(R.id.join_group_refresh_layout, 12);
        sViewsWithIds.put(R.id.fl_banner, 13);
        sViewsWithIds.put(R.id.join_group_ll_top, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    @NonNull
    private final android.widget.TextView mTextOne;
    @NonNull
    private final android.widget.TextView mTextTwo;
    @NonNull
    private final android.widget.TextView mTextThree;
    @NonNull
    private final android.widget.TextView mTextFour;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Starts at -1, with every bit set, so the binding counts as pending until the first
     * executeBindings pass clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentJoinGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 15 slots. Slots 0–10 hold tagged views and slots 11–14 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentJoinGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots: slot 0 is page and slot 1 is loading.
        // The casts must match the superclass parameter order.
        super(bindingComponent, root, 2
                , (android.widget.FrameLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
                , (android.widget.TextView) bindings[11]
                );
        // Clears the tags that mapBindings used to locate these views, so the views do not keep
        // them after binding.
        this.headerLayout.setTag(null);
        this.tabOne.setTag(null);
        this.tabTwo.setTag(null);
        this.tabThree.setTag(null);
        this.tabFour.setTag(null);
        this.itemList.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mTextOne = (android.widget.TextView) bindings[2];
        this.mTextOne.setTag(null);
        this.mTextTwo = (android.widget.TextView) bindings[4];
        this.mTextTwo.setTag(null);
        this.mTextThree = (android.widget.TextView) bindings[6];
        this.mTextThree.setTag(null);
        this.mTextFour = (android.widget.TextView) bindings[8];
        this.mTextFour.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback4 = new IndexedClickListener(this, 4);
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback3 = new IndexedClickListener(this, 3);
        mCallback1 = new IndexedClickListener(this, 1);
        // Schedules the first full bind. Without it, no view would get its colors, visibility or
        // listeners until a setter ran.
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
            // Replaces the flags rather than ORing them in. Bit 0x8 is part of every mask tested
            // in executeBindings (0xd, 0xe and 0x8), so it alone forces all views to be rebound.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Runs when the LiveData in slot 0 (page) changes. It marks bit 0x1 and returns true so the
     * base class schedules a rebind. Any other fieldId is ignored.
     */
    private boolean onCountChanged(MutableLiveData<Integer> pageData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as onCountChanged but for slot 1 (loading), marking bit 0x2.
     */
    private boolean onFlagChanged(MutableLiveData<Boolean> loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration. Unknown slots
        // return false and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onCountChanged((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onFlagChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 22 is the view model. Any other id returns false, which tells the caller the
        // variable does not belong to this binding.
        if (22 == variableId) {
            setViewModel((ProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProductViewModel FragmentModel) {
        // Bit 0x4 appears in both 0xd and 0xe. A new model therefore re-registers both LiveData
        // observers and recomputes the tab colors and the visibility.
        this.fragmentModel = FragmentModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits inside the lock means a change that arrives mid-pass sets
        // fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer pageCount = null;
        androidx.lifecycle.LiveData<java.lang.Integer> page = null;
        com.obvatec.vedioshop.fragment.ProductViewModel fragmentModel = this.fragmentModel;
        java.lang.Boolean loadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> loading = null;
        int pageGetValueTypeInt = 0;
        boolean pageGetValueTypeInt0;
        boolean pageGetValueTypeInt1;
        boolean pageGetValueTypeInt2;
        boolean pageGetValueTypeInt3;
        boolean loadingValue;
        int pageGetValueTypeInt0A = 0;
        int pageGetValueTypeInt1A = 0;
        int pageGetValueTypeInt2A = 0;
        int pageGetValueTypeInt3A = 0;
        int headerLayoutVisibility = 0;
        int itemListVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1 | 0x4 | 0x8, so this block runs when page changed, the model was replaced
            // or everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {
                if (fragmentModel != null) {
                    page = fragmentModel.page;
                }
                // Runs even when page is null. Passing null drops the observation of a previous
                // model's LiveData.
                updateLiveDataRegistration(0, page);

                if (page != null) {
                    pageCount = page.getValue();
                }

                // safeUnbox turns null into 0. A missing model or value therefore selects tab one,
                // and mTextOne turns red.
                pageGetValueTypeInt = ViewDataBinding.safeUnbox(pageCount);
                pageGetValueTypeInt3 = (pageGetValueTypeInt) == (3);
                pageGetValueTypeInt1 = (pageGetValueTypeInt) == (1);
                pageGetValueTypeInt0 = (pageGetValueTypeInt) == (0);
                pageGetValueTypeInt2 = (pageGetValueTypeInt) == (2);

                // branch bits; none of them is read again in this pass
                dirtyFlags |= pageGetValueTypeInt3 ? 0x20L : 0x10L;
                dirtyFlags |= pageGetValueTypeInt1 ? 0x80L : 0x40L;
                dirtyFlags |= pageGetValueTypeInt0 ? 0x8000L : 0x4000L;
                dirtyFlags |= pageGetValueTypeInt2 ? 0x2000L : 0x1000L;

                // the selected tab's text is red, the others use the primary text color
                pageGetValueTypeInt3A = pageGetValueTypeInt3 ? ViewDataBinding.getColorFromResource(mTextFour, R.color.red)
                        : ViewDataBinding.getColorFromResource(mTextFour, R.color.primaryTextColor);
                pageGetValueTypeInt1A = pageGetValueTypeInt1 ? ViewDataBinding.getColorFromResource(mTextTwo, R.color.red)
                        : ViewDataBinding.getColorFromResource(mTextTwo, R.color.primaryTextColor);
                pageGetValueTypeInt0A = pageGetValueTypeInt0 ? ViewDataBinding.getColorFromResource(mTextOne, R.color.red)
                        : ViewDataBinding.getColorFromResource(mTextOne, R.color.primaryTextColor);
                pageGetValueTypeInt2A = pageGetValueTypeInt2 ? ViewDataBinding.getColorFromResource(mTextThree, R.color.red)
                        : ViewDataBinding.getColorFromResource(mTextThree, R.color.primaryTextColor);
            }

            // 0xe is 0x2 | 0x4 | 0x8, the loading counterpart of the page block above.
            if ((dirtyFlags & 0xeL) != 0) {
                if (fragmentModel != null) {
                    loading = fragmentModel.loading;
                }
                updateLiveDataRegistration(1, loading);

                if (loading != null) {
                    loadingGetValue = loading.getValue();
                }

                // A null loading value counts as false, so the list is visible and the header
                // layout is gone.
                loadingValue = ViewDataBinding.safeUnbox(loadingGetValue);
                if (loadingValue) {
                    dirtyFlags |= 0x200L | 0x800L;
                } else {
                    dirtyFlags |= 0x100L | 0x400L;
                }
                // while loading, the header layout is shown and the list is hidden
                itemListVisibility = loadingValue ? View.GONE : View.VISIBLE;
                headerLayoutVisibility = loadingValue ? View.VISIBLE : View.GONE;
            }
        }
        // Uses the same mask as the block that computed the visibilities. Otherwise their default
        // of 0, which is View.VISIBLE, would be applied to both views.
        if ((dirtyFlags & 0xeL) != 0) {
            this.headerLayout.setVisibility(headerLayoutVisibility);
            this.itemList.setVisibility(itemListVisibility);
        }
        // The click listeners are fixed objects, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.tabOne.setOnClickListener(mCallback1);
            this.tabTwo.setOnClickListener(mCallback2);
            this.tabThree.setOnClickListener(mCallback3);
            this.tabFour.setOnClickListener(mCallback4);
        }
        // Applies the four colors only when they were computed in this pass. With page at 2, for
        // example, only mTextThree gets red.
        if ((dirtyFlags & 0xdL) != 0) {
            this.mTextOne.setTextColor(pageGetValueTypeInt0A);
            this.mTextTwo.setTextColor(pageGetValueTypeInt1A);
            this.mTextThree.setTextColor(pageGetValueTypeInt2A);
            this.mTextFour.setTextColor(pageGetValueTypeInt3A);
        }
    }

    /**
     * sourceId is the index given to IndexedClickListener, and tab n calls changePage(n-1).
     * Clicking tabThree, for example, sends index 3 and calls changePage(2). Nothing happens while
     * no model is set.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.obvatec.vedioshop.fragment.ProductViewModel fragmentModel = this.fragmentModel;
        boolean fragmentModelJavaLangObjectNull = false;
        fragmentModelJavaLangObjectNull = (fragmentModel != null);

        switch(sourceId) {
            case 2:
            {
                if (fragmentModelJavaLangObjectNull) {
                    fragmentModel.changePage(1);
                }
                break;
            }
            case 3:
            {
                if (fragmentModelJavaLangObjectNull) {
                    fragmentModel.changePage(2);
                }
                break;
            }
            case 4:
            {
                if (fragmentModelJavaLangObjectNull) {
                    fragmentModel.changePage(3);
                }
                break;
            }
            case 1:
            {
                if (fragmentModelJavaLangObjectNull) {
                    fragmentModel.changePage(0);
                }
                break;
            }
        }
    }
}
