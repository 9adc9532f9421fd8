/*
 * Abstract binding for one video item with delete, cover and title views. It takes three bindable
 * inputs: a click listener held as viewModel, a VideoResponse and the item's position. The mask
 * image reaches the constructor but is not kept.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.model.VideoResponse;
import com.obvatec.vedioshop.util.OnItemClickListener;

public abstract class VideoItemBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as OnItemClickListener despite its name.
   */
  @Bindable
  protected OnItemClickListener viewModel;

  @Bindable
  protected VideoResponse videoModel;

  /**
   * A boxed Integer, so null is a possible value, as the annotation on setPosition allows.
   */
  @Bindable
  protected Integer position;

  protected VideoItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView maskImage, ImageView deleteImage, ImageView coverImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteImage = deleteImage;
    this.coverImage = coverImage;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable OnItemClickListener viewModel);

  public abstract void setVideoModel(@Nullable VideoResponse videoModel);

  public abstract void setPosition(@Nullable Integer position);
}
