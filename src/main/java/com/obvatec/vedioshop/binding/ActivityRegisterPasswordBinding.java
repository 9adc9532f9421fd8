/*
 * Binds the register-password layout to ActionDialogBinding, with no variables or observed data.
 * The constructor maps seven slots, passes six views to the parent, clears the root's tag and
 * schedules a bind. invalidateAll and executeBindings only set and clear one dirty bit, since no
 * view takes data from a model.
 */
package com.obvatec.vedioshop.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.R;

public class ActivityRegisterPasswordBinding extends ActionDialogBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * All six child views are found by ID. Their slots are passed to the parent in its argument
   * order, not in slot order.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.register_title, 1);
    sViewsWithIds.put(R.id.register_login, 2);
    sViewsWithIds.put(R.id.view, 3);
    sViewsWithIds.put(R.id.register_login_tv, 4);
    sViewsWithIds.put(R.id.register_password, 5);
    sViewsWithIds.put(R.id.register_submit, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mRoot;


  public ActivityRegisterPasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root at 0 plus the six ID-mapped views at 1–6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityRegisterPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (android.widget.Button) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[3]
        );
    // Slot 0 is the root view; its binding tag is cleared once it is stored.
    this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to bind, so the pass only clears the pending bits, after which
      // hasPendingBindings reports false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
