/*
 * Declares the user screen binding: an avatar icon, a RecyclerView inside a SmartRefreshLayout,
 * and a bindable slot typed as WithdrawRecordViewModel. Concrete subclasses pass the looked-up
 * views to the constructor, which keeps three of them as public fields, and implement
 * setUserModel.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvatec.vedioshop.activity.user.WithdrawRecordViewModel;

public abstract class ActivityUserBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView avatarIcon;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected WithdrawRecordViewModel userModel;

  protected ActivityUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, AppCompatImageView avatarIcon, TextView titleText,
      RecyclerView contentList, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIcon = avatarIcon;
    this.contentList = contentList;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setUserModel(@Nullable WithdrawRecordViewModel userModel);
}
