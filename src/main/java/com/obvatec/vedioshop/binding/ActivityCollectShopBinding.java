/*
 * Abstract binding for the shop collection screen, exposing the back image, a RecyclerView list
 * and a SmartRefreshLayout, with a ShopCollectViewModel attached through setViewModel by a
 * subclass.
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
import com.obvatec.vedioshop.activity.collect.ShopCollectViewModel;

public abstract class ActivityCollectShopBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected ShopCollectViewModel collectItem;

  /**
   * actionLayout and titleText fill their positions in the argument list but are not kept, so
   * callers cannot reach them through this class.
   */
  protected ActivityCollectShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionLayout, AppCompatImageView backImage, TextView titleText,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable ShopCollectViewModel collectItem);

}
