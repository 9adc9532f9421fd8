/*
 * Binds the order list screen: a back button, five status tabs and an OrderListViewModel variable
 * named order. Clicks on the six views go through IndexedClickListener ids to onItemClick, which
 * either finishes the screen or selects a status tab by number. The view model's status LiveData
 * is observed as local field 0; a change reaches onFieldChange, sets a dirty bit, and
 * executeBindings then recolours the tabs. The tab matching the status gets subColorAccent and the
 * rest get secondaryTextColor. Dirty bits are read and cleared under the object lock, and
 * listeners are attached only on a full refresh.
 */
package com.obvatec.vedioshop.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.activity.order.OrderListViewModel;
import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.listeners.IndexedClickListener;

public class ActivityOrderBinding extends OrderBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 0x1 means the status LiveData changed, 0x2 means order was replaced and 0x4
     * means a full refresh. The higher bits set inside executeBindings exist only in its local
     * copy.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mRootView;
    /**
     * There is one IndexedClickListener per clickable view, each reporting its own id to
     * onItemClick as assigned in the constructor.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;

    public ActivityOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eleven slots: 0 is the root, 1 to 6 are the tagged back button and tabs, and 7
        // to 10 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1: slot 0 is taken by the status LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[7]
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (RecyclerView) bindings[10]
                , (SmartRefreshLayout) bindings[9]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[4]
        );
        this.backButton.setTag(null);

        mRootView = (ConstraintLayout) bindings[0];
        mRootView.setTag(null);
        this.allTab.setTag(null);
        this.pendingTab.setTag(null);
        this.shippedTab.setTag(null);
        this.completedTab.setTag(null);
        this.cancelledTab.setTag(null);

        setRootTag(root);
        // Id, view and action as wired in executeBindings: 5 is shippedTab and selects 3; 3 is
        // completedTab and selects 1; 1 is backButton and finishes; 6 is pendingTab and selects 4;
        // 4 is cancelledTab and selects 2; 2 is allTab and selects 0. Each tab's number equals the
        // status value that highlights that tab in executeBindings.
        mCallback1 = new IndexedClickListener(this, 5);
        mCallback2 = new IndexedClickListener(this, 3);
        mCallback3 = new IndexedClickListener(this, 1);
        mCallback4 = new IndexedClickListener(this, 6);
        mCallback5 = new IndexedClickListener(this, 4);
        mCallback6 = new IndexedClickListener(this, 2);
        // Sets the full-refresh bit so the first pass attaches listeners and colours the tabs.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the status LiveData, is observed; any other id returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeStatus((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setOrder(@Nullable OrderListViewModel order) {
        this.order = order;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask, so the next pass re-registers status and
            // recolours the tabs but leaves the listeners alone.
            mDirtyFlags |= 0x2L;
        }
        // 37 is the same variable id that setVariable maps to setOrder.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    // the ids are the ones given to the IndexedClickListener instances in the constructor
    @Override
    public final void onItemClick(int position, View view) {
        // Every branch reads order at click time and does nothing when it is null, so taps before
        // setOrder are ignored. Ids not listed fall through without effect.
        switch(position) {
            case 5: {
                boolean orderJavaLangObjectNull = false;
                OrderListViewModel order = ActivityOrderBinding.this.order;
                orderJavaLangObjectNull = (order) != (null);
                if (orderJavaLangObjectNull) {
                    order.selectStatusTab(3);
                }
                break;
            }
            case 3: {
                boolean orderJavaLangObjectNull = false;
                OrderListViewModel order = ActivityOrderBinding.this.order;
                orderJavaLangObjectNull = (order) != (null);
                if (orderJavaLangObjectNull) {
                    order.selectStatusTab(1);
                }
                break;
            }
            case 1: {
                boolean orderJavaLangObjectNull = false;
                // Only postFinish is needed here, so the view model is held as its BaseViewModel
                // type.
                BaseViewModel order = ActivityOrderBinding.this.order;
                orderJavaLangObjectNull = (order) != (null);
                if (orderJavaLangObjectNull) {
                    order.postFinish();
                }
                break;
            }
            case 6: {
                boolean orderJavaLangObjectNull = false;
                OrderListViewModel order = ActivityOrderBinding.this.order;
                orderJavaLangObjectNull = (order) != (null);
                if (orderJavaLangObjectNull) {
                    order.selectStatusTab(4);
                }
                break;
            }
            case 4: {
                boolean orderJavaLangObjectNull = false;
                OrderListViewModel order = ActivityOrderBinding.this.order;
                orderJavaLangObjectNull = (order) != (null);
                if (orderJavaLangObjectNull) {
                    order.selectStatusTab(2);
                }
                break;
            }
            case 2: {
                boolean orderJavaLangObjectNull = false;
                OrderListViewModel order = ActivityOrderBinding.this.order;
                orderJavaLangObjectNull = (order) != (null);
                if (orderJavaLangObjectNull) {
                    order.selectStatusTab(0);
                }
                break;
            }
        }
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
            // Assigns instead of ORing, so pending bits collapse into 0x4, which satisfies every
            // mask tested in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (37 == variableId) {
            setOrder((OrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock leaves a concurrent setOrder or status
            // change pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderListViewModel order = this.order;

        int shippedTabTextColor = 0;
        int completedTabTextColor = 0;
        int cancelledTabTextColor = 0;
        int pendingTabTextColor = 0;
        int allTabTextColor = 0;

        // Any of the three bits means the status or its source may differ, so the whole colour
        // computation runs.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read order.status
                    LiveData<Integer> orderStatus = null;
                    // read order != null
                    boolean orderJavaLangObjectNull = false;
                    // read order != null ? order.status : null
                    LiveData<Integer> orderStatusOrderNullOrderStatusNull = null;

                    orderJavaLangObjectNull = (order) != (null);
                    if (orderJavaLangObjectNull) {
                        orderStatus = order.status;
                    }

                    // Registers the status LiveData as observed field 0, replacing any earlier
                    // registration, so its updates call onFieldChange. With a null order, null is
                    // passed, which drops the previous registration instead of leaving the old
                    // view model's status observed.
                    updateLiveDataRegistration(0, orderStatus);

                    // Repeats the order guard, so a null order always yields a null LiveData here.
                    orderStatusOrderNullOrderStatusNull = ((orderJavaLangObjectNull) ? (orderStatus) : (null));

            // read safeUnbox(order.status != null ? order.status.getValue() : null)
            int viewDataBindingLOrderStatusNullOrderStatusGetValueNull = 0;
            // read safeUnbox(order.status != null ? order.status.getValue() : null) == 3
            boolean viewDataBindingLOrderStatusNullOrderStatusGetValueNullEquals3 = false;
            // read safeUnbox(order.status != null ? order.status.getValue() : null) == 1
            boolean viewDataBindingLOrderStatusNullOrderStatusGetValueNullEquals1 = false;
            // read safeUnbox(order.status != null ? order.status.getValue() : null) == 2
            boolean viewDataBindingLOrderStatusNullOrderStatusGetValueNullEquals2 = false;
            // read safeUnbox(order.status != null ? order.status.getValue() : null) == 4
            boolean viewDataBindingLOrderStatusNullOrderStatusGetValueNullEquals4 = false;
            // read safeUnbox(order.status != null ? order.status.getValue() : null) == 0
            boolean viewDataBindingLOrderStatusNullOrderStatusGetValueNullEquals0 = false;

            // safeUnbox turns a null Integer into 0, so a missing order, a missing status or a
            // status with no value all highlight the all tab. Example: a status holding 2 gives 2,
            // so only the equals-2 test is true. A status holding 7 matches no tab, and every tab
            // gets the secondary colour.
            viewDataBindingLOrderStatusNullOrderStatusGetValueNull = ViewDataBinding.safeUnbox(((orderStatusOrderNullOrderStatusNull) != (null)) ? (orderStatusOrderNullOrderStatusNull.getValue()) : (null));

            viewDataBindingLOrderStatusNullOrderStatusGetValueNullEquals3 = (viewDataBindingLOrderStatusNullOrderStatusGetValueNull) == (3);
            viewDataBindingLOrderStatusNullOrderStatusGetValueNullEquals1 = (viewDataBindingLOrderStatusNullOrderStatusGetValueNull) == (1);
            viewDataBindingLOrderStatusNullOrderStatusGetValueNullEquals2 = (viewDataBindingLOrderStatusNullOrderStatusGetValueNull) == (2);
            viewDataBindingLOrderStatusNullOrderStatusGetValueNullEquals4 = (viewDataBindingLOrderStatusNullOrderStatusGetValueNull) == (4);
            viewDataBindingLOrderStatusNullOrderStatusGetValueNullEquals0 = (viewDataBindingLOrderStatusNullOrderStatusGetValueNull) == (0);

            // Each status test sets one bit of a pair in the local flags, recording which colour
            // branch is taken.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewDataBindingLOrderStatusNullOrderStatusGetValueNullEquals3) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewDataBindingLOrderStatusNullOrderStatusGetValueNullEquals1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewDataBindingLOrderStatusNullOrderStatusGetValueNullEquals2) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewDataBindingLOrderStatusNullOrderStatusGetValueNullEquals4) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewDataBindingLOrderStatusNullOrderStatusGetValueNullEquals0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                        // read safeUnbox(order.status != null ? order.status.getValue() : null) == 3 ? @color/subColorAccent : @color/secondaryTextColor
                        int viewDataBindingLOrderStatusNullOrderStatusGetValueNullEquals3AndroidGETCOLORSubColorAccentAndroidGETCOLORSecondaryTextColor = 0;
                        // read safeUnbox(order.status != null ? order.status.getValue() : null) == 1 ? @color/subColorAccent : @color/secondaryTextColor
                        int viewDataBindingLOrderStatusNullOrderStatusGetValueNullEquals1AndroidGETCOLORSubColorAccentAndroidGETCOLORSecondaryTextColor = 0;
                        // read safeUnbox(order.status != null ? order.status.getValue() : null) == 2 ? @color/subColorAccent : @color/secondaryTextColor
                        int viewDataBindingLOrderStatusNullOrderStatusGetValueNullEquals2AndroidGETCOLORSubColorAccentAndroidGETCOLORSecondaryTextColor = 0;
                        // read safeUnbox(order.status != null ? order.status.getValue() : null) == 4 ? @color/subColorAccent : @color/secondaryTextColor
                        int viewDataBindingLOrderStatusNullOrderStatusGetValueNullEquals4AndroidGETCOLORSubColorAccentAndroidGETCOLORSecondaryTextColor = 0;
                        // read safeUnbox(order.status != null ? order.status.getValue() : null) == 0 ? @color/subColorAccent : @color/secondaryTextColor
                        int viewDataBindingLOrderStatusNullOrderStatusGetValueNullEquals0AndroidGETCOLORSubColorAccentAndroidGETCOLORSecondaryTextColor = 0;

                        // Each colour is resolved through its tab's own context. Status to tab: 3
                        // is shippedTab, 1 is completedTab, 2 is cancelledTab, 4 is pendingTab and
                        // 0 is allTab. Example: status 3 gives shippedTab subColorAccent and the
                        // other four tabs secondaryTextColor.
                        viewDataBindingLOrderStatusNullOrderStatusGetValueNullEquals3AndroidGETCOLORSubColorAccentAndroidGETCOLORSecondaryTextColor = ((viewDataBindingLOrderStatusNullOrderStatusGetValueNullEquals3) ? (ViewDataBinding.getColorFromResource(shippedTab, R.color.subColorAccent)) : (ViewDataBinding.getColorFromResource(shippedTab, R.color.secondaryTextColor)));
                        viewDataBindingLOrderStatusNullOrderStatusGetValueNullEquals1AndroidGETCOLORSubColorAccentAndroidGETCOLORSecondaryTextColor = ((viewDataBindingLOrderStatusNullOrderStatusGetValueNullEquals1) ? (ViewDataBinding.getColorFromResource(completedTab, R.color.subColorAccent)) : (ViewDataBinding.getColorFromResource(completedTab, R.color.secondaryTextColor)));
                        viewDataBindingLOrderStatusNullOrderStatusGetValueNullEquals2AndroidGETCOLORSubColorAccentAndroidGETCOLORSecondaryTextColor = ((viewDataBindingLOrderStatusNullOrderStatusGetValueNullEquals2) ? (ViewDataBinding.getColorFromResource(cancelledTab, R.color.subColorAccent)) : (ViewDataBinding.getColorFromResource(cancelledTab, R.color.secondaryTextColor)));
                        viewDataBindingLOrderStatusNullOrderStatusGetValueNullEquals4AndroidGETCOLORSubColorAccentAndroidGETCOLORSecondaryTextColor = ((viewDataBindingLOrderStatusNullOrderStatusGetValueNullEquals4) ? (ViewDataBinding.getColorFromResource(pendingTab, R.color.subColorAccent)) : (ViewDataBinding.getColorFromResource(pendingTab, R.color.secondaryTextColor)));
                        viewDataBindingLOrderStatusNullOrderStatusGetValueNullEquals0AndroidGETCOLORSubColorAccentAndroidGETCOLORSecondaryTextColor = ((viewDataBindingLOrderStatusNullOrderStatusGetValueNullEquals0) ? (ViewDataBinding.getColorFromResource(allTab, R.color.subColorAccent)) : (ViewDataBinding.getColorFromResource(allTab, R.color.secondaryTextColor)));

            shippedTabTextColor = viewDataBindingLOrderStatusNullOrderStatusGetValueNullEquals3AndroidGETCOLORSubColorAccentAndroidGETCOLORSecondaryTextColor;
            completedTabTextColor = viewDataBindingLOrderStatusNullOrderStatusGetValueNullEquals1AndroidGETCOLORSubColorAccentAndroidGETCOLORSecondaryTextColor;
            cancelledTabTextColor = viewDataBindingLOrderStatusNullOrderStatusGetValueNullEquals2AndroidGETCOLORSubColorAccentAndroidGETCOLORSecondaryTextColor;
            pendingTabTextColor = viewDataBindingLOrderStatusNullOrderStatusGetValueNullEquals4AndroidGETCOLORSubColorAccentAndroidGETCOLORSecondaryTextColor;
            allTabTextColor = viewDataBindingLOrderStatusNullOrderStatusGetValueNullEquals0AndroidGETCOLORSubColorAccentAndroidGETCOLORSecondaryTextColor;
        }
        // The listeners are final fields that read order at click time, so they need attaching
        // only on a full refresh, not when order or status changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.allTab.setOnClickListener(mCallback6);

            this.backButton.setOnClickListener(mCallback3);

            this.cancelledTab.setOnClickListener(mCallback5);

            this.completedTab.setOnClickListener(mCallback2);

            this.pendingTab.setOnClickListener(mCallback4);

            this.shippedTab.setOnClickListener(mCallback1);
        }
        // Uses the same mask as the computation above, so the initial zero colours are never
        // applied.
        if ((dirtyFlags & 0x7L) != 0) {

            this.allTab.setTextColor(allTabTextColor);

            this.cancelledTab.setTextColor(cancelledTabTextColor);

            this.completedTab.setTextColor(completedTabTextColor);

            this.pendingTab.setTextColor(pendingTabTextColor);

            this.shippedTab.setTextColor(shippedTabTextColor);
        }
    }

    static {
        // Untagged views mapped to slots 7 to 10: the action bar, the tab container, the refresh
        // layout and the recycler view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_bar_cl, 7);
        sViewsWithIds.put(R.id.order_tab_title, 8);
        sViewsWithIds.put(R.id.order_refresh_layout, 9);
        sViewsWithIds.put(R.id.order_recycler_view, 10);
    }

    /**
     * fieldId 0 is the whole-value change id, which is how LiveData updates are reported. It sets
     * 0x1, and returning true tells the base class to schedule a rebind.
     */
    private boolean onChangeStatus(MutableLiveData<Integer> orderStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
