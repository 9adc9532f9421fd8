/*
 * Binds the update-name dialog to an UpdateNameViewModel, with a two-way link between inputEdit
 * and the model's nameText LiveData. executeBindings pushes the LiveData value into the EditText
 * and observes it through slot 0. The nameChanged watcher, attached on a full rebind, writes every
 * edit back into the same LiveData. clearImage and submitText get cached listener objects that
 * forward to the model's cancel and submit methods. Dirty bits: 0x1 for a nameText change, 0x2 for
 * a new model, 0x4 for a full rebind.
 */
package com.obvatec.vedioshop.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.activity.user.UpdateNameViewModel;

public class DialogUpdateNameBinding extends UpdateNameDialogBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only the dialog title is found by ID (slot 4). Slots 1–3 are the tagged views cleared in the
    // constructor.
    sViewsWithIds.put(R.id.update_name_dialog_title, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
  // listeners
  private DialogUpdateNameBinding.CancelClickListener mCancelClickListener;
  /**
   * Built lazily in executeBindings and reused afterwards; each model change only re-points them.
   */
  private DialogUpdateNameBinding.ConfirmClickListener mConfirmClickListener;
  // Inverse Binding Event Handlers
  private InverseBindingListener nameChanged = new InverseBindingListener() {
      // Runs on each text change in inputEdit and writes the text into nameText. That fires
      // onChangeName and a rebind, but TextViewBindingAdapter.setText leaves the view alone when
      // the text is unchanged, so the loop stops there. Nothing is written when the model or its
      // LiveData is null.
      @Override
      public void onChange() {
          // Inverse of editItem.nameText.getValue()
          java.lang.String textString = TextViewBindingAdapter.getTextString(inputEdit);
          // localize variables for thread safety
          UpdateNameViewModel editItem = DialogUpdateNameBinding.this.editItem;
          if (editItem != null) {
              // editItem.nameText
              MutableLiveData<String> editItemNameText = editItem.getNameText();
              if (editItemNameText != null) {
                  editItemNameText.setValue(textString);
              }
          }
      }
  };

  public DialogUpdateNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root at 0, the tagged views clearImage, inputEdit and submitText at 1–3, and
    // the ID-mapped title at 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogUpdateNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed slot, used for nameText by executeBindings and onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    this.clearImage.setTag(null);
    this.inputEdit.setTag(null);
    this.submitText.setTag(null);
    setRootTag(root);
    // Sets bit 0x4, the only path that attaches the nameChanged watcher.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeName(androidx.lifecycle.MutableLiveData<java.lang.String> editItemName, int fieldId) {
    // fieldId 0 reports a LiveData value change. Bit 0x1 then makes executeBindings re-read the
    // name.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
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
        // Overwrites the pending bits. 0x4 lies inside both the 0x6 and 0x7 masks, so the
        // listeners, the name and the watcher are all redone.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (61 == variableId) {
      setViewModel((com.obvatec.vedioshop.activity.user.UpdateNameViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.obvatec.vedioshop.activity.user.UpdateNameViewModel editItem) {
    this.editItem = editItem;
    synchronized(this) {
        // 0x2 lies inside 0x6 and 0x7, so a new model rebuilds the listeners and moves the
        // nameText observer to it, but does not add the text watcher again.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(61);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UpdateNameViewModel editItem = this.editItem;
    // 0x7 covers every bit, so the name is re-read on any change. For a nameText-only change (0x1)
    // the listeners below come out null, but they are applied only under 0x6, so the existing
    // click handlers stay.
    long nameDirtyFlags = dirtyFlags & 0x7L;
    ConfirmClickListener editItemConfirmListener;
    CancelClickListener editItemCancelListener;
    java.lang.String editItemNameTextGetValue;

    if (nameDirtyFlags != 0) {
        if ((dirtyFlags & 0x6L) != 0 && editItem != null) {
            ConfirmClickListener confirmClickListener = mConfirmClickListener;
            if (confirmClickListener == null) {
                confirmClickListener = new ConfirmClickListener();
                mConfirmClickListener = confirmClickListener;
            }
            editItemConfirmListener = confirmClickListener.setValue(editItem);
            CancelClickListener cancelClickListener = mCancelClickListener;
            if (cancelClickListener == null) {
                cancelClickListener = new CancelClickListener();
                mCancelClickListener = cancelClickListener;
            }
            editItemCancelListener = cancelClickListener.setValue(editItem);
        }
        else {
            editItemConfirmListener = null;
            editItemCancelListener = null;
        }
        // read editItem.nameText
        LiveData<String> editItemNameText = editItem != null ? editItem.getNameText() : null;
        // Registering slot 0 moves the observer to the current model's nameText, or drops it for a
        // null model. A null model or LiveData puts null into inputEdit.
        updateLiveDataRegistration(0, editItemNameText);
        editItemNameTextGetValue = editItemNameText != null ? editItemNameText.getValue() : null;
    }
    else {
        editItemNameTextGetValue = null;
        editItemConfirmListener = null;
        editItemCancelListener = null;
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {
        // With a null model both click handlers are cleared.
        this.clearImage.setOnClickListener(editItemCancelListener);
        this.submitText.setOnClickListener(editItemConfirmListener);
    }
    if (nameDirtyFlags != 0) {
        TextViewBindingAdapter.setText(this.inputEdit, editItemNameTextGetValue);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // The three null arguments leave the before, on and after text callbacks unset.
        // nameChanged is passed as the text-changed listener, which fires on each edit.
        TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, nameChanged);
    }
  }
/**
 * Forwards clicks to cancel on the stored model. setValue returns null for a null model, so
 * executeBindings attaches this listener only while it holds one.
 */
public static class CancelClickListener implements android.view.View.OnClickListener{
        private com.obvatec.vedioshop.activity.user.UpdateNameViewModel value;
        public CancelClickListener setValue(com.obvatec.vedioshop.activity.user.UpdateNameViewModel value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View view) {
            this.value.cancel(view);
        }
    }public static class ConfirmClickListener implements android.view.View.OnClickListener{
        private com.obvatec.vedioshop.activity.user.UpdateNameViewModel value;
        /**
         * Same pattern as CancelClickListener, forwarding to submit.
         */
        public ConfirmClickListener setValue(com.obvatec.vedioshop.activity.user.UpdateNameViewModel value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View view) {
            this.value.submit(view);
        }
    }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): editItem.nameText
      flag 1 (0x2L): editItem
      flag 2 (0x4L): null
    flag mapping end*/
}
