/*
 * Declares the binding for a fragment layout with a root container, a header, tab layouts, and a
 * RecyclerView inside a SmartRefreshLayout, plus a bindable ProductViewModel. The constructor
 * receives every looked-up view from a concrete subclass and keeps eight of them as public fields
 * so fragment code can attach adapters, refresh handlers and tab clicks. The subclass implements
 * setViewModel to supply the model.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvatec.vedioshop.fragment.ProductViewModel;

public abstract class FragmentRefreshBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final LinearLayout tabOne;

  @NonNull
  public final LinearLayout tabTwo;

  @NonNull
  public final LinearLayout tabThree;

  @NonNull
  public final LinearLayout tabFour;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The bindable field for this layout's model; setViewModel is the abstract setter concrete
   * subclasses implement for it.
   */
  @Bindable
  protected ProductViewModel fragmentModel;

  /**
   * Receives five tab layouts and an empty-state text; the root, header, tabOne to tabFour, list
   * and refresh layout are stored.
   */
  protected FragmentRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootContainer, RelativeLayout headerLayout, LinearLayout tabOne,
      LinearLayout tabTwo, LinearLayout tabThree, LinearLayout tabFour, LinearLayout tabFive,
      RecyclerView itemList, SmartRefreshLayout refreshLayout, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootContainer = rootContainer;
    this.headerLayout = headerLayout;
    this.tabOne = tabOne;
    this.tabTwo = tabTwo;
    this.tabThree = tabThree;
    this.tabFour = tabFour;
    this.itemList = itemList;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable ProductViewModel fragmentModel);
}
