/*
 * Abstract binding for a swipe-to-refresh list that keeps the RecyclerView and the
 * SwipeRefreshLayout and declares a setter for a RecommendViewModel.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obvatec.vedioshop.fragment.RecommendViewModel;

public abstract class SwipeListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  protected SwipeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * No field for the model is declared here, so the implementing subclass decides where it is
   * kept.
   */
  public abstract void setViewModel(@Nullable RecommendViewModel viewModel);
}
