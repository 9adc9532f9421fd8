package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.model.JoinOrderModel;
import com.obvatec.vedioshop.util.OnItemClickListener;

/**
 * Fields are filled positionally under different names: titleText comes from idText and priceText
 * from moneyText. dateText, bg and nameText are not stored.
 */
public abstract class JoinOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView totalText;

  @Bindable
  protected JoinOrderModel order;

  @Bindable
  protected OnItemClickListener orderHandler;

  protected JoinOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView idText, TextView dateText, RelativeLayout bg, ImageView iconImage, TextView moneyText,
      TextView countText, TextView nameText, TextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = idText;
    this.iconImage = iconImage;
    this.priceText = moneyText;
    this.countText = countText;
    this.totalText = totalText;
  }

  public abstract void setOrderHandler(@Nullable OnItemClickListener orderHandler);

  public abstract void setOrder(@Nullable JoinOrderModel order);

}
