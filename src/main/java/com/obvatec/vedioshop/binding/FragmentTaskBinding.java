/*
 * Abstract base for the task fragment layout. It keeps a sign-in text view, the task RecyclerView
 * and a SmartRefreshLayout, and holds a TaskViewModel in mFragment for a subclass to bind through
 * setViewModel.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvatec.vedioshop.fragment.TaskViewModel;

public abstract class FragmentTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView signInButton;

  @NonNull
  public final RecyclerView taskRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected TaskViewModel mFragment;

  /**
   * rlRoot, rlHeader, llView, llLike, textView2 and textView6 are accepted but dropped. Only
   * tvEmpty (as signInButton), rvList (as taskRecyclerView) and refreshLayout are stored.
   */
  protected FragmentTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlRoot, TextView tvEmpty, RelativeLayout rlHeader, LinearLayout llView,
      TextView textView2, RecyclerView rvList, SmartRefreshLayout refreshLayout,
      LinearLayout llLike, TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    // Code that reads signInButton and taskRecyclerView gets whatever was passed as tvEmpty and
    // rvList. tvEmpty and textView2 are both TextViews, so swapping them still compiles.
    this.signInButton = tvEmpty;
    this.taskRecyclerView = rvList;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable TaskViewModel fragment);
}
