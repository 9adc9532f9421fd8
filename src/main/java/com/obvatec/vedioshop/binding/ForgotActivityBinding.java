/*
 * Binds a ForgotViewModel to the password-reset screen: phone, code and password go both ways
 * through their EditTexts, codeText and codeEnabled drive the title text, and three click holders
 * forward taps to the model. Setters and LiveData observers only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes a snapshot of the bits and clears them under the
 * same lock. It then re-reads just the model fields whose bits are set, re-registers their
 * observers and pushes the values to the views. Each InverseBindingListener writes typed text back
 * into the matching LiveData, which feeds the next rebind.
 */
package com.obvatec.vedioshop.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.activity.forgot.ForgotViewModel;

/**
 * The view fields used below (accountInput, codeInput, passwordInput, titleText, hintText,
 * confirmButton) and mForgotModel come from ActivityForgotBinding; this class only fills and
 * updates them.
 */
public class ForgotActivityBinding extends ActivityForgotBinding  {

    /**
     * Stays null because the layout maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go to fixed slots 7, 8 and 9 of the
        // 10-slot array that the public constructor builds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.forgot_title, 7);
        sViewsWithIds.put(R.id.view2, 8);
        sViewsWithIds.put(R.id.forgot_register_tv, 9);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The three holders are created on first use in executeBindings and then reused, with only
     * their model reference changed on each rebind.
     */
    private ResetPasswordClickListener mForgotModelResetPasswordViewAndroidViewViewOnClickListener;
    private SendCodeClickListener mForgotModelSendCodeViewAndroidViewViewOnClickListener;
    private BackClickListener mForgotModelBackViewAndroidViewViewOnClickListener;

