/*
 * Abstract binding for one joined-order list item: it exposes the order text, picture, price,
 * spec, status and two action buttons, and carries a bindable JoinOrderModel and
 * OnItemClickListener that a subclass receives through setOrder and setListener.
 */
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
 * Fields are filled positionally under different names: joinOrderRecordItemOrderText comes from
 * idText and joinOrderRecordItemPrice from moneyText; dateText and nameText are the pick-up and
 * consign/exchange buttons. bg is not stored.
 */
public abstract class JoinOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView joinOrderRecordItemOrderText;

  @NonNull
  public final ImageView joinOrderRecordItemPic;

  @NonNull
  public final TextView joinOrderRecordItemPrice;

  @NonNull
  public final TextView joinOrderRecordItemSpec;

  @NonNull
  public final TextView joinOrderRecordItemStatus;

  @NonNull
  public final TextView pickButton;

  @NonNull
  public final TextView actionButton;

  /**
   * Both bindable fields are protected, so only the implementing subclass reads them when filling
   * the views.
   */
  @Bindable
  protected JoinOrderModel order;

  @Bindable
  protected OnItemClickListener listener;

  /**
   * Subclasses pass views by position; swapping two TextView parameters still compiles but puts
   * values in the wrong views.
   */
  protected JoinOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView idText, TextView dateText, RelativeLayout bg, ImageView joinOrderRecordItemPic, TextView moneyText,
      TextView joinOrderRecordItemSpec, TextView nameText, TextView joinOrderRecordItemStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.joinOrderRecordItemOrderText = idText;
    this.joinOrderRecordItemPic = joinOrderRecordItemPic;
    this.joinOrderRecordItemPrice = moneyText;
    this.joinOrderRecordItemSpec = joinOrderRecordItemSpec;
    this.joinOrderRecordItemStatus = joinOrderRecordItemStatus;
    this.pickButton = dateText;
    this.actionButton = nameText;
  }

  /**
   * Abstract here, so how the listener and order reach the views is left to the subclass.
   */
  public abstract void setListener(@Nullable OnItemClickListener listener);

  public abstract void setOrder(@Nullable JoinOrderModel order);

}
