/*
 * Holds direct references to the views of an appraisal detail layout (name, avatar, content text,
 * a RecyclerView and time), plus a bindable AppraiseResponse model. A concrete subclass implements
 * setResponse and the actual binding. This class only receives the views through its constructor
 * and passes the binding component, root and local field count on to ViewDataBinding.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatec.vedioshop.model.AppraiseResponse;
import com.obvatec.vedioshop.view.CircleImageView;

public abstract class AppraiseDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView mNameText;

  @NonNull
  public final CircleImageView mAvatar;

  @NonNull
  public final TextView mContentText;

  @NonNull
  public final RecyclerView mList;

  @NonNull
  public final TextView mTimeText;

  @Bindable
  protected AppraiseResponse mModel;

  protected AppraiseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, CircleImageView avatar, TextView contentText, RecyclerView list,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mNameText = nameText;
    this.mAvatar = avatar;
    this.mContentText = contentText;
    this.mList = list;
    this.mTimeText = timeText;
  }

  public abstract void setResponse(@Nullable AppraiseResponse model);
}
