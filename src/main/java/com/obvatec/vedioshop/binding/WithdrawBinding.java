/*
 * Ties a withdrawal form to a WithdrawViewModel in both directions. Four live data fields of the
 * model are observed at local fields 0 to 3 (withdrawType, account, realName, amount), and a
 * change in each sets its own dirty bit, 0x1 to 0x8. setViewModel sets 0x10 and invalidateAll sets
 * 0x20; executeBindings clears the bits under the lock and rewrites only the views whose masks
 * match. Edits in the account and amount inputs flow back into the model through two inverse
 * binding listeners. Back and submit clicks go through IndexedClickListener to onItemClick, and
 * the type text gets a cached WithdrawClickListener that calls selectType.
 */
package com.obvatec.vedioshop.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obvatec.vedioshop.activity.user.WithdrawViewModel;
import com.obvatec.vedioshop.listeners.IndexedClickListener;

public class WithdrawBinding extends WithdrawBindingBase implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.obvatec.vedioshop.R.id.action_bar, 7);
        sViewsWithIds.put(com.obvatec.vedioshop.R.id.actionbar_title, 8);
        sViewsWithIds.put(com.obvatec.vedioshop.R.id.withdraw_number_ll, 9);
        sViewsWithIds.put(com.obvatec.vedioshop.R.id.withdraw_type_ll, 10);
        sViewsWithIds.put(com.obvatec.vedioshop.R.id.withdraw_name_ll, 11);
        // Slots 7 to 12 are found by id. Slots 1 to 6 are the tagged back icon, inputs, texts and
        // submit button, and slot 0 is the root, 13 in all.
        sViewsWithIds.put(com.obvatec.vedioshop.R.id.withdraw_bank_ll, 12);
    }

    /**
     * Created on first need in executeBindings and reused across rebinds. Only its model is
     * swapped.
     */
    private WithdrawClickListener mViewModelSelectTypeListener;
    /**
     * Attached to accountInput on the full-rebind pass. It reads this.viewModel at edit time, so
     * it follows later model swaps without being re-attached, and it drops the edit when the model
     * or its account is null.
     */
    private InverseBindingListener mNameInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Write the edited account text back into viewModel.account
            String nameValue = TextViewBindingAdapter.getTextString(accountInput);
            com.obvatec.vedioshop.activity.user.WithdrawViewModel viewModel = WithdrawBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelText1 = viewModel.account;
                if (viewModelText1 != null) {
                    // Setting account fires field 1, which sets bit 0x2, and the next pass writes
                    // the same text back. TextViewBindingAdapter.setText leaves the view untouched
                    // when the text already matches, so the round trip stops there.
                    viewModelText1.setValue(nameValue);
                }
            }
        }
    };
    /**
     * Same pattern as the account listener, for amountInput and the model's amount. amount is
     * observed at field 3 (bit 0x8).
     */
    private InverseBindingListener mBankInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Write the edited amount text back into viewModel.amount
            String bankValue = TextViewBindingAdapter.getTextString(amountInput);
            com.obvatec.vedioshop.activity.user.WithdrawViewModel viewModel = WithdrawBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelText2 = viewModel.amount;
                if (viewModelText2 != null) {
                    viewModelText2.setValue(bankValue);
                }
            }
        }
    };
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mRootView;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;

    public WithdrawBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private WithdrawBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The 4 is the number of observed fields, matching the four updateLiveDataRegistration
        // calls in executeBindings.
        super(bindingComponent, root, 4, (androidx.constraintlayout.widget.ConstraintLayout) objects[7], (androidx.appcompat.widget.AppCompatImageView) objects[1], (android.widget.TextView) objects[8], (android.widget.EditText) objects[5], (android.widget.LinearLayout) objects[12], (android.widget.TextView) objects[4], (android.widget.LinearLayout) objects[11], (android.widget.EditText) objects[2], (android.widget.LinearLayout) objects[9], (android.widget.Button) objects[6], (android.widget.TextView) objects[3], (android.widget.LinearLayout) objects[10]);
        this.backIcon.setTag(null);
        this.mRootView = (ConstraintLayout) objects[0];
        this.mRootView.setTag(null);
        this.accountInput.setTag(null);
        this.realNameText.setTag(null);
        this.amountInput.setTag(null);
        this.submitButton.setTag(null);
        this.typeText.setTag(null);
        setRootTag(root);
        // Number 2 goes to the submit button and number 1 to the back icon. onItemClick receives
        // these numbers as sourceId.
        this.mCallback2 = new IndexedClickListener(this, 2);
        this.mCallback1 = new IndexedClickListener(this, 1);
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
            // 0x20 alone is enough, because every mask in executeBindings (0x31, 0x30, 0x32, 0x34,
            // 0x38) contains it.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Each handler n serves local field n as registered in executeBindings: 0
                // withdrawType, 1 account, 2 realName, 3 amount.
                return onChangeViewModelText0((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelText1((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeViewModelText2((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeViewModelText3((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelText0(MutableLiveData<String> ViewModelText0, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                            // Marks withdrawType stale (0x1), so the next pass rewrites only
                            // typeText's text.
                            this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    private boolean onChangeViewModelText1(MutableLiveData<String> ViewModelText1, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                            // Marks account stale (0x2), so only accountInput's text is rewritten.
                            this.mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }

    private boolean onChangeViewModelText2(MutableLiveData<String> ViewModelText2, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                            // Marks realName stale (0x4), so only realNameText is rewritten.
                            this.mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
        }
        return false;
    }

    private boolean onChangeViewModelText3(MutableLiveData<String> ViewModelText3, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                            // Marks amount stale (0x8), so only amountInput's text is rewritten.
                            this.mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only id 70 is handled, the same id that setViewModel announces through
        // notifyPropertyChanged.
        if (70 == variableId) {
            setViewModel((com.obvatec.vedioshop.activity.user.WithdrawViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obvatec.vedioshop.activity.user.WithdrawViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 appears in every field mask, so a new model re-reads all four fields and
            // rebuilds the type listener.
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps any change made during the pass, including
            // ones from the inverse listeners, for a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        WithdrawViewModel viewModel = this.viewModel;
        String viewModelWithdrawTypeGetValue;
        WithdrawClickListener viewModelSelectTypeListener;
        String viewModelText0GetValue;
        String viewModelText3GetValue;
        String viewModelText1GetValue;

        // 0x1-0x8: the four observed live data fields, 0x10: view model changed, 0x20: full rebind
        if ((dirtyFlags & 0x3fL) != 0) {

            // Mask 0x31 means withdrawType itself changed, a new model was set, or a full rebind
            // is due. Example: an amount edit alone sets 0x8, so this block and the typeText text
            // update are both skipped.
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<String> viewModelWithdrawType;
                if (viewModel != null) {
                    // read viewModel.withdrawType
                    viewModelWithdrawType = viewModel.withdrawType;
                } else {
                    viewModelWithdrawType = null;
                }
                // Moves field 0 to the current model's withdrawType. With a null model the field
                // is left unobserved.
                updateLiveDataRegistration(0, viewModelWithdrawType);
                if (viewModelWithdrawType != null) {
                    // read viewModel.withdrawType.getValue()
                    viewModelWithdrawTypeGetValue = viewModelWithdrawType.getValue();
                } else {
                    viewModelWithdrawTypeGetValue = null;
                }
            } else {
                viewModelWithdrawTypeGetValue = null;
            }
            // Only a new model or a full rebind (0x30) rebuilds the listener. With a null model,
            // typeText gets a null listener.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                WithdrawClickListener listener = mViewModelSelectTypeListener;
                if (listener == null) {
                    listener = new WithdrawClickListener();
                    mViewModelSelectTypeListener = listener;
                }
                // viewModel is non-null in this branch, so setValue returns the cached listener
                // itself.
                viewModelSelectTypeListener = listener.setValue(viewModel);
            } else {
                viewModelSelectTypeListener = null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<String> viewModelText0;
                if (viewModel != null) {
                    // read viewModel.account
                    viewModelText0 = viewModel.account;
                } else {
                    viewModelText0 = null;
                }
                updateLiveDataRegistration(1, viewModelText0);
                if (viewModelText0 != null) {
                    // read viewModel.account.getValue()
                    viewModelText0GetValue = viewModelText0.getValue();
                } else {
                    viewModelText0GetValue = null;
                }
            } else {
                viewModelText0GetValue = null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<String> viewModelText3;
                if (viewModel != null) {
                    // read viewModel.realName
                    viewModelText3 = viewModel.realName;
                } else {
                    viewModelText3 = null;
                }
                updateLiveDataRegistration(2, viewModelText3);
                if (viewModelText3 != null) {
                    // read viewModel.realName.getValue()
                    viewModelText3GetValue = viewModelText3.getValue();
                } else {
                    viewModelText3GetValue = null;
                }
            } else {
                viewModelText3GetValue = null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<String> viewModelText1;
                if (viewModel != null) {
                    // read viewModel.amount
                    viewModelText1 = viewModel.amount;
                } else {
                    viewModelText1 = null;
                }
                updateLiveDataRegistration(3, viewModelText1);
                if (viewModelText1 != null) {
                    // read viewModel.amount.getValue()
                    viewModelText1GetValue = viewModelText1.getValue();
                } else {
                    viewModelText1GetValue = null;
                }
            } else {
                viewModelText1GetValue = null;
            }
        } else {
            viewModelText1GetValue = null;
            viewModelWithdrawTypeGetValue = null;
            viewModelSelectTypeListener = null;
            viewModelText0GetValue = null;
            viewModelText3GetValue = null;
        }


        // The click handlers and text watchers are fixed objects, so they are attached once, on
        // the full-rebind bit only.
        if ((dirtyFlags & 0x20L) != 0) {
            this.backIcon.setOnClickListener(mCallback1);
            // The inverse listener is the only callback passed. The before, on and after text
            // callbacks are null.
            TextViewBindingAdapter.setTextWatcher(this.accountInput, null, null, null, mNameInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, mBankInverseListener);
            this.submitButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.accountInput, viewModelText0GetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.realNameText, viewModelText3GetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.amountInput, viewModelText1GetValue);
        }
        // Uses the same 0x30 bits that decided viewModelSelectTypeListener, so the listener set
        // here is the one just built, or null when there is no model.
        if ((dirtyFlags & 0x30L) != 0) {
            this.typeText.setOnClickListener(viewModelSelectTypeListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // With no model, or a null withdrawType value, null text is written.
            TextViewBindingAdapter.setText(this.typeText, viewModelWithdrawTypeGetValue);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // sourceId 2 is the submit button and 1 is the back icon. Both do nothing when no model is
        // set.
        switch(sourceId) {
            case 2: {
                    WithdrawViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.submitWithdraw();
                    }
                    break;
            }
            case 1: {
                    WithdrawViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.postFinish();
                    }
                    break;
            }
        }
    }

    // Listener Stub Implementations
    public static class WithdrawClickListener implements android.view.View.OnClickListener {
        /**
         * The model the next type-text click goes to. executeBindings sets it through setValue.
         */
        private com.obvatec.vedioshop.activity.user.WithdrawViewModel value;
        public WithdrawClickListener setValue(com.obvatec.vedioshop.activity.user.WithdrawViewModel value) {
            this.value = value;
            // Returns null for a null model, so the result can be handed straight to
            // setOnClickListener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // This listener is attached only after setValue was given a non-null model, so value
            // is set by the time a click arrives.
            this.value.selectType(arg0);
        }
    }

}
