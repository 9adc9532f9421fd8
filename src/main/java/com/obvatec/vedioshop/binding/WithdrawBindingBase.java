/*
 * Base binding for the withdraw screen. It keeps the back icon, the account and amount inputs, two
 * text views and the submit button, and declares a bindable WithdrawViewModel that a subclass sets
 * through setViewModel.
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

import com.obvatec.vedioshop.activity.user.WithdrawViewModel;

public abstract class WithdrawBindingBase extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView backIcon;
    @NonNull
    public final EditText accountInput;
    @NonNull
    public final TextView realNameText;
    @NonNull
    public final EditText amountInput;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final TextView typeText;
    @Bindable
    protected WithdrawViewModel viewModel;


    /**
     * Layout views are stored under different names: avatarSettingBack as backIcon, etPhone as
     * accountInput, tvCodeRequest as realNameText, etCode as amountInput, tvCommit as submitButton
     * and text as typeText.
     */
    protected WithdrawBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout actionBar, AppCompatImageView avatarSettingBack, TextView btPhoneBinding, EditText etPhone, LinearLayout llPhone, TextView tvCodeRequest, LinearLayout llCode, EditText etCode, LinearLayout llCodePic, Button tvCommit, TextView text, LinearLayout llWechatAgreement) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = avatarSettingBack;
        this.accountInput = etPhone;
        this.realNameText = tvCodeRequest;
        this.amountInput = etCode;
        this.submitButton = tvCommit;
        this.typeText = text;
    }

    /**
     * The parameter is named userState, but its type is the same WithdrawViewModel as the
     * viewModel field.
     */
    public abstract void setViewModel(@Nullable WithdrawViewModel userState);
}
