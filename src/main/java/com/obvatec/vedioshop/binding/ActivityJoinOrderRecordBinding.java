/*
 * Binds the join-order record screen's views to a JoinOrderRecordViewModel held in presenter.
 * Setting the model, or a change in its orderCount or tabStatus LiveData, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and writes only the views tied to them: the count and total texts come from orderCount, and
 * the two status labels' colours come from tabStatus. Clicks on the back button and both status
 * labels return through onItemClick with ids 1 to 3. A title click goes to a
 * JoinOrderClickListener that calls openHistory.
 */
package com.obvatec.vedioshop.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.activity.join.JoinOrderRecordViewModel;
import com.obvatec.vedioshop.listeners.IndexedClickListener;
import com.obvatec.vedioshop.model.JoinOrderNumber;

/**
 * Implementing ClickCallback lets the three IndexedClickListener instances hand their fixed id
 * back to this binding. onItemClick then reads the current presenter, so those listeners never
 * need rebuilding when the model changes.
 */
public class ActivityJoinOrderRecordBinding extends JoinOrderRecordBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps views that carry only an id to slots 7 to 14 of the bindings array. Slots 0 to 6 hold
     * the views this binding writes to, each of which has its tag cleared in the constructor.
     */
    @Nullable
    private static final SparseIntArray viewIdMap;
    /**
     * Created on the first bind that has a model, then reused. Each later bind only retargets it
     * through setPresenter.
     */
    private ActivityJoinOrderRecordBinding.JoinOrderClickListener mOnClickListener;
    // Bit 1: order count, bit 2: tab status, bit 4: presenter, bit 8: full rebind.
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mRootLayout;
    /**
     * Bindings slot 5, the left status label. It gets click id 2 and turns red when the tab status
     * is 2.
     */
    @NonNull
    private final TextView mLeftStatusText;
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Bindings slot 6, the right status label. It gets click id 3 and turns red when the tab
     * status is 0.
     */
    @NonNull
    private final TextView mRightStatusText;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.action_bar, 7);
        viewIdMap.put(R.id.actionbar_title, 8);
        viewIdMap.put(R.id.join_order_record_total_ll, 9);
        viewIdMap.put(R.id.join_order_record_auto_rl, 10);
        viewIdMap.put(R.id.join_order_record_auto, 11);
        viewIdMap.put(R.id.join_order_record_status_rl, 12);
        viewIdMap.put(R.id.join_order_record_refresh, 13);
        viewIdMap.put(R.id.join_order_record_recycler_view, 14);
    }

    public ActivityJoinOrderRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, one slot for each index from 0 to 14 used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includedLayouts, viewIdMap));
    }

    private ActivityJoinOrderRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: 0 for orderCount and 1 for tabStatus, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (ConstraintLayout) bindings[7]
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[8]
                , (Switch) bindings[11]
                , (RelativeLayout) bindings[10]
                , (RecyclerView) bindings[14]
                , (SmartRefreshLayout) bindings[13]
                , (LinearLayout) bindings[12]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[3]
        );
        // The -1 is replaced by invalidateAll at the end of the constructor with bit 8 alone. That
        // is enough for a full first pass, because every mask in executeBindings contains bit 8.
        this.mDirtyFlags = -1L;
        // Clearing the tags removes the layout's binding tags from the views once mapBindings has
        // read them. setRootTag then ties this binding to the root view.
        this.backButton.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        this.totalText.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mLeftStatusText = (TextView) bindings[5];
        this.mLeftStatusText.setTag(null);
        this.mRightStatusText = (TextView) bindings[6];
        this.mRightStatusText.setTag(null);
        this.setRootTag(root);
        // Each listener carries the id that onItemClick switches on: 1 for the back button, 2 for
        // the left label and 3 for the right label.
        this.mCallback2 = new IndexedClickListener(this, 2);
        this.mCallback3 = new IndexedClickListener(this, 3);
        this.mCallback1 = new IndexedClickListener(this, 1);
        this.invalidateAll();
    }

    /**
     * Reached through onFieldChange for local field 1. Only field id 0, a whole-value change,
     * marks bit 2 so the next pass redoes both label colours. Any other id returns false and
     * leaves the flags as they were.
     */
    private boolean onStatusChanged(MutableLiveData<Integer> value, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Reached through onFieldChange for local field 0. A whole-value change marks bit 1, which
     * rewrites the count and total texts on the next pass.
     */
    private boolean onOrderNumberChanged(MutableLiveData<JoinOrderNumber> value, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. An unknown
     * id returns false, so nothing is marked dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onOrderNumberChanged((MutableLiveData<JoinOrderNumber>) object, fieldId);
            case 1:
                return this.onStatusChanged((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable JoinOrderRecordViewModel Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(29);
        super.requestRebind();
    }

    // The ids are the ones given to the IndexedClickListener instances in the constructor.
    @Override
    public final void onItemClick(int position, View view) {
        boolean presenterNull, presenterNull1;
        switch (position) {
            case 1:
                presenterNull = (this.presenter != null);
                if (presenterNull) {
                    this.presenter.postFinish();
                    return;
                }
                break;
            case 2:
                presenterNull1 = (this.presenter != null);
                if (presenterNull1) {
                    this.presenter.switchTab(2);
                    return;
                }
                break;
            case 3:
                presenterNull1 = (this.presenter != null);
                if (presenterNull1) {
                    this.presenter.switchTab(0);
                    return;
                }
                break;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean setPresenter;
        if (29 == variableId) {
            this.setViewModel((JoinOrderRecordViewModel) variable);
            setPresenter = true;
        } else {
            setPresenter = false;
        }
        return setPresenter;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        JoinOrderRecordViewModel presenterValue = this.presenter;
        String countTextJavaLangStringFno = null;
        String totalTextJavaLangStringSno = null;
        int colorRed = 0;
        int colorSubTextColor = 0;
        ActivityJoinOrderRecordBinding.JoinOrderClickListener presenterJavaLangObjectNullPresenterAndroidViewViewNull = null;
        boolean statusInt2 = false;
        boolean statusInt0 = false;

        // 15 covers all four tracked bits. With none set, no values are computed, and every
        // guarded write below is skipped as well.
        if ((15L & flags) != 0L) {
            // 13 is bits 1, 4 and 8: an orderCount change, a new model, or a full rebind.
            if ((flags & 13L) != 0L) {
                LiveData<JoinOrderNumber> orderCount = null;
                if (presenterValue != null) {
                    orderCount = presenterValue.orderCount;
                }
                // Keeps local field 0 observing the current model's orderCount, so later changes
                // come back through onFieldChange as bit 1.
                this.updateLiveDataRegistration(0, orderCount);
                JoinOrderNumber orderNumber = null;
                if (orderCount != null) {
                    orderNumber = orderCount.getValue();
                }
                // With no model or no value, both counts stay 0 and the texts read "0". For
                // example, fno 3 and sno 12 show "3" and "12".
                int fno = 0, sno = 0;
                if (orderNumber != null) {
                    fno = orderNumber.getFno();
                    sno = orderNumber.getSno();
                }
                countTextJavaLangStringFno = fno + "";
                totalTextJavaLangStringSno = sno + "";
            }
            // 14 is bits 2, 4 and 8: a tabStatus change, a new model, or a full rebind.
            if ((flags & 14L) != 0L) {
                LiveData<Integer> tabStatus = null;
                if (presenterValue != null) {
                    tabStatus = presenterValue.tabStatus;
                }
                this.updateLiveDataRegistration(1, tabStatus);
                Integer tabStatusValue = null;
                final int statusInt = 2;
                if (tabStatus != null) {
                    tabStatusValue = tabStatus.getValue();
                }
                // safeUnbox turns a null Integer into 0. A missing tab status therefore counts as
                // tab 0 and colours the right label red.
                final int tab = ViewDataBinding.safeUnbox(tabStatusValue);
                statusInt2 = (tab == statusInt);
                statusInt0 = (tab == 0);
                if ((flags & 14L) != 0L) {
                    if (statusInt2) {
                        flags |= 32L;
                    } else {
                        flags |= 16L;
                    }
                }
                if ((flags & 14L) != 0L) {
                    if (statusInt0) {
                        flags |= 128L;
                    } else {
                        flags |= 64L;
                    }
                }
                // The left label is red only for tab 2, and the right label only for tab 0. Any
                // other value, such as 1, leaves both in primaryTextColor. Each colour is resolved
                // through its own label's context.
                if (statusInt2) {
                    colorRed = ViewDataBinding.getColorFromResource(this.mLeftStatusText, R.color.red_FF0041);
                } else {
                    colorRed = ViewDataBinding.getColorFromResource(this.mLeftStatusText, R.color.primaryTextColor);
                }
                if (statusInt0) {
                    colorSubTextColor = ViewDataBinding.getColorFromResource(this.mRightStatusText, R.color.red_FF0041);
                } else {
                    colorSubTextColor = ViewDataBinding.getColorFromResource(this.mRightStatusText, R.color.primaryTextColor);
                }
            }
            // 12 is bits 4 and 8. With no model the listener stays null, and the title's click
            // handler is cleared below.
            if ((flags & 12L) != 0L && presenterValue != null) {
                ActivityJoinOrderRecordBinding.JoinOrderClickListener joinOrderClickListener = this.mOnClickListener;
                if (joinOrderClickListener == null) {
                    joinOrderClickListener = new ActivityJoinOrderRecordBinding.JoinOrderClickListener();
                    this.mOnClickListener = joinOrderClickListener;
                }
                presenterJavaLangObjectNullPresenterAndroidViewViewNull = joinOrderClickListener.setPresenter(presenterValue);
            }
        }
        // Only bit 8 attaches the three id listeners: they never change, so attaching them once
        // per full rebind is enough.
        if ((flags & 8L) != 0L) {
            this.backButton.setOnClickListener(this.mCallback1);
            this.mLeftStatusText.setOnClickListener(this.mCallback2);
            this.mRightStatusText.setOnClickListener(this.mCallback3);
        }
        if ((flags & 12L) != 0L) {
            this.titleText.setOnClickListener(presenterJavaLangObjectNullPresenterAndroidViewViewNull);
        }
        // Each write uses the same mask as the block that computed its value. Views are therefore
        // never overwritten with the null or 0 defaults declared at the top.
        if ((flags & 13L) != 0L) {
            TextViewBindingAdapter.setText(this.countText, countTextJavaLangStringFno);
            TextViewBindingAdapter.setText(this.totalText, totalTextJavaLangStringSno);
        }
        if ((flags & 14L) != 0L) {
            this.mLeftStatusText.setTextColor(colorRed);
            this.mRightStatusText.setTextColor(colorSubTextColor);
        }
    }

    /**
     * setPresenter returns null for a null model. The title then has its click listener removed
     * rather than pointing at an empty model.
     */
    public static class JoinOrderClickListener implements View.OnClickListener {
        private JoinOrderRecordViewModel presenter;

        public ActivityJoinOrderRecordBinding.JoinOrderClickListener setPresenter(JoinOrderRecordViewModel value) {
            this.presenter = value;
            return value == null ? null : this;
        }

        /**
         * Relies on presenter being set. The listener is only attached when setPresenter returned
         * this, which happens for a non-null model.
         */
        @Override
        public void onClick(View arg0) {
            this.presenter.openHistory(arg0);
        }
    }
}
