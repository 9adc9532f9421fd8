/*
 * Two-way binding between the login layout and LoginViewModel. The phone and password LiveData are
 * observed as local fields 0 and 1; a change sets a dirty bit and requests a rebind, and
 * executeBindings then writes the new text into the EditTexts. Text the user types flows back
 * through the two InverseBindingListeners into the same LiveData. Setting the view model marks its
 * own bit, which makes the next pass re-read both fields and re-point the three cached click
 * listeners. The bit layout is listed in the flag mapping near the end of the class.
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.activity.login.LoginViewModel;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 8 of the mapped array. The super call takes slots 1 to 8, and slot 0 is the
        // root.
        sViewsWithIds.put(R.id.login_title, 6);
        sViewsWithIds.put(R.id.login_subtitle, 7);
        sViewsWithIds.put(R.id.login_line, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Cached so that every rebind reuses the same listener object and only swaps the view model it
     * calls.
     */
    private LoginClickListener mViewModelOnLoginClickAndroidViewViewOnClickListener;
    private RegisterClickListener mViewModelOnRegisterClickAndroidViewViewOnClickListener;
    private ForgotClickListener mViewModelOnForgotClickAndroidViewViewOnClickListener;

    /**
     * Runs when the phone text changes and copies that text into viewModel.phone. Does nothing
     * while there is no view model or phone field.
     */
    private InverseBindingListener phoneInputandroidText = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.getValue()
            //         is viewModel.phone.setValue(text)
            String text = TextViewBindingAdapter.getTextString(phoneInput);
            LoginViewModel viewModel = ActivityLoginBindingImpl.this.viewModel;
            if (viewModel != null && viewModel.phone != null) {
                viewModel.phone.setValue(text);
            }
        }
    };
    /**
     * Does the same for the password text and viewModel.password.
     */
    private InverseBindingListener passwordInputandroidText = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            //         is viewModel.password.setValue(text)
            String text = TextViewBindingAdapter.getTextString(passwordInput);
            LoginViewModel viewModel = ActivityLoginBindingImpl.this.viewModel;
            if (viewModel != null && viewModel.password != null) {
                viewModel.password.setValue(text);
            }
        }
    };

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots: the root at 0 plus eight child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: phone at 0 and password at 1.
        super(bindingComponent, root, 2
            , (Button) bindings[4]
            , (TextView) bindings[5]
            , (EditText) bindings[2]
            , (EditText) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (View) bindings[8]
            );
        // Clears the tags of the bound views once they have been mapped.
        this.loginButton.setTag(null);
        this.registerLink.setTag(null);
        this.phoneInput.setTag(null);
        this.passwordInput.setTag(null);
        this.forgotPassword.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is flag 3, the "everything" bit. Every mask tested in executeBindings includes
            // it, so all texts, listeners and text watchers are refreshed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the view-model variable id. Any other id returns false, telling the caller that
        // this binding has no such variable.
        if (31 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) makes the next pass re-read both fields and reset the click listeners.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that variable 31 has changed.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers match the updateLiveDataRegistration indices used in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhone(MutableLiveData<String> ViewModelPhone, int fieldId) {
        // Only fieldId 0 marks the phone dirty. Any other field id is ignored and reported as no
        // change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(MutableLiveData<String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel viewModel = this.viewModel;
        String viewModelPhoneGetValue = null;
        String viewModelPasswordGetValue = null;
        LoginClickListener viewModelOnLoginClickAndroidViewViewOnClickListener = null;
        RegisterClickListener viewModelOnRegisterClickAndroidViewViewOnClickListener = null;
        ForgotClickListener viewModelOnForgotClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is phone, view model or everything (0x1, 0x4, 0x8), the cases in which the phone
            // value may differ. For example, a typed phone sets only 0x1, which passes 0xd but not
            // 0xe or 0xc, so only the phone text is rewritten.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<String> viewModelPhone = null;
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                }
                // Moves the slot-0 observation to the current phone LiveData, or drops it when
                // that is null, so an earlier view model's field stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelPhone);
                if (viewModelPhone != null) {
                    // read viewModel.phone.getValue()
                    viewModelPhoneGetValue = viewModelPhone.getValue();
                }
            }
            // 0xe is password, view model or everything (0x2, 0x4, 0x8).
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<String> viewModelPassword = null;
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.password;
                }
                updateLiveDataRegistration(1, viewModelPassword);
                if (viewModelPassword != null) {
                    // read viewModel.password.getValue()
                    viewModelPasswordGetValue = viewModelPassword.getValue();
                }
            }
            // 0xc is view model or everything. With no view model the listener locals stay null,
            // and the buttons below are left with no click handler.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read viewModel::onLoginClick
                viewModelOnLoginClickAndroidViewViewOnClickListener = (((mViewModelOnLoginClickAndroidViewViewOnClickListener == null) ? (mViewModelOnLoginClickAndroidViewViewOnClickListener = new LoginClickListener()) : mViewModelOnLoginClickAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::onRegisterClick
                viewModelOnRegisterClickAndroidViewViewOnClickListener = (((mViewModelOnRegisterClickAndroidViewViewOnClickListener == null) ? (mViewModelOnRegisterClickAndroidViewViewOnClickListener = new RegisterClickListener()) : mViewModelOnRegisterClickAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::onForgotClick
                viewModelOnForgotClickAndroidViewViewOnClickListener = (((mViewModelOnForgotClickAndroidViewViewOnClickListener == null) ? (mViewModelOnForgotClickAndroidViewViewOnClickListener = new ForgotClickListener()) : mViewModelOnForgotClickAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.loginButton.setOnClickListener(viewModelOnLoginClickAndroidViewViewOnClickListener);
            this.registerLink.setOnClickListener(viewModelOnRegisterClickAndroidViewViewOnClickListener);
            this.forgotPassword.setOnClickListener(viewModelOnForgotClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, viewModelPhoneGetValue);
        }
        // The text watchers are installed only on a full invalidation, not on every value change.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneInputandroidText);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordInputandroidText);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, viewModelPasswordGetValue);
        }
    }
    /**
     * Has every bit set until the constructor's invalidateAll replaces it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    public static class LoginClickListener implements View.OnClickListener {
        private LoginViewModel value;
        public LoginClickListener setValue(LoginViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the view gets no listener at all instead of
            // one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is the view model set at the last rebind.
            this.value.onLoginClick(arg0);
        }
    }
    public static class RegisterClickListener implements View.OnClickListener {
        private LoginViewModel value;
        public RegisterClickListener setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onRegisterClick(arg0);
        }
    }
    public static class ForgotClickListener implements View.OnClickListener {
        private LoginViewModel value;
        public ForgotClickListener setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onForgotClick(arg0);
        }
    }
}
