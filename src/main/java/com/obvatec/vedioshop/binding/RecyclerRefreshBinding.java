/*
 * Abstract binding for a titled list with pull-to-refresh backed by a TaskViewModel. It keeps the
 * back image, title, list and refresh layout, and a subclass implements setViewModel. The
 * empty-state, header, footer, hint and other layout views are handed to the constructor without
 * being stored, so only those four are reachable as fields.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvatec.vedioshop.fragment.TaskViewModel;

public abstract class RecyclerRefreshBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected TaskViewModel viewModel;

  protected RecyclerRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, AppCompatImageView backImage, TextView emptyText,
      RelativeLayout emptyParent, TextView titleText, RelativeLayout titleParent,
      LinearLayout footerParent, TextView hintText, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, LinearLayout headerParent, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Null is allowed, so callers may clear the model.
   */
  public abstract void setViewModel(@Nullable TaskViewModel viewModel);
}
