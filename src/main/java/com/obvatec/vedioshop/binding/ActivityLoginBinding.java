/*
 * Abstract base for the login screen that holds the button, the links and the phone and password
 * inputs, with a bindable LoginViewModel that a subclass sets through setViewModel.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.activity.login.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final Button loginButton;
    @NonNull
    public final TextView registerLink;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final EditText passwordInput;
    @NonNull
    public final TextView forgotPassword;
    @Bindable
    protected LoginViewModel viewModel;
    /**
     * passwordInput comes before phoneInput in the parameters, the reverse of the field order, so
     * subclass arguments must follow this order; label2, label and backLink are accepted but not
     * kept.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, Button loginButton, TextView registerLink, EditText passwordInput, EditText phoneInput, TextView label2, TextView label, TextView forgotPassword, View backLink) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.registerLink = registerLink;
        this.phoneInput = phoneInput;
        this.passwordInput = passwordInput;
        this.forgotPassword = forgotPassword;
    }
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

}
