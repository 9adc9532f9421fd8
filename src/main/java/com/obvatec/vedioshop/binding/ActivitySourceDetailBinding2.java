/*
 * Binds the source detail screen to a SourceDetailViewModel. It shows three values from its
 * sourceDetail LiveData as text and routes four clicks. The LiveData is observed in local slot 0,
 * so a new value goes through onFieldChange, sets dirty bit 0x1 and requests a rebind.
 * setViewModel sets bit 0x2 and invalidateAll sets bit 0x4. executeBindings takes and clears the
 * bits and re-registers the observer. Depending on which bits are set, it refreshes the text, the
 * three view-model listeners and the back button listener.
 */
package com.obvatec.vedioshop.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.activity.score.SourceDetailViewModel;
import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.listeners.IndexedClickListener;
import com.obvatec.vedioshop.model.SourceDetailModel;

public class ActivitySourceDetailBinding2 extends ActivitySourceDetailBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Untagged views take slots 8 to 14, after the tagged views in slots 0 to 7.
        sViewsWithIds.put(R.id.action_bar, 8);
        sViewsWithIds.put(R.id.actionbar_title, 9);
        sViewsWithIds.put(R.id.source_money_rl, 10);
        sViewsWithIds.put(R.id.wallet_money_tv, 11);
        sViewsWithIds.put(R.id.linearLayout5, 12);
        sViewsWithIds.put(R.id.source_sale_tv, 13);
        sViewsWithIds.put(R.id.source_rebate_tv, 14);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView sourceDetailTextView;
    /**
     * Created on the first bind with a view model and reused afterwards, with the model swapped in
     * by withModel.
     */
    private ScoreRClickListener cachedRListener;
    private ScoreQClickListener cachedQListener;
    private ScoreSClickListener cachedSListener;
    @Nullable
    private final View.OnClickListener rootClickListener;
    /**
     * Bit 0x1 means the sourceDetail value changed, 0x2 a new view model and 0x4 a full rebind.
     * The starting -1 sets them all.
     */
    private long mDirtyFlags = -1;

    public ActivitySourceDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivitySourceDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used for the sourceDetail LiveData.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[8], (AppCompatImageView) bindings[1]
                , (TextView) bindings[9], (LinearLayout) bindings[12], (TextView) bindings[3]
                , (RelativeLayout) bindings[10], (TextView) bindings[14], (TextView) bindings[4]
                , (TextView) bindings[5], (TextView) bindings[13], (TextView) bindings[2]
                , (TextView) bindings[6], (TextView) bindings[11]);
        this.backButton.setTag(null);
        // The root and sourceDetailTextView (slots 0 and 7) are not passed to the superclass, so
        // this class holds them.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sourceDetailTextView = (TextView) bindings[7];
        this.sourceDetailTextView.setTag(null);
        this.scoreText.setTag(null);
        this.pointsText.setTag(null);
        this.rankText.setTag(null);
        this.valueText.setTag(null);
        this.unitText.setTag(null);
        this.setRootTag(root);
        // listeners
        this.rootClickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only slot ever registered, so every other id falls through to
                // false.
                return onChangeViewModelRevenue((MutableLiveData<SourceDetailModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelRevenue(MutableLiveData<SourceDetailModel> ViewModelRevenue, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData reports, marks bit 0x1. Returning true
        // lets the base class request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SourceDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        // 56 is the same variable id that setVariable accepts for the view model.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int index, View view) {
        // Only the back button uses this callback, so the index is not checked.
        BaseViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel != null);
        if (viewModelJavaLangObjectNull) {
            viewModel.postFinish();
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
            // Bit 0x4 is inside the 0x7, 0x6 and 0x4 masks, so every binding step runs on the next
            // pass.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (56 == variableId) {
            setViewModel((SourceDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Object revenueZryj = null;
        String revenuePrefixLjyj = null;
        String revenuePrefixDqyj = null;
        Double revenueLjyj = null;
        String revenuePrefixZryj = null;
        Double revenueDqyj = null;
        SourceDetailViewModel viewModel = this.viewModel;
        MutableLiveData<SourceDetailModel> viewModelRevenue = null;
        ScoreRClickListener viewModelRClickAndroidViewViewOnClickListener = null;
        ScoreQClickListener viewModelQClickAndroidViewViewOnClickListener = null;
        ScoreSClickListener viewModelSClickAndroidViewViewOnClickListener = null;
        SourceDetailModel revenue = null;

        // Any pending bit recomputes the three texts, because each of the three bits can change
        // them.
        if (((dirtyFlags & 0x7) != 0)) {
            if (viewModel != null) {
                // The field is read again on every pass, so a replaced LiveData is picked up. With
                // no view model it stays null.
                viewModelRevenue = viewModel.sourceDetail;
            }

            // Observes the current LiveData in slot 0 and drops any previous observer. With null
            // it only stops observing.
            updateLiveDataRegistration(0, viewModelRevenue);


            if (viewModelRevenue != null) {
                revenue = viewModelRevenue.getValue();
            }
            // With no value yet, all three stay null.
            if (revenue != null) {
                revenueZryj = revenue.getZryj();
                revenueDqyj = revenue.getDqyj();
                revenueLjyj = revenue.getLjyj();
            }
            // missing values are shown as "null", as plain string concatenation does
            revenuePrefixZryj = "" + revenueZryj;
            // For example, a getDqyj of 12.5 becomes "12.5".
            revenuePrefixDqyj = "" + revenueDqyj;
            revenuePrefixLjyj = "" + revenueLjyj;
            // A LiveData-only change (bit 0x1) skips this, so attached listeners stay as they are.
            if ((dirtyFlags & 0x6) != 0) {
                if (viewModel != null) {
                    // read viewModel::onWithdrawBankClick
                    if (cachedRListener == null) {
                        cachedRListener = new ScoreRClickListener();
                    }
                    viewModelRClickAndroidViewViewOnClickListener = cachedRListener.withModel(viewModel);
                    // read viewModel::onWithdrawAliClick
                    if (cachedQListener == null) {
                        cachedQListener = new ScoreQClickListener();
                    }
                    viewModelQClickAndroidViewViewOnClickListener = cachedQListener.withModel(viewModel);
                    // read viewModel::onWithdrawRecordClick
                    if (cachedSListener == null) {
                        cachedSListener = new ScoreSClickListener();
                    }
                    viewModelSClickAndroidViewViewOnClickListener = cachedSListener.withModel(viewModel);
                }
            }
        }
        if ((dirtyFlags & 0x4) != 0) {
            this.backButton.setOnClickListener(rootClickListener);
        }
        if ((dirtyFlags & 0x6) != 0) {
            // sourceDetailTextView goes to onWithdrawAliClick, valueText to onWithdrawRecordClick
            // and unitText to onWithdrawBankClick. Null locals clear these handlers when there is
            // no view model.
            this.sourceDetailTextView.setOnClickListener(viewModelQClickAndroidViewViewOnClickListener);
            this.valueText.setOnClickListener(viewModelSClickAndroidViewViewOnClickListener);
            this.unitText.setOnClickListener(viewModelRClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7) != 0) {
            // scoreText shows Dqyj, pointsText Zryj and rankText Ljyj.
            // TextViewBindingAdapter.setText leaves a view untouched when its text already
            // matches.
            TextViewBindingAdapter.setText(this.scoreText, revenuePrefixDqyj);
            TextViewBindingAdapter.setText(this.pointsText, revenuePrefixZryj);
            TextViewBindingAdapter.setText(this.rankText, revenuePrefixLjyj);
        }
    }


    public static class ScoreQClickListener implements View.OnClickListener {
        private SourceDetailViewModel value;

        public ScoreQClickListener withModel(SourceDetailViewModel value) {
            this.value = value;
            // Returns null for a null model so the view's handler is cleared, and onClick is
            // reachable only when value is set.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onWithdrawAliClick(view);
        }
    }

    public static class ScoreRClickListener implements View.OnClickListener {
        private SourceDetailViewModel value;

        public ScoreRClickListener withModel(SourceDetailViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onWithdrawBankClick(view);
        }
    }

    public static class ScoreSClickListener implements View.OnClickListener {
        private SourceDetailViewModel value;

        public ScoreSClickListener withModel(SourceDetailViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onWithdrawRecordClick(view);
        }
    }
}
