/*
 * Declares the data-binding base for a form screen tied to a bindable WithdrawViewModel2. The form
 * has phone, code and password inputs, a send-code text, a submit button and a hint text.
 * Subclasses pass the layout's views to the constructor and implement setViewModel to receive the
 * model the layout reads.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.activity.user.WithdrawViewModel2;

public abstract class UserFragmentBinding2 extends ViewDataBinding {

    @Bindable
    protected WithdrawViewModel2 viewModel;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final EditText codeInput;

    @NonNull
    public final TextView sendCodeText;

    @NonNull
    public final EditText passwordInput;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final TextView hintText;

    /**
     * The fourteen views arrive in layout order. The superclass first receives the root and the
     * observed-field count, then the seven views that callers work with are stored as public
     * fields.
     */
    protected UserFragmentBinding2(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout container
            , AppCompatImageView backButton
            , TextView actionbarTitle
            , LinearLayout actionbarRight
            , EditText phoneInput
            , LinearLayout codeLayout
            , EditText codeInput
            , TextView sendCodeText
            , LinearLayout passwordLayout
            , EditText passwordInput
            , LinearLayout switchLayout
            , Button submitButton
            , TextView hintText
            , LinearLayout productHeadLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        this.sendCodeText = sendCodeText;
        this.passwordInput = passwordInput;
        this.submitButton = submitButton;
        this.hintText = hintText;
    }

    public abstract void setViewModel(@Nullable WithdrawViewModel2 s);
}
