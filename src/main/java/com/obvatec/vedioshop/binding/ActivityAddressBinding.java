/*
 * Declares the view handles and the single bindable model field for the address-entry screen, and
 * the concrete binding in ActivityAddressBindingImpl supplies the logic. The constructor receives
 * the views that the subclass has already looked up and keeps six of them as public fields for
 * screen code to use directly. Once a model is set, it drives their text and click handling.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.activity.address.AddAddressViewModel;

public abstract class ActivityAddressBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final EditText firstInput;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final EditText secondInput;

  @NonNull
  public final EditText thirdInput;

  @NonNull
  public final Button submitButton;

  /**
   * ActivityAddressBindingImpl assigns this in setAddressModel and reads it on every binding pass
   * and in every click or text-change callback.
   */
  @Bindable
  protected AddAddressViewModel addressModel;

  protected ActivityAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionBar, ImageView backIcon, TextView actionbarTitle, EditText firstInput,
      TextView resultText, LinearLayout addressAddCityChoose, EditText secondInput,
      EditText thirdInput, Button submitButton, LinearLayout linearLayout2,
      NestedScrollView nestedScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.firstInput = firstInput;
    this.resultText = resultText;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.submitButton = submitButton;
  }

  /**
   * Implementations store the model and schedule a rebind. With null, the next pass writes null
   * text and clears the click listeners on the bound views.
   */
  public abstract void setAddressModel(@Nullable AddAddressViewModel addressModel);
}
