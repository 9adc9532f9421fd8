/*
 * Abstract base for the profile editing screen. It exposes the back icon, the submit button, the
 * row layouts for nickname, avatar, gender, birthday and exit, the avatar image, and the gender
 * and exit text, and holds a ProfileViewModel in mUser for a subclass to bind through
 * setViewModel.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.activity.user.ProfileViewModel;
import com.obvatec.vedioshop.view.CircleImageView;

public abstract class UserCenterBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llExit;

  @NonNull
  public final TextView tvExit;

  @Bindable
  protected ProfileViewModel mUser;

  /**
   * Sixteen views arrive and ten are kept. mActionBar, textView3, tvNickname, tvBirthday,
   * llProfile and textView6 are dropped, so the nickname and birthday text have no field here
   * while the gender text does. The five LinearLayout rows share a type, so swapping two of them
   * still compiles.
   */
  protected UserCenterBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mActionBar, AppCompatImageView ivBack, TextView textView3,
      Button btnSubmit, LinearLayout llNickname, LinearLayout llAvatar,
      CircleImageView civHead, LinearLayout llGender, TextView tvNickname, TextView tvGender,
      LinearLayout llBirthday, TextView tvBirthday, LinearLayout llProfile, TextView textView6,
      LinearLayout llExit, TextView tvExit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.btnSubmit = btnSubmit;
    this.llNickname = llNickname;
    this.llAvatar = llAvatar;
    this.civHead = civHead;
    this.llGender = llGender;
    this.tvGender = tvGender;
    this.llBirthday = llBirthday;
    this.llExit = llExit;
    this.tvExit = tvExit;
  }

  public abstract void setViewModel(@Nullable ProfileViewModel user);
}
