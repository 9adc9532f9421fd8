/*
 * Declares the abstract data-binding base for a user profile layout, exposing the avatar,
 * nickname, phone, level, balance and logout views plus a bindable WalletViewModel presenter set
 * through setPresenter.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.activity.user.WalletViewModel;

public abstract class UserBinding2
extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView avatarView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final TextView logoutText;
    @Bindable
    protected WalletViewModel presenter;

    /**
     * Takes thirteen views and keeps six; the toolbar, settings, title, info, order, address and
     * distribution views are dropped. nicknameText is stored as nameText and moneyText as
     * balanceText.
     */
    protected UserBinding2(Object bindingComponent, View root, int localFieldCount, ConstraintLayout toolbar, AppCompatImageView avatarView, TextView settingsText, LinearLayout titleLayout, TextView nicknameText, TextView phoneText, TextView levelText, TextView moneyText, RelativeLayout infoLayout, TextView orderText, TextView addressText, TextView distributionText, TextView logoutText) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.nameText = nicknameText;
        this.phoneText = phoneText;
        this.levelText = levelText;
        this.balanceText = moneyText;
        this.logoutText = logoutText;
    }

    /**
     * Implementations receive the presenter the layout binds against; null is permitted by the
     * annotation.
     */
    public abstract void setPresenter(@Nullable WalletViewModel presenter);
}
