/*
 * Holds the views of an appraisal list page (icon, RecyclerView and a SmartRefreshLayout) together
 * with a bindable AppraiseListViewModel. Subclasses implement setViewModel and the binding work.
 * The constructor takes the views in layout order and keeps only the ones exposed as fields.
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
import com.obvatec.vedioshop.activity.appraise.AppraiseListViewModel;

public abstract class AppraisePageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView mIcon;

  @NonNull
  public final RecyclerView mList;

  @NonNull
  public final SmartRefreshLayout mRefresh;

  @Bindable
  protected AppraiseListViewModel mModel;

  /**
   * Five views arrive here, but only icon, list and refresh are stored. Container and title are
   * not kept in any field.
   */
  protected AppraisePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, AppCompatImageView icon, TextView title, RecyclerView list,
      SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIcon = icon;
    this.mList = list;
    this.mRefresh = refresh;
  }

  public abstract void setViewModel(@Nullable AppraiseListViewModel model);
}
