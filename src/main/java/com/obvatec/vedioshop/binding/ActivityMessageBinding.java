/*
 * Declares the message-type screen binding: a back icon, a RecyclerView of messages inside a
 * SmartRefreshLayout, and a slot for the screen's view model. Concrete subclasses pass in the
 * looked-up views, keep three of them as public fields for screen code, and implement
 * setMessageModel.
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
import com.obvatec.vedioshop.activity.message.MessageTypeViewModel;

public abstract class ActivityMessageBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected MessageTypeViewModel mMessageModel;

  protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, AppCompatImageView backIcon, TextView titleText,
      RecyclerView messageList, SmartRefreshLayout refreshLayout, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.messageList = messageList;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setMessageModel(@Nullable MessageTypeViewModel messageModel);
}
