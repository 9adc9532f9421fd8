/*
 * Binds the wallet screen to a WalletViewModel presenter: setPresenter, or setVariable with id 68,
 * stores it and marks it dirty, and executeBindings later reads the presenter's walletData
 * LiveData, turns its sale, rebate and money values into strings for three text views and attaches
 * three click listeners that forward to the presenter. A long of dirty bits, guarded by
 * synchronized(this), records what changed: 0x1 for a walletData update reported through
 * onFieldChange, 0x2 for a new presenter and 0x4 for a full invalidate. executeBindings reads and
 * clears these bits in one locked step, then updates only the views those bits select.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.activity.user.WalletViewModel;
import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.listeners.IndexedClickListener;
import com.obvatec.vedioshop.model.WalletModel;

public class ActivityWalletBinding extends UserBinding2 implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Views without binding tags are found by layout id and put in slots 8 to 14 of the array
     * mapBindings fills; the private constructor reads those slots by the same numbers, so both
     * must change together.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.action_bar, 8);
        sViewsWithIds.put(R.id.actionbar_title, 9);
        sViewsWithIds.put(R.id.wallet_money_rl, 10);
        sViewsWithIds.put(R.id.wallet_money_tv, 11);
        sViewsWithIds.put(R.id.linearLayout5, 12);
        sViewsWithIds.put(R.id.wallet_sale_tv, 13);
        sViewsWithIds.put(R.id.wallet_rebate_tv, 14);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Slot 7; besides the root, the only view held here rather than in UserBinding2, and the one
     * that receives the withdrawAli listener.
     */
    @NonNull
    private final TextView saleText;
    // variables
    private WalletSaleClickListener saleClickListener;
    /**
     * Built once in the constructor and never replaced, so only a full invalidate needs to attach
     * it.
     */
    @Nullable
    private final android.view.View.OnClickListener clickCallback;
    private WalletRebateClickListener rebateClickListener;
    private WalletMoneyClickListener moneyClickListener;
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityWalletBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 15 covers indexes 0 to 14: the root at 0, the id-mapped views at 8 to 14 and
        // the remaining views at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityWalletBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 because walletData is the single observed field (id 0); the slots
        // reach UserBinding2's view fields by position, so reordering the casts would hand views
        // to the wrong fields.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[8], (AppCompatImageView) bindings[1], (TextView) bindings[9], (LinearLayout) bindings[12], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[3], (RelativeLayout) bindings[10], (TextView) bindings[11], (TextView) bindings[14], (TextView) bindings[13], (TextView) bindings[2]);
        // Tags that mapBindings used to locate views are cleared once they have been read.
        avatarView.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        saleText = (TextView) bindings[7];
        saleText.setTag(null);
        nameText.setTag(null);
        phoneText.setTag(null);
        levelText.setTag(null);
        balanceText.setTag(null);
        logoutText.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new IndexedClickListener(this, 1);
        // Runs last, after every view field is assigned, because the rebind it requests reads
        // those fields.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the -1 left before construction finishes, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x4 alone already selects every branch of executeBindings,
            // since it falls inside both the 0x7 and 0x6 masks.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the walletData LiveData registered in executeBindings, is observed;
        // any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onWalletDataChanged((MutableLiveData<WalletModel>) object, fieldId);
        }
        return false;
    }

    private boolean onWalletDataChanged(MutableLiveData<WalletModel> walletData, int fieldId) {
        switch (fieldId) {
            // Setting 0x1 refreshes the three amounts on the next pass but leaves the click
            // listeners alone, since those depend on 0x6.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 68 is the same id setPresenter announces through notifyPropertyChanged; any other id
        // returns false so the caller knows it was not consumed.
        if (68 == variableId) {
            setPresenter((WalletViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable WalletViewModel Presenter) {
        // The field is written before the bit is set, so the pass that clears the flags then reads
        // the new presenter.
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change that arrives during the update sets fresh
        // bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WalletViewModel presenter = this.presenter;
        WalletMoneyClickListener presenterWithdrawAli = null;
        WalletSaleClickListener presenterOpenWithdrawRecord = null;
        WalletRebateClickListener presenterWithdrawBank = null;
        LiveData<WalletModel> walletData = null;
        WalletModel walletDataValue = null;
        Object walletDataSale = null;
        Double walletDataMoney = null;
        Double walletDataRebate = null;
        String walletDataSaleString = null;
        String walletDataMoneyString = null;
        String walletDataRebateString = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Listeners are rebuilt only when the presenter changed or everything was invalidated;
            // with a null presenter they stay null, which removes the click handlers below.
            if ((dirtyFlags & 0x6L) != 0 && presenter != null) {
                // setUser returns null for a null user, so a listener is only returned once it
                // holds a presenter.
                presenterWithdrawAli = ((moneyClickListener == null) ? (moneyClickListener = new WalletMoneyClickListener()) : moneyClickListener).setUser(presenter);
                presenterOpenWithdrawRecord = ((saleClickListener == null) ? (saleClickListener = new WalletSaleClickListener()) : saleClickListener).setUser(presenter);
                presenterWithdrawBank = ((rebateClickListener == null) ? (rebateClickListener = new WalletRebateClickListener()) : rebateClickListener).setUser(presenter);
            }

            walletData = ((presenter != null) ? presenter.walletData : null);
            // Moves the observer for local field 0 onto whichever LiveData the current presenter
            // holds, dropping the one for a previous presenter; with null the observation is
            // removed.
            updateLiveDataRegistration(0, walletData);
            walletDataValue = (walletData != null ? walletData.getValue() : null);

            if (walletDataValue != null) {
                walletDataSale = walletDataValue.getSale();
                walletDataMoney = walletDataValue.getMoney();
                walletDataRebate = walletDataValue.getRebate();
            }

            // Concatenation turns null into the text "null", so with no presenter or no wallet
            // value each amount reads null; a money of 12.5 becomes "12.5".
            walletDataSaleString = ("") + (walletDataSale);
            walletDataMoneyString = ("") + (walletDataMoney);
            walletDataRebateString = ("") + (walletDataRebate);
        }

        if ((dirtyFlags & 0x4L) != 0) {
            this.avatarView.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // As wired: saleText gets the withdrawAli listener, levelText withdrawBank and
            // logoutText openWithdrawRecord.
            this.saleText.setOnClickListener(presenterWithdrawAli);
            this.levelText.setOnClickListener(presenterWithdrawBank);
            this.logoutText.setOnClickListener(presenterOpenWithdrawRecord);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // nameText shows the sale value, phoneText the rebate and balanceText the money.
            TextViewBindingAdapter.setText(this.nameText, walletDataSaleString);
            TextViewBindingAdapter.setText(this.phoneText, walletDataRebateString);
            TextViewBindingAdapter.setText(this.balanceText, walletDataMoneyString);
        }
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
        // Read once into a local so the field cannot change between the null check and the call.
        BaseViewModel presenter = this.presenter;
        if (presenter != null) {
            presenter.postFinish();
        }
    }

    /**
     * Listener classes
     */
    public static class WalletSaleClickListener implements android.view.View.OnClickListener {
        private WalletViewModel user;

        public WalletSaleClickListener setUser(WalletViewModel user) {
            this.user = user;
            return ((user) == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.user.openWithdrawRecord(arg0);
        }
    }
    public static class WalletRebateClickListener implements android.view.View.OnClickListener {
        private WalletViewModel user;

        public WalletRebateClickListener setUser(WalletViewModel user) {
            this.user = user;
            return ((user) == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.user.withdrawBank(arg0);
        }
    }
    public static class WalletMoneyClickListener implements android.view.View.OnClickListener {
        private WalletViewModel user;

        public WalletMoneyClickListener setUser(WalletViewModel user) {
            this.user = user;
            return ((user) == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.user.withdrawAli(arg0);
        }
    }

}
