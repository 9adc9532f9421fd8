/*
 * Declares the binding for one video row: play icon, thumbnail and duration text as public fields,
 * and three bindable variables: the VideoResponse data, an OnItemClickListener and the row
 * position. The class declares no setters, so concrete subclasses provide any.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.model.VideoResponse;
import com.obvatec.vedioshop.util.OnItemClickListener;

public abstract class VideoItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView durationText;

  @Bindable
  protected VideoResponse videoModel;

  @Bindable
  protected OnItemClickListener itemModel;

  /**
   * Boxed Integer, so it can be null before a position is assigned.
   */
  @Bindable
  protected Integer position;

  protected VideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView placeholderIcon, ImageView playIcon, ImageView thumbImage, TextView durationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playIcon = playIcon;
    this.thumbImage = thumbImage;
    this.durationText = durationText;
  }
}
