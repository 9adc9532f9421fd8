/*
 * Abstract binding for the joined-record history screen, exposing a back image, a RecyclerView
 * list and a SmartRefreshLayout, with a JoinRecordHistoryViewModel attached through setViewModel.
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
import com.obvatec.vedioshop.activity.join.JoinRecordHistoryViewModel;

public abstract class JoinRecordHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stored as joinItem although the setter is named setViewModel; subclasses read this field.
   */
  @Bindable
  protected JoinRecordHistoryViewModel joinItem;

  /**
   * actionLayout and titleText are accepted for their positions but not kept, so callers cannot
   * reach them through this class.
   */
  protected JoinRecordHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionLayout, AppCompatImageView backImage, TextView titleText,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable JoinRecordHistoryViewModel joinItem);

}
