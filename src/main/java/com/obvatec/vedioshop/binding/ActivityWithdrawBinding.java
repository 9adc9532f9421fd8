/*
 * Binds the withdraw form to a WithdrawViewModel2 in both directions. Five String LiveData fields
 * are observed in local slots 0 to 4, each with its own dirty bit from 0x1 to 0x10. Bit 0x20 marks
 * a new view model and 0x40 a full rebind. executeBindings re-reads only the fields whose masks
 * overlap the pending bits and writes them into the views. Three InverseBindingListeners, attached
 * on a full rebind, copy edited text back into bankCardNumber, bankName and withdrawAmount. The
 * back and submit buttons share onItemClick, told apart by index.
 */
package com.obvatec.vedioshop.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.activity.user.WithdrawViewModel2;
import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.listeners.IndexedClickListener;

public class ActivityWithdrawBinding extends UserFragmentBinding2 implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Untagged views take slots 8 to 14, after the tagged views in slots 0 to 7.
        sViewsWithIds.put(R.id.action_bar, 8);
        sViewsWithIds.put(R.id.actionbar_title, 9);
        sViewsWithIds.put(R.id.withdraw_number_ll, 10);
        sViewsWithIds.put(R.id.withdraw_type_ll, 11);
        sViewsWithIds.put(R.id.withdraw_name_ll, 12);
        sViewsWithIds.put(R.id.withdraw_ali_account_ll, 13);
        sViewsWithIds.put(R.id.withdraw_bank_ll, 14);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Made on the first bind with a view model and reused afterwards. It drives the hintText click
     * to onSelectType.
     */
    private WithdrawPageClickListener cachedWithdrawListener;
    @Nullable
    private final View.OnClickListener withdrawClickListener;
    @Nullable
    private final View.OnClickListener submitClickListener;
    // two-way binding: pushes edited text back into the view model
    private InverseBindingListener accountTextWatcher = new InverseBindingListener() {
        // Copies phoneInput's text into bankCardNumber. That change comes back through slot 2 as
        // bit 0x4, and the rebind writes the same text, which setText ignores because it already
        // matches.
        @Override
        public void onChange() {
            String callbackArg = TextViewBindingAdapter.getTextString(phoneInput);
            WithdrawViewModel2 viewModel = ActivityWithdrawBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelWithdrawBankNumber = viewModel.bankCardNumber;
                if (viewModelWithdrawBankNumber != null) {
                    viewModelWithdrawBankNumber.setValue(callbackArg);
                }
            }
        }
    };
    /**
     * The same round trip for sendCodeText and bankName, through slot 1 and bit 0x2.
     */
    private InverseBindingListener nameTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg = TextViewBindingAdapter.getTextString(sendCodeText);
            WithdrawViewModel2 viewModel = ActivityWithdrawBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelWithdrawName = viewModel.bankName;
                if (viewModelWithdrawName != null) {
                    viewModelWithdrawName.setValue(callbackArg);
                }
            }
        }
    };
    /**
     * The same for codeInput and withdrawAmount through slot 4 and bit 0x10. passwordInput has no
     * watcher, so accountName only flows from the model to the view.
     */
    private InverseBindingListener numberTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg = TextViewBindingAdapter.getTextString(codeInput);
            WithdrawViewModel2 viewModel = ActivityWithdrawBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelWithdrawNumber = viewModel.withdrawAmount;
                if (viewModelWithdrawNumber != null) {
                    viewModelWithdrawNumber.setValue(callbackArg);
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x10 follow the LiveData slots 0 to 4, 0x20 is a new view model and 0x40 a full
     * rebind. The starting -1 sets them all.
     */
    private long mDirtyFlags = -1;

    public ActivityWithdrawBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityWithdrawBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves five observable slots, one for each LiveData that onFieldChange
        // dispatches.
        super(bindingComponent, root, 5, (ConstraintLayout) bindings[8], (AppCompatImageView) bindings[1]
                , (TextView) bindings[9], (LinearLayout) bindings[13], (EditText) bindings[6]
                , (LinearLayout) bindings[14], (EditText) bindings[5], (TextView) bindings[4]
                , (LinearLayout) bindings[12], (EditText) bindings[2], (LinearLayout) bindings[10]
                , (Button) bindings[7], (TextView) bindings[3], (LinearLayout) bindings[11]);
        this.backButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneInput.setTag(null);
        this.sendCodeText.setTag(null);
        this.passwordInput.setTag(null);
        this.codeInput.setTag(null);
        this.submitButton.setTag(null);
        this.hintText.setTag(null);
        this.setRootTag(root);
        // listeners
        this.withdrawClickListener = new IndexedClickListener(this, 1);
        this.submitClickListener = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot matches the index given to updateLiveDataRegistration in executeBindings; an
        // unknown slot changes nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelWithdrawType((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelWithdrawName((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeViewModelWithdrawBankNumber((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeViewModelAccount((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeViewModelWithdrawNumber((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelWithdrawBankNumber(MutableLiveData<String> ViewModelWithdrawBankNumber, int fieldId) {
        // Only a whole-value change (fieldId 0) counts. Returning true lets the base class request
        // a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelWithdrawName(MutableLiveData<String> ViewModelWithdrawName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelWithdrawType(MutableLiveData<String> ViewModelWithdrawType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAccount(MutableLiveData<String> ViewModelAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelWithdrawNumber(MutableLiveData<String> ViewModelWithdrawNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable WithdrawViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x20 is in every field mask, so a new view model re-reads and re-observes all
            // five fields and rebuilds the type listener.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int index, View view) {
        // Index 1 (back) asks the view model to finish and index 2 (submit) calls submitWithdraw.
        // Any other index, or no view model, does nothing.
        switch (index) {
            case 1: {
                BaseViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.postFinish();
                }
            }
            break;
            case 2: {
                WithdrawViewModel2 viewModel1 = this.viewModel;
                boolean viewModelJavaLangObjectNull1 = (viewModel1 != null);
                if (viewModelJavaLangObjectNull1) {
                    viewModel1.submitWithdraw();
                }
            }

            break;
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
            // Bit 0x40 is inside every mask below, so this one bit causes a complete rebind,
            // including the watchers and button listeners.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (70 == variableId) {
            setViewModel((WithdrawViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so a change made while binding sets
            // new bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelWithdrawBankNumberValue = null;
        String viewModelWithdrawTypeValue = null;
        String viewModelAccountValue = null;
        String viewModelWithdrawNameValue = null;
        String viewModelWithdrawNumberValue = null;
        WithdrawViewModel2 viewModel = this.viewModel;
        WithdrawPageClickListener viewModelWithdrawTypeAndroidViewViewOnClickListener = null;
        MutableLiveData<String> viewModelWithdrawBankNumber = null;
        MutableLiveData<String> viewModelWithdrawType = null;
        MutableLiveData<String> viewModelAccount = null;
        MutableLiveData<String> viewModelWithdrawName = null;
        MutableLiveData<String> viewModelWithdrawNumber = null;

        // Each inner mask joins one field's own bit with 0x20 and 0x40. For example, a new
        // accountName value sets only 0x8, which matches just 0x68, so only passwordInput is
        // rewritten.
        if (((dirtyFlags & 0x7f) != 0)) {


            if (((dirtyFlags & 0x61) != 0)) {
                if (viewModel != null) {
                    // read viewModel.withdrawType
                    viewModelWithdrawType = viewModel.withdrawType;
                }
                // Observes withdrawType in slot 0 and drops any earlier observer; with no view
                // model it only unregisters.
                updateLiveDataRegistration(0, viewModelWithdrawType);


                if (viewModelWithdrawType != null) {
                    // read viewModel.withdrawType.getValue()
                    viewModelWithdrawTypeValue = viewModelWithdrawType.getValue();
                }
            }
            // Built only when the view model or full-rebind bit is set; with no view model the
            // local stays null and hintText loses its handler.
            if (((dirtyFlags & 0x60) != 0) && viewModel != null) {
                // read viewModel::onSelectType
                if (cachedWithdrawListener == null) {
                    cachedWithdrawListener = new WithdrawPageClickListener();
                }
                viewModelWithdrawTypeAndroidViewViewOnClickListener = cachedWithdrawListener.withModel(viewModel);
            }
            if (((dirtyFlags & 0x62) != 0)) {
                if (viewModel != null) {
                    // read viewModel.bankName
                    viewModelWithdrawName = viewModel.bankName;
                }
                updateLiveDataRegistration(1, viewModelWithdrawName);


                if (viewModelWithdrawName != null) {
                    // read viewModel.bankName.getValue()
                    viewModelWithdrawNameValue = viewModelWithdrawName.getValue();
                }
            }
            if (((dirtyFlags & 0x64) != 0)) {
                if (viewModel != null) {
                    // read viewModel.bankCardNumber
                    viewModelWithdrawBankNumber = viewModel.bankCardNumber;
                }
                updateLiveDataRegistration(2, viewModelWithdrawBankNumber);


                if (viewModelWithdrawBankNumber != null) {
                    // read viewModel.bankCardNumber.getValue()
                    viewModelWithdrawBankNumberValue = viewModelWithdrawBankNumber.getValue();
                }
            }
            if (((dirtyFlags & 0x68) != 0)) {
                if (viewModel != null) {
                    // read viewModel.accountName
                    viewModelAccount = viewModel.accountName;
                }
                updateLiveDataRegistration(3, viewModelAccount);


                if (viewModelAccount != null) {
                    // read viewModel.accountName.getValue()
                    viewModelAccountValue = viewModelAccount.getValue();
                }
            }
            if (((dirtyFlags & 0x70) != 0)) {
                if (viewModel != null) {
                    // read viewModel.withdrawAmount
                    viewModelWithdrawNumber = viewModel.withdrawAmount;
                }
                updateLiveDataRegistration(4, viewModelWithdrawNumber);


                if (viewModelWithdrawNumber != null) {
                    // read viewModel.withdrawAmount.getValue()
                    viewModelWithdrawNumberValue = viewModelWithdrawNumber.getValue();
                }
            }
        }
        // These are installed only on a full rebind. The watchers and button callbacks read
        // this.viewModel when an event fires, so a new view model needs no reinstall.
        if ((dirtyFlags & 0x40) != 0) {
            this.backButton.setOnClickListener(withdrawClickListener);
            // The null arguments leave out the before, on and after text-change callbacks, so only
            // the inverse listener runs on edits.
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, accountTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.sendCodeText, null, null, null, nameTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, numberTextWatcher);
            this.submitButton.setOnClickListener(submitClickListener);
        }
        if ((dirtyFlags & 0x64) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, viewModelWithdrawBankNumberValue);
        }
        if ((dirtyFlags & 0x62) != 0) {
            TextViewBindingAdapter.setText(this.sendCodeText, viewModelWithdrawNameValue);
        }
        if ((dirtyFlags & 0x68) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, viewModelAccountValue);
        }
        if ((dirtyFlags & 0x70) != 0) {
            TextViewBindingAdapter.setText(this.codeInput, viewModelWithdrawNumberValue);
        }
        if ((dirtyFlags & 0x60) != 0) {
            this.hintText.setOnClickListener(viewModelWithdrawTypeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x61) != 0) {
            // hintText both shows withdrawType and, through the listener set above, opens the type
            // selection.
            TextViewBindingAdapter.setText(this.hintText, viewModelWithdrawTypeValue);
        }
    }


    public static class WithdrawPageClickListener implements View.OnClickListener {
        private WithdrawViewModel2 value;

        public WithdrawPageClickListener withModel(WithdrawViewModel2 value) {
            this.value = value;
            // A null model returns null so the caller clears the handler, and onClick is reachable
            // only with value set.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onSelectType(view);
        }
    }
}
