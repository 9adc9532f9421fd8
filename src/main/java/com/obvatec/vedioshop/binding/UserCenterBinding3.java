/*
 * Abstract binding for a user center layout tied to a CommissionViewModel: of the 22 views its
 * constructor receives it keeps 13 as public fields, from the avatar, name, level and invite views
 * down to the money, sale, rebate, sign and logout views, and leaves setViewModel to a subclass.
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

import com.obvatec.vedioshop.activity.user.CommissionViewModel;

public abstract class UserCenterBinding3 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView inviteText;

  @NonNull
  public final TextView walletText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final RelativeLayout moneyLayout;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView saleText;

  @NonNull
  public final RelativeLayout rebateLayout;

  @NonNull
  public final TextView rebateText;

  @NonNull
  public final TextView signText;

  @NonNull
  public final TextView logoutText;

  /**
   * Named userItem while the setter is setViewModel; only subclasses see this protected field.
   */
  @Bindable
  protected CommissionViewModel userItem;

  /**
   * Not kept: bg, commissionWithdrawTv, linearLayout, unitText, rebateTv, relativeLayout4,
   * commissionSettlementTv, commissionUnitTv and totalText; they hold positions so the 13 stored
   * views line up with the callers' argument order.
   */
  protected UserCenterBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bg, AppCompatImageView avatarImage, TextView commissionWithdrawTv,
      LinearLayout linearLayout, TextView nameText,
      TextView levelText, TextView inviteText, TextView walletText, TextView scoreText,
      RelativeLayout moneyLayout, TextView moneyText, TextView unitText, TextView saleText,
      RelativeLayout rebateLayout, TextView rebateText, TextView rebateTv, TextView signText,
      RelativeLayout relativeLayout4, TextView commissionSettlementTv, TextView commissionUnitTv,
      TextView totalText, TextView logoutText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.levelText = levelText;
    this.inviteText = inviteText;
    this.walletText = walletText;
    this.scoreText = scoreText;
    this.moneyLayout = moneyLayout;
    this.moneyText = moneyText;
    this.saleText = saleText;
    this.rebateLayout = rebateLayout;
    this.rebateText = rebateText;
    this.signText = signText;
    this.logoutText = logoutText;
  }

  /**
   * Abstract, so the subclass decides how the model reaches the 13 stored views.
   */
  public abstract void setViewModel(@Nullable CommissionViewModel userItem);

}
