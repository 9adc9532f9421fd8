/*
 * Binds the registration screen's four inputs, hint text, agreement text and submit button to a
 * RegisterViewModel held in presenter, in both directions. In executeBindings, each of six
 * LiveData fields is registered under a local field id and its value is written to a view. Later
 * changes come back through onFieldChange as a dirty bit. Typing flows the other way, through four
 * InverseBindingListener watchers that set the matching LiveData. Three small listener classes
 * forward clicks to sendCode, onBackClick and register.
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
import com.obvatec.vedioshop.activity.register.RegisterViewModel;

public class ActivityRegisterBinding2 extends ActivityRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap;
    /**
     * Cached click listeners, created on the first bind with a model and retargeted afterwards.
     * Going by their declared types, mPClickListener holds the sendCode listener, mNClickListener
     * the onBackClick one, and mOClickListener the register one.
     */
    private ActivityRegisterBinding2.RegisterNClickListener mPClickListener;
    private ActivityRegisterBinding2.RegisterOClickListener mNClickListener;
    private ActivityRegisterBinding2.RegisterPClickListener mOClickListener;
    /**
     * Text typed into phoneInput goes to presenter.phone, the field it displays. Nothing is
     * written while the presenter or that LiveData is null.
     */
    private InverseBindingListener mFirstInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(ActivityRegisterBinding2.this.phoneInput);
            RegisterViewModel presenter = ActivityRegisterBinding2.this.presenter;
            boolean presenterPCodeJavaLangNull = (presenter != null);
            if (presenterPCodeJavaLangNull) {
                MutableLiveData<String> pCodeJavaLangString = presenter.phone;
                boolean pCodeJavaLangNull = (pCodeJavaLangString != null);
                if (pCodeJavaLangNull) {
                    // setValue marks local field 1 dirty through onFieldChange, and the rebind
                    // writes the same text back. The adapter's setText skips the write when the
                    // text is unchanged, so typing is not reset.
                    pCodeJavaLangString.setValue(textString);
                }
            }
        }
    };
    /**
     * Text typed into codeInput goes to presenter.code, the field it displays.
     */
    private InverseBindingListener mSecondInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(ActivityRegisterBinding2.this.codeInput);
            RegisterViewModel presenter = ActivityRegisterBinding2.this.presenter;
            boolean presenterNCodeJavaLangNull = (presenter != null);
            if (presenterNCodeJavaLangNull) {
                MutableLiveData<String> nCodeJavaLangString = presenter.code;
                boolean pCodeJavaLangNull = (nCodeJavaLangString != null);
                if (pCodeJavaLangNull) {
                    nCodeJavaLangString.setValue(textString);
                }
            }
        }
    };
    /**
     * Text typed into passwordInput goes to presenter.password, the field that view displays. With
     * a null model or LiveData, the text stays only in the view.
     */
    private InverseBindingListener mThirdInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(ActivityRegisterBinding2.this.passwordInput);
            RegisterViewModel presenter = ActivityRegisterBinding2.this.presenter;
            boolean presenterOCodeJavaLangNull = (presenter != null);
            if (presenterOCodeJavaLangNull) {
                MutableLiveData<String> OCodeJavaLangString = presenter.password;
                boolean pCodeJavaLangNull = (OCodeJavaLangString != null);
                if (pCodeJavaLangNull) {
                    OCodeJavaLangString.setValue(textString);
                }
            }
        }
    };
    /**
     * Text typed into confirmInput goes to presenter.inviteCode, the field it displays.
     */
    private InverseBindingListener mFourthInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(ActivityRegisterBinding2.this.confirmInput);
            RegisterViewModel presenter = ActivityRegisterBinding2.this.presenter;
            boolean presenterPPhoneJavaLangNull = (presenter != null);
            if (presenterPPhoneJavaLangNull) {
                MutableLiveData<String> pPhoneJavaLangString = presenter.inviteCode;
                boolean pCodeJavaLangNull = (pPhoneJavaLangString != null);
                if (pCodeJavaLangNull) {
                    pPhoneJavaLangString.setValue(textString);
                }
            }
        }
    };
    // Bits 1 to 32 track the observed LiveData fields, 64 the presenter, 128 a full rebind.
    private long mDirtyFlags;

    static {
        // Views that have only an id take slots 8 to 10. The views this binding writes to are the
        // tagged ones cleared in the constructor.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.register_title, 8);
        viewIdMap.put(R.id.view, 9);
        viewIdMap.put(R.id.register_login_tv, 10);
    }

    public ActivityRegisterBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, covering slots 0 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }

    private ActivityRegisterBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, ids 0 to 5, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 6
                , (EditText) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[4]
                , (EditText) bindings[7]
                , (TextView) bindings[1]
                , (TextView) bindings[10]
                , (EditText) bindings[6]
                , (EditText) bindings[3]
                , (Button) bindings[5]
                , (TextView) bindings[8]
                , (View) bindings[9]
        );
        // The -1 is overwritten by invalidateAll with bit 128 alone. That still rebinds
        // everything, because 128 is part of every mask in executeBindings.
        this.mDirtyFlags = -1L;
        this.phoneInput.setTag(null);
        this.rootLayout.setTag(null);
        this.hintText.setTag(null);
        this.codeInput.setTag(null);
        this.agreementText.setTag(null);
        this.passwordInput.setTag(null);
        this.confirmInput.setTag(null);
        this.submitButton.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Local field 5, presenter.code. Only a whole-value change (field id 0) marks bit 32, which
     * rereads code into codeInput. The five methods below follow the same rule.
     */
    private boolean markStringFieldDirty20(MutableLiveData<String> value, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        return true;
    }

    /**
     * Local field 2, presenter.codeButtonEnabled. Bit 4 redoes the hint colour, its clickability
     * and its sendCode listener.
     */
    private boolean markBooleanFieldDirty(MutableLiveData<Boolean> value, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Local field 4, presenter.codeButtonText. Bit 16 rewrites the hint text.
     */
    private boolean markStringFieldDirty10(MutableLiveData<String> value, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        return true;
    }

    /**
     * Local field 3, presenter.inviteCode. Bit 8 rewrites confirmInput.
     */
    private boolean markStringFieldDirty8(MutableLiveData<String> value, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    /**
     * Local field 0, presenter.password. Bit 1 rewrites passwordInput.
     */
    private boolean markStringFieldDirty1(MutableLiveData<String> value, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Local field 1, presenter.phone. Bit 2 rewrites phoneInput.
     */
    private boolean markStringFieldDirty2(MutableLiveData<String> value, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.markStringFieldDirty1((MutableLiveData<String>) object, fieldId);
            case 1:
                return this.markStringFieldDirty2((MutableLiveData<String>) object, fieldId);
            case 2:
                return this.markBooleanFieldDirty((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return this.markStringFieldDirty8((MutableLiveData<String>) object, fieldId);
            case 4:
                return this.markStringFieldDirty10((MutableLiveData<String>) object, fieldId);
            case 5:
                return this.markStringFieldDirty20((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable RegisterViewModel Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        this.notifyPropertyChanged(51);
        super.requestRebind();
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
            this.mDirtyFlags = 128L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean setPresenter;
        if (51 == variableId) {
            this.setPresenter((RegisterViewModel) variable);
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
        RegisterViewModel presenter = this.presenter;
        String codeInputJavaLangStringOCode = null;
        String phoneInputJavaLangStringPPhone = null;
        String phoneInputJavaLangStringCode = null;
        boolean presenterJavaLangObjectNullPresenterAndroidViewViewNull = false;
        int hintTextAndroidDatabindingInterfaceObservableFloatNCodeButtonEnabledNullNAutoBoxingIntAndroidGraphicsColorRedAndroidGraphicsColorSubTextColor = 0;
        RegisterNClickListener mNClickListener1 = null;
        RegisterOClickListener mOClickListener1 = null;
        RegisterPClickListener mPClickListener1 = null;
        String value, hintTextAndroidDatabindingSetterObservableNCodeButtonTextNull = null, codeInputJavaLangStringNCode = null;
        // 255 is any of the eight tracked bits. With none set, nothing is computed and no guarded
        // write below runs.
        if ((flags & 255L) != 0L) {
            // 192 is only a new model or a full rebind. With no model, both listeners stay null,
            // and agreementText and submitButton lose their click handlers.
            if ((flags & 192L) != 0L) {
                if (presenter != null) {
                    if (this.mNClickListener == null) {
                        this.mNClickListener = new RegisterOClickListener();
                    }
                    mOClickListener1 = this.mNClickListener.setPresenter(presenter);
                    if (this.mOClickListener == null) {
                        this.mOClickListener = new RegisterPClickListener();
                    }
                    mPClickListener1 = this.mOClickListener.setPresenter(presenter);
                }
            }
            if ((flags & 193L) != 0L) {
                LiveData<String> OCodeLiveDataJavaLangString = null;
                if (presenter != null) {
                    OCodeLiveDataJavaLangString = presenter.password;
                }
                // Keeps local field 0 observing the current model's password, so edits to it
                // return through onFieldChange as bit 1.
                this.updateLiveDataRegistration(0, OCodeLiveDataJavaLangString);
                if (OCodeLiveDataJavaLangString != null) {
                    value = OCodeLiveDataJavaLangString.getValue();
                } else {
                    value = null;
                }
                codeInputJavaLangStringOCode = value;
            }
            if ((flags & 194L) != 0L) {
                LiveData<String> PPhoneLiveDataJavaLangString = null;
                if (presenter != null) {
                    PPhoneLiveDataJavaLangString = presenter.phone;
                }
                this.updateLiveDataRegistration(1, PPhoneLiveDataJavaLangString);
                if (PPhoneLiveDataJavaLangString != null) {
                    value = PPhoneLiveDataJavaLangString.getValue();
                } else {
                    value = null;
                }
                phoneInputJavaLangStringPPhone = value;
            }
            // The sendCode listener is built here rather than in the 192 block. The hint's click
            // handler is then always replaced together with the enabled state it is paired with.
            if ((flags & 196L) != 0L) {
                LiveData<Boolean> beansMarkerLiveDataBooleanAndroidDatabindingObservableBooleanNCodeButtonEnabled = null;
                if (presenter != null) {
                    if (this.mPClickListener == null) {
                        this.mPClickListener = new RegisterNClickListener();
                    }
                    mNClickListener1 = this.mPClickListener.setPresenter(presenter);
                    beansMarkerLiveDataBooleanAndroidDatabindingObservableBooleanNCodeButtonEnabled = presenter.codeButtonEnabled;
                }
                this.updateLiveDataRegistration(2, beansMarkerLiveDataBooleanAndroidDatabindingObservableBooleanNCodeButtonEnabled);
                // safeUnbox turns a null Boolean into false. A missing value therefore leaves the
                // hint in subTextColor and not clickable.
                presenterJavaLangObjectNullPresenterAndroidViewViewNull = ViewDataBinding.safeUnbox(beansMarkerLiveDataBooleanAndroidDatabindingObservableBooleanNCodeButtonEnabled != null ? beansMarkerLiveDataBooleanAndroidDatabindingObservableBooleanNCodeButtonEnabled.getValue() : null);
                if ((flags & 196L) != 0L) {
                    if (presenterJavaLangObjectNullPresenterAndroidViewViewNull) {
                        flags |= 512L;
                    } else {
                        flags |= 256L;
                    }
                }
                // true picks R.color.red and false picks subTextColor. Both are resolved through
                // hintText's context.
                hintTextAndroidDatabindingInterfaceObservableFloatNCodeButtonEnabledNullNAutoBoxingIntAndroidGraphicsColorRedAndroidGraphicsColorSubTextColor = (presenterJavaLangObjectNullPresenterAndroidViewViewNull ? ViewDataBinding.getColorFromResource(this.hintText, R.color.red) : ViewDataBinding.getColorFromResource(this.hintText, R.color.subTextColor));
            }
            if ((flags & 200L) != 0L) {
                LiveData<String> beansMarkerLiveDataJavaLangStringNCode = null;
                if (presenter != null) {
                    beansMarkerLiveDataJavaLangStringNCode = presenter.inviteCode;
                }
                this.updateLiveDataRegistration(3, beansMarkerLiveDataJavaLangStringNCode);
                if (beansMarkerLiveDataJavaLangStringNCode != null) {
                    value = beansMarkerLiveDataJavaLangStringNCode.getValue();
                } else {
                    value = null;
                }
                codeInputJavaLangStringNCode = value;
            }
            if ((flags & 208L) != 0L) {
                LiveData<String> hintTextAndroidDatabindingSetterObservableNCodeButtonJavaLangString = null;
                if (presenter != null) {
                    hintTextAndroidDatabindingSetterObservableNCodeButtonJavaLangString = presenter.codeButtonText;
                }
                this.updateLiveDataRegistration(4, hintTextAndroidDatabindingSetterObservableNCodeButtonJavaLangString);
                if (hintTextAndroidDatabindingSetterObservableNCodeButtonJavaLangString != null) {
                    value = hintTextAndroidDatabindingSetterObservableNCodeButtonJavaLangString.getValue();
                } else {
                    value = null;
                }
                hintTextAndroidDatabindingSetterObservableNCodeButtonTextNull = value;
            }
            if ((flags & 224L) != 0L) {
                LiveData<String> RSendEditJavaLangString = null;
                if (presenter != null) {
                    RSendEditJavaLangString = presenter.code;
                }
                this.updateLiveDataRegistration(5, RSendEditJavaLangString);
                if (RSendEditJavaLangString != null) {
                    value = RSendEditJavaLangString.getValue();
                } else {
                    value = null;
                }
                phoneInputJavaLangStringCode = value;
            }
        } else {
            phoneInputJavaLangStringPPhone = null;
        }
        // Each write uses the same mask as the block that read its value. Views are never written
        // with the null defaults declared at the top of the method.
        if ((flags & 224L) != 0L) {
            TextViewBindingAdapter.setText(this.codeInput, phoneInputJavaLangStringCode);
        }
        // The watchers are attached only on a full rebind. They read presenter when text changes,
        // so a new model needs no new watchers. The null arguments leave the before, on and after
        // callbacks unset.
        if ((flags & 128L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, mFirstInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, mSecondInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, mThirdInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.confirmInput, null, null, null, mFourthInverseListener);
        }
        if ((flags & 208L) != 0L) {
            TextViewBindingAdapter.setText(this.hintText, hintTextAndroidDatabindingSetterObservableNCodeButtonTextNull);
        }
        if ((flags & 196L) != 0L) {
            this.hintText.setTextColor(hintTextAndroidDatabindingInterfaceObservableFloatNCodeButtonEnabledNullNAutoBoxingIntAndroidGraphicsColorRedAndroidGraphicsColorSubTextColor);
            // setOnClick sets the listener and the clickable state together. While
            // codeButtonEnabled is false, tapping the hint cannot call sendCode.
            ViewBindingAdapter.setOnClick(this.hintText, mNClickListener1, presenterJavaLangObjectNullPresenterAndroidViewViewNull);
        }
        if ((flags & 200L) != 0L) {
            TextViewBindingAdapter.setText(this.confirmInput, codeInputJavaLangStringNCode);
        }
        // Runs on a new model or a full rebind. The back and register listeners are retargeted, or
        // cleared with null when there is no model.
        if ((flags & 192L) != 0L) {
            this.agreementText.setOnClickListener(mOClickListener1);
            this.submitButton.setOnClickListener(mPClickListener1);
        }
        if ((flags & 193L) != 0L) {
            TextViewBindingAdapter.setText(this.passwordInput, codeInputJavaLangStringOCode);
        }
        if ((flags & 194L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneInput, phoneInputJavaLangStringPPhone);
        }
    }

    /**
     * Calls sendCode on the model. setPresenter returns null for a null model, so the view
     * receives no listener instead of one that would call into null.
     */
    public static class RegisterNClickListener implements View.OnClickListener {
        private RegisterViewModel presenter;

        public ActivityRegisterBinding2.RegisterNClickListener setPresenter(RegisterViewModel value) {
            this.presenter = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.presenter.sendCode(arg0);
        }
    }

    /**
     * Calls onBackClick on the model. The same null rule for setPresenter applies.
     */
    public static class RegisterOClickListener implements View.OnClickListener {
        private RegisterViewModel presenter;

        public ActivityRegisterBinding2.RegisterOClickListener setPresenter(RegisterViewModel value) {
            this.presenter = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.presenter.onBackClick(arg0);
        }
    }

    /**
     * Calls register on the model when submitButton is clicked. setPresenter again returns null
     * for a null model.
     */
    public static class RegisterPClickListener implements View.OnClickListener {
        private RegisterViewModel presenter;

        public ActivityRegisterBinding2.RegisterPClickListener setPresenter(RegisterViewModel value) {
            this.presenter = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.presenter.register(arg0);
        }
    }
}
