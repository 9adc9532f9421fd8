/*
 * Abstract binding for a score list item with three text views and a bindable ScoreModel supplied
 * through setScoreModel.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.model.ScoreModel;

public abstract class ItemScoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView unitText;

  @Bindable
  protected ScoreModel score;

  protected ItemScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView msgText, TextView nameText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Filled positionally under new names: msgText becomes titleText, nameText becomes valueText
    // and timeText becomes unitText.
    this.titleText = msgText;
    this.valueText = nameText;
    this.unitText = timeText;
  }

  public abstract void setScoreModel(@Nullable ScoreModel score);

}
