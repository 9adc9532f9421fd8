/*
 * Abstract base for a binding over a form with an avatar, phone and code inputs, a submit button
 * and a RealNameViewModel. The constructor receives eight views from a subclass. It keeps the
 * avatar icon, the two inputs and the submit button as public fields for callers, and the view
 * model is supplied through setViewModel.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.activity.user.RealNameViewModel;

public abstract class UserBinding extends ViewDataBinding {


    @NonNull
    public final AppCompatImageView avatarIcon;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final EditText codeInput;
    @NonNull
    public final Button submitButton;
    /**
     * Protected view model slot, annotated for data binding and supplied through the abstract
     * setter.
     */
    @Bindable
    protected RealNameViewModel userViewModel;

    protected UserBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout root
            , androidx.appcompat.widget.AppCompatImageView avatarIcon
            , android.widget.TextView nickname
            , android.widget.EditText phoneInput
            , android.widget.LinearLayout phoneLayout
            , android.widget.EditText codeInput
            , android.widget.LinearLayout codeLayout
            , android.widget.Button submitButton
    ) {
        // ViewDataBinding is set up with the root view before the four references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarIcon = avatarIcon;
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        this.submitButton = submitButton;
    }

    public abstract void setViewModel(@Nullable RealNameViewModel viewModel);
}
