/*
 * Abstract data-binding base for the join-order submit screen, with a JoinOrderSubmitViewModel as
 * its one bindable variable. It exposes the back image, several text views, a content layout, an
 * avatar and the input field as final fields. A subclass passes every layout view to the
 * constructor and implements setViewModel.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.activity.join.JoinOrderSubmitViewModel;
import com.obvatec.vedioshop.view.CircleImageView;

public abstract class JoinBinding extends ViewDataBinding {
    @Bindable
    protected JoinOrderSubmitViewModel model;
    @NonNull
    public final AppCompatImageView backImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView submitText;

    @NonNull
    public final TextView agreeText;
    @NonNull
    public final EditText inputEdit;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView tipText;

    /**
     * Fields are filled by argument position, and parameter names often differ from field names.
     * For example, nameText becomes titleText, bottomLayout becomes contentLayout, titleHint
     * becomes nameText, codeButton becomes agreeText and codeEdit becomes inputEdit. A subclass
     * must pass views in exactly this order, or fields will hold the wrong widgets.
     */
    protected JoinBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout appActionBar, AppCompatImageView backIcon, TextView titleText, ConstraintLayout coverLayout, TextView nameText, ImageView hatImage, ImageView avatar, FrameLayout applyLayout, ConstraintLayout bottomLayout, TextView rightText, TextView radioText, CircleImageView circleImageView, TextView titleHint, TextView applyCode, TextView applyTitle, LinearLayout checkLayout, ConstraintLayout checkPhoneLayout, TextView codeButton, EditText codeEdit, TextView agreementValue, TextView agreementLabel, TextView tipText, TextView qrHeader) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backIcon;
        this.titleText = nameText;
        this.contentLayout = bottomLayout;
        this.phoneText = rightText;
        this.codeText = radioText;
        this.avatar = circleImageView;
        this.nameText = titleHint;
        this.submitText = applyCode;
        this.agreeText = codeButton;
        this.inputEdit = codeEdit;
        this.hintText = agreementLabel;
        this.tipText = tipText;
    }

    public abstract void setViewModel(@Nullable JoinOrderSubmitViewModel model);

}
