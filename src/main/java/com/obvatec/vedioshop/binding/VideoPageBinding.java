/*
 * Holds the back button, RecyclerView and SwipeRefreshLayout of a followed-videos page, along with
 * a bindable VideoFollowViewModel. Subclasses implement setViewModel and the binding work. The
 * constructor stores these three views as public fields.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obvatec.vedioshop.activity.video.VideoFollowViewModel;

public abstract class VideoPageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView mBackButton;

  @NonNull
  public final RecyclerView mList;

  @NonNull
  public final SwipeRefreshLayout mRefresh;

  @Bindable
  protected VideoFollowViewModel mModel;

  /**
   * The container layout is received but not stored. Only the back button, list and refresh layout
   * are kept.
   */
  protected VideoPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, AppCompatImageView backButton, RecyclerView list,
      SwipeRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBackButton = backButton;
    this.mList = list;
    this.mRefresh = refresh;
  }

  public abstract void setViewModel(@Nullable VideoFollowViewModel model);
}