        /**
         * Two-way listener for accountInput: writes the typed text into forgotModel.phone.
         */
        private InverseBindingListener accountInputandroidText = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of forgotModel.phone.getValue()
                //         is forgotModel.phone.setValue(text)
                String text = TextViewBindingAdapter.getTextString(accountInput);
                // The model is read when the text changes, not when the listener was built, so
                // typing follows the model that is current at that moment; with no model or a null
                // phone LiveData the text is dropped.
                ForgotViewModel forgotModel = mForgotModel;
                boolean forgotModelJavaLangObjectNull = (forgotModel) != (null);
                if (forgotModelJavaLangObjectNull) {
                    MutableLiveData<String> forgotModelPhone = forgotModel.phone;
                    boolean forgotModelPhoneJavaLangObjectNull = (forgotModelPhone) != (null);
                    if (forgotModelPhoneJavaLangObjectNull) {
                        // setValue must run on the main thread; the change comes back through
                        // onChangeForgotModelPhone as flag 0x1 and schedules a rebind of
                        // accountInput.
                        forgotModelPhone.setValue(text);
                    }
                }
            }
        };
        /**
         * Two-way listener for codeInput: the typed text goes into forgotModel.code.
         */
        private InverseBindingListener codeInputandroidText = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of forgotModel.code.getValue()
                //         is forgotModel.code.setValue(text)
                String text = TextViewBindingAdapter.getTextString(codeInput);
                // Same rule as the phone listener: with a null model or a null code LiveData the
                // text is lost, otherwise flag 0x8 follows.
                ForgotViewModel forgotModel = mForgotModel;
                boolean forgotModelJavaLangObjectNull = (forgotModel) != (null);
                if (forgotModelJavaLangObjectNull) {
                    MutableLiveData<String> forgotModelCode = forgotModel.code;
                    boolean forgotModelCodeJavaLangObjectNull = (forgotModelCode) != (null);
                    if (forgotModelCodeJavaLangObjectNull) {
                        forgotModelCode.setValue(text);
                    }
                }
            }
        };
        /**
         * Two-way listener for passwordInput: the typed text goes into forgotModel.password.
         */
        private InverseBindingListener passwordInputandroidText = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of forgotModel.password.getValue()
                //         is forgotModel.password.setValue(text)
                String text = TextViewBindingAdapter.getTextString(passwordInput);
                // Same rule for password; a successful write comes back as flag 0x2.
                ForgotViewModel forgotModel = mForgotModel;
                boolean forgotModelJavaLangObjectNull = (forgotModel) != (null);
                if (forgotModelJavaLangObjectNull) {
                    MutableLiveData<String> forgotModelPassword = forgotModel.password;
                    boolean forgotModelPasswordJavaLangObjectNull = (forgotModelPassword) != (null);
                    if (forgotModelPasswordJavaLangObjectNull) {
                        forgotModelPassword.setValue(text);
                    }
                }
            }
        };

    /**
     * mapBindings walks the inflated root and fills a 10-slot array, 0 being the root
     * ConstraintLayout and 7 to 9 coming from sViewsWithIds.
     */
    public ForgotActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ForgotActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            Object[] bindings) {
        // The 5 is the number of observed local fields, ids 0 to 4, which match the cases in
        // onFieldChange. The array slots are cast in the order the superclass constructor expects,
        // so slot 3 is accountInput and slot 6 is confirmButton.
        super(bindingComponent, root, 5
            , (EditText) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (EditText) bindings[4]
            , (EditText) bindings[2]
            , (TextView) bindings[9]
            , (Button) bindings[6]
            , (TextView) bindings[7]
            , (View) bindings[8]
            );
        // Each bound view's tag is cleared once mapping has found it, so the views no longer carry
        // it.
        this.accountInput.setTag(null);
        this.titleText.setTag(null);
        this.hintText.setTag(null);
        this.codeInput.setTag(null);
        this.passwordInput.setTag(null);
        this.confirmButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings binds every view and installs the
        // three text watchers.
        invalidateAll();
    }

    /**
     * localFieldId is the id given to updateLiveDataRegistration in executeBindings: 0 phone, 1
     * password, 2 codeEnabled, 3 code, 4 codeText. A true result means a rebind is needed; any
     * other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeForgotModelPhone((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeForgotModelPassword((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeForgotModelCodeEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeForgotModelCode((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeForgotModelCodeText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks phone dirty (0x1); any other fieldId is ignored and returns false. The
     * four handlers below follow the same pattern with their own bit.
     */
    private boolean onChangeForgotModelPhone(MutableLiveData<String> ForgotModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForgotModelPassword(MutableLiveData<String> ForgotModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForgotModelCodeEnabled(MutableLiveData<Boolean> ForgotModelCodeEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForgotModelCode(MutableLiveData<String> ForgotModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForgotModelCodeText(MutableLiveData<String> ForgotModelCodeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 is part of every mask checked in executeBindings (0x64, 0x61, 0x60, 0x62, 0x68,
     * 0x70). A new model therefore makes every section re-read its fields and move its observers
     * to the new LiveData objects. Property id 17 is the same id that setVariable accepts.
     */
    @Override
    public void setForgotModel(@Nullable ForgotViewModel ForgotModel) {
            this.mForgotModel = ForgotModel;
        synchronized(this) {
                mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setForgotModel((ForgotViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ForgotViewModel forgotModel = mForgotModel;
        // text color of titleText, picked by forgotModel.codeEnabled
        int forgotModelCodeEnabledTitleTextColor = 0;
        SendCodeClickListener forgotModelSendCodeViewAndroidViewViewOnClickListener = null;
        boolean forgotModelCodeEnabledGetValue = false;
        String forgotModelPhoneGetValue = null;
        BackClickListener forgotModelBackViewAndroidViewViewOnClickListener = null;
        String forgotModelPasswordGetValue = null;
        String forgotModelCodeGetValue = null;
        String forgotModelCodeTextGetValue = null;
        ResetPasswordClickListener forgotModelResetPasswordViewAndroidViewViewOnClickListener = null;

        // 0x7f covers bits 0 to 6; the colour-branch bits 0x80 and 0x100 alone never trigger any
        // model reads.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x64 is codeEnabled (0x4), model (0x20) and full rebind (0x40). For example, after
            // setForgotModel the flags hold 0x20, 0x20 & 0x64 is not zero, and this block runs.
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<Boolean> forgotModelCodeEnabled = null;
                if (forgotModel != null) {
                    // read forgotModel::sendCode
                    forgotModelSendCodeViewAndroidViewViewOnClickListener = (((mForgotModelSendCodeViewAndroidViewViewOnClickListener == null) ? (mForgotModelSendCodeViewAndroidViewViewOnClickListener = new SendCodeClickListener()) : mForgotModelSendCodeViewAndroidViewViewOnClickListener).setValue(forgotModel));
                    forgotModelCodeEnabled = forgotModel.codeEnabled;
                }
                // Passing null when there is no model drops the observer on the previous
                // codeEnabled LiveData.
                updateLiveDataRegistration(2, forgotModelCodeEnabled);
                // read forgotModel.codeEnabled.getValue()
                forgotModelCodeEnabledGetValue = ViewDataBinding.safeUnbox(forgotModelCodeEnabled != null ? forgotModelCodeEnabled.getValue() : null);
                if ((dirtyFlags & 0x64L) != 0) {
                    // Records the chosen branch in the local copy only: true adds 0x100, false
                    // adds 0x80.
                    dirtyFlags |= forgotModelCodeEnabledGetValue ? 0x100L : 0x80L;
                }
                // read forgotModel.codeEnabled.getValue() ? @color/red : @color/subTextColor
                forgotModelCodeEnabledTitleTextColor = forgotModelCodeEnabledGetValue
                    ? ViewDataBinding.getColorFromResource(this.titleText, R.color.red)
                    : ViewDataBinding.getColorFromResource(this.titleText, R.color.subTextColor);
            }
            // 0x61 covers phone (0x1), model and full rebind.
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<String> forgotModelPhone = null;
                if (forgotModel != null) {
                    forgotModelPhone = forgotModel.phone;
                }
                updateLiveDataRegistration(0, forgotModelPhone);
                if (forgotModelPhone != null) {
                    // read forgotModel.phone.getValue()
                    forgotModelPhoneGetValue = forgotModelPhone.getValue();
                }
            }
            // The reset and back listeners depend only on which model is set, so they are rebuilt
            // just on 0x20 or 0x40; with no model both stay null and the views lose their
            // listeners.
            if ((dirtyFlags & 0x60L) != 0 && forgotModel != null) {
                // read forgotModel::resetPassword
                forgotModelResetPasswordViewAndroidViewViewOnClickListener = (((mForgotModelResetPasswordViewAndroidViewViewOnClickListener == null) ? (mForgotModelResetPasswordViewAndroidViewViewOnClickListener = new ResetPasswordClickListener()) : mForgotModelResetPasswordViewAndroidViewViewOnClickListener).setValue(forgotModel));
                // read forgotModel::back
                forgotModelBackViewAndroidViewViewOnClickListener = (((mForgotModelBackViewAndroidViewViewOnClickListener == null) ? (mForgotModelBackViewAndroidViewViewOnClickListener = new BackClickListener()) : mForgotModelBackViewAndroidViewViewOnClickListener).setValue(forgotModel));
            }
            // 0x62 covers password (0x2), model and full rebind.
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<String> forgotModelPassword = null;
                if (forgotModel != null) {
                    forgotModelPassword = forgotModel.password;
                }
                updateLiveDataRegistration(1, forgotModelPassword);
                if (forgotModelPassword != null) {
                    // read forgotModel.password.getValue()
                    forgotModelPasswordGetValue = forgotModelPassword.getValue();
                }
            }
            // 0x68 covers code (0x8), model and full rebind.
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<String> forgotModelCode = null;
                if (forgotModel != null) {
                    forgotModelCode = forgotModel.code;
                }
                updateLiveDataRegistration(3, forgotModelCode);
                if (forgotModelCode != null) {
                    // read forgotModel.code.getValue()
                    forgotModelCodeGetValue = forgotModelCode.getValue();
                }
            }
            // 0x70 covers codeText (0x10), model and full rebind.
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData<String> forgotModelCodeText = null;
                if (forgotModel != null) {
                    forgotModelCodeText = forgotModel.codeText;
                }
                updateLiveDataRegistration(4, forgotModelCodeText);
                if (forgotModelCodeText != null) {
                    // read forgotModel.codeText.getValue()
                    forgotModelCodeTextGetValue = forgotModelCodeText.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
                TextViewBindingAdapter.setText(this.codeInput, forgotModelCodeGetValue);
        }
        // The watchers are attached only on a full rebind, the one that invalidateAll in the
        // constructor requests; setForgotModel does not re-attach them, because the listeners read
        // mForgotModel at change time.
        if ((dirtyFlags & 0x40L) != 0) {
                TextViewBindingAdapter.setTextWatcher(this.accountInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, accountInputandroidText);
                TextViewBindingAdapter.setTextWatcher(this.codeInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, codeInputandroidText);
                TextViewBindingAdapter.setTextWatcher(this.passwordInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordInputandroidText);
        }
        if ((dirtyFlags & 0x70L) != 0) {
                TextViewBindingAdapter.setText(this.titleText, forgotModelCodeTextGetValue);
        }
        // setOnClick also sets clickability from codeEnabled: when it is true the title is red and
        // a tap calls sendCode, when false it is grey and not clickable.
        if ((dirtyFlags & 0x64L) != 0) {
                this.titleText.setTextColor(forgotModelCodeEnabledTitleTextColor);
                ViewBindingAdapter.setOnClick(this.titleText, forgotModelSendCodeViewAndroidViewViewOnClickListener, forgotModelCodeEnabledGetValue);
        }
        // The hint text calls back on the model and the confirm button calls resetPassword.
        if ((dirtyFlags & 0x60L) != 0) {
                this.hintText.setOnClickListener(forgotModelBackViewAndroidViewViewOnClickListener);
                this.confirmButton.setOnClickListener(forgotModelResetPasswordViewAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {
                TextViewBindingAdapter.setText(this.passwordInput, forgotModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
                TextViewBindingAdapter.setText(this.accountInput, forgotModelPhoneGetValue);
        }
    }
    /**
     * Starts with all bits set and is only touched while holding the lock on this. The
     * constructor's invalidateAll replaces it with 0x40 before any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): forgotModel.phone
        flag 1 (0x2L): forgotModel.password
        flag 2 (0x4L): forgotModel.codeEnabled
        flag 3 (0x8L): forgotModel.code
        flag 4 (0x10L): forgotModel.codeText
        flag 5 (0x20L): forgotModel
        flag 6 (0x40L): full rebind
        flag 7 (0x80L): forgotModel.codeEnabled is false, @color/subTextColor
        flag 8 (0x100L): forgotModel.codeEnabled is true, @color/red
    flag mapping end*/
    public static class ResetPasswordClickListener implements View.OnClickListener {
        /**
         * The model that onClick forwards to; it is replaced on each rebind through setValue.
         */
        private ForgotViewModel value;
        /**
         * Stores the model and returns this, or null for a null model, so executeBindings can pass
         * the result straight to the view.
         */
        public ResetPasswordClickListener setValue(ForgotViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Forwards the tapped view to the model's resetPassword.
            this.value.resetPassword(view); 
        }
    }
    public static class SendCodeClickListener implements View.OnClickListener {
        private ForgotViewModel value;
        /**
         * Same contract as ResetPasswordClickListener.setValue: null in gives null out.
         */
        public SendCodeClickListener setValue(ForgotViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Forwards the tapped title view to sendCode.
            this.value.sendCode(view); 
        }
    }
    public static class BackClickListener implements View.OnClickListener {
        private ForgotViewModel value;
        /**
         * Same null-in, null-out contract as the other holders.
         */
        public BackClickListener setValue(ForgotViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Forwards the tapped hint view to back.
            this.value.back(view); 
        }
    }
}
