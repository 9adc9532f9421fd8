/*
 * Declares the abstract data-binding base for a form with phone, code, password and confirmation
 * inputs, a hint text, an agreement text, a submit button and its root layout. It exposes these as
 * public final views and a bindable RegisterViewModel presenter that a subclass sets through
 * setPresenter.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.activity.register.RegisterViewModel;

public abstract class ActivityRegisterBinding
extends ViewDataBinding {
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final EditText codeInput;
    @NonNull
    public final TextView agreementText;
    @NonNull
    public final EditText passwordInput;
    @NonNull
    public final EditText confirmInput;
    @NonNull
    public final Button submitButton;
    @Bindable
    protected RegisterViewModel presenter;

    /**
     * Takes twelve views and keeps eight; textView, textView4 and view are dropped. The mapping is
     * not positional: textView3 becomes hintText, textView2 agreementText, editText4 passwordInput
     * and editText3 confirmInput, so a caller must pass views in this parameter order.
     */
    protected ActivityRegisterBinding(Object bindingComponent, View root, int localFieldCount, EditText editText, ConstraintLayout clRoot, TextView textView3, EditText editText2, TextView textView2, TextView textView, EditText editText4, EditText editText3, Button btn, TextView textView4, View view) {
        super(bindingComponent, root, localFieldCount);
        this.phoneInput = editText;
        this.rootLayout = clRoot;
        this.hintText = textView3;
        this.codeInput = editText2;
        this.agreementText = textView2;
        this.passwordInput = editText4;
        this.confirmInput = editText3;
        this.submitButton = btn;
    }

    /**
     * Implementations receive the presenter the layout binds against; null is permitted by the
     * annotation.
     */
    public abstract void setPresenter(@Nullable RegisterViewModel presenter);
}
