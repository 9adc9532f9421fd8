/*
 * Concrete binding for the order-after layout, which has no variables: it finds the layout's views
 * by id, hands them to OrderAfterBinding, and then keeps only the dirty-flag bookkeeping that
 * ViewDataBinding expects. executeBindings clears the flags without touching any view, so each
 * bind pass changes nothing on screen.
 */
package com.obvatec.vedioshop.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.R;

public class OrderAfterBindingImpl extends OrderAfterBinding  {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

  @Nullable
  private static final SparseIntArray VIEW_ID_INDICES = new SparseIntArray();

  static {
    // Slots 1 to 21 come from this id map; slot 0 is the root, which the constructor casts
    // separately.
    VIEW_ID_INDICES.put(R.id.action_bar, 1);
    VIEW_ID_INDICES.put(R.id.actionbar_back, 2);
    VIEW_ID_INDICES.put(R.id.actionbar_title, 3);
    VIEW_ID_INDICES.put(R.id.constraintLayout6, 4);
    VIEW_ID_INDICES.put(R.id.order_after_shop_iv, 5);
    VIEW_ID_INDICES.put(R.id.order_after_shop_name, 6);
    VIEW_ID_INDICES.put(R.id.order_after_product_iv, 7);
    VIEW_ID_INDICES.put(R.id.order_after_product_name, 8);
    VIEW_ID_INDICES.put(R.id.order_after_product_price, 9);
    VIEW_ID_INDICES.put(R.id.order_after_number, 10);
    VIEW_ID_INDICES.put(R.id.order_after_spec, 11);
    VIEW_ID_INDICES.put(R.id.constraintLayout7, 12);
    VIEW_ID_INDICES.put(R.id.constraintLayout8, 13);
    VIEW_ID_INDICES.put(R.id.order_after_return_iv, 14);
    VIEW_ID_INDICES.put(R.id.order_after_return_title, 15);
    VIEW_ID_INDICES.put(R.id.order_after_return_sub_title, 16);
    VIEW_ID_INDICES.put(R.id.view4, 17);
    VIEW_ID_INDICES.put(R.id.constraintLayout9, 18);
    VIEW_ID_INDICES.put(R.id.order_after_change_iv, 19);
    VIEW_ID_INDICES.put(R.id.order_after_change_title, 20);
    VIEW_ID_INDICES.put(R.id.order_after_change_sub_title, 21);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1.
   */
  private long dirtyFlags = -1L;

  public OrderAfterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 22 slots hold the root at index 0 plus the 21 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, INCLUDED_LAYOUTS, VIEW_ID_INDICES));
  }

  private OrderAfterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type at its slot; for example, slot 21 (the change sub-title
    // id) is passed as a TextView in the change sub-title position.
    super(bindingComponent, root, 0,
        (ConstraintLayout)bindings[1],
        (AppCompatImageView)bindings[2],
        (TextView)bindings[3],
        (ConstraintLayout)bindings[4],
        (ConstraintLayout)bindings[12],
        (ConstraintLayout)bindings[13],
        (ConstraintLayout)bindings[18],
        (ImageView)bindings[19],
        (TextView)bindings[21],
        (TextView)bindings[20],
        (TextView)bindings[10],
        (ImageView)bindings[7],
        (TextView)bindings[8],
        (TextView)bindings[9],
        (ImageView)bindings[14],
        (TextView)bindings[16],
        (TextView)bindings[15],
        (ImageView)bindings[5],
        (TextView)bindings[6],
        (TextView)bindings[11],
        (View)bindings[17]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Links the root view to this binding so the binding can be found from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable fields, so no field change triggers a rebind.
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is used; its sole effect is that hasPendingBindings reports true until the
        // next bind.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // The layout declares no variables, and any id, known or not, is reported as set without
    // anything being stored.
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole bind, and it ends the pending state that invalidateAll
      // started.
      this.dirtyFlags = 0;
    }
  }

}
