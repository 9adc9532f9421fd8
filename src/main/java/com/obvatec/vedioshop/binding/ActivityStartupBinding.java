/*
 * Declares the startup screen binding; of the four views passed in, only the splash container is
 * kept as a public field, and an abstract setter accepts the startup view model.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.activity.startup.StartupViewModel;

public abstract class ActivityStartupBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout splashContainer;

  protected ActivityStartupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout splashContainer, ImageView logoImage, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splashContainer = splashContainer;
  }

  /**
   * This class declares no field for the model, so a concrete subclass decides where to keep it.
   */
  public abstract void setStartupModel(@Nullable StartupViewModel startupModel);
}
