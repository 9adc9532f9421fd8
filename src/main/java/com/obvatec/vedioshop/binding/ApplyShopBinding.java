/*
 * Abstract base for the shop application form. It exposes the back icon, three inputs (name, ID
 * card and phone), the next and submit buttons and the title, and holds an ApplyShopViewModel in
 * mApplyModel that a subclass binds through setViewModel.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.activity.apply.ApplyShopViewModel;

public abstract class ApplyShopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EditText etName;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ApplyShopViewModel mApplyModel;

  /**
   * Eighteen views arrive in layout order and seven are kept. clActionBar, title, textView4,
   * textView5, textView7, llStore, textView11, view2, view3, vDivider1 and view4 are accepted and
   * dropped. btnNext and btnSubmit are adjacent Buttons, so swapping them still compiles but
   * stores the wrong view.
   */
  protected ApplyShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clActionBar, ImageView ivBack, TextView title, EditText etName,
      TextView textView4, Button btnNext, Button btnSubmit, EditText etIdCard,
      TextView textView5, EditText etPhone, TextView textView7, TextView tvTitle,
      LinearLayout llStore, TextView textView11, View view2, View view3, View vDivider1,
      View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.etName = etName;
    this.btnNext = btnNext;
    this.btnSubmit = btnSubmit;
    this.etIdCard = etIdCard;
    this.etPhone = etPhone;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable ApplyShopViewModel applyModel);
}
