/*
 * Binds the join-record history screen to a JoinRecordHistoryViewModel. The constructor maps six
 * view slots, passes five of them to JoinRecordHistoryBinding, and gives backImage an
 * IndexedClickListener that routes to onItemClick. setViewModel marks bit 0x1 and invalidateAll
 * marks bit 0x2. executeBindings clears both bits, and only bit 0x2 does work: it attaches the
 * back listener. A back click calls postFinish on the model when one is stored.
 */
package com.obvatec.vedioshop.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.listeners.IndexedClickListener;

public class ActivityJoinRecordHistoryBinding extends JoinRecordHistoryBinding implements IndexedClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 2–5 are found by view ID and must line up with the casts passed to the parent
   * constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.action_bar, 2);
    sViewsWithIds.put(R.id.actionbar_title, 3);
    sViewsWithIds.put(R.id.join_order_record_history_refresh, 4);
    sViewsWithIds.put(R.id.join_order_record_history_recycler_view, 5);
  }
  // views
  @NonNull
  private final ConstraintLayout mRoot;
  @Nullable
  private final android.view.View.OnClickListener mCallback;

  public ActivityJoinRecordHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: root at 0, the tagged back image at 1, and the four ID-mapped views at 2–5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityJoinRecordHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
        );
    // The binding tag is needed only while mapBindings locates the view, so it is removed
    // afterwards.
    this.backImage.setTag(null);
    this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    setRootTag(root);
    // listeners
    mCallback = new IndexedClickListener(this, 1);
    // Without this call the listener would never be set, because setViewModel raises only bit 0x1
    // and executeBindings acts on 0x2 alone.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields were registered (the super call passes 0), so this always reports no
    // change.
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
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 30 is the model variable's id, matching the notifyPropertyChanged call in setViewModel.
    // Unknown ids return false.
    if (30 == variableId) {
      setViewModel((com.obvatec.vedioshop.activity.join.JoinRecordHistoryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.obvatec.vedioshop.activity.join.JoinRecordHistoryViewModel joinItem) {
    this.joinItem = joinItem;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset happen under one lock, so bits set during the bind survive for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      this.backImage.setOnClickListener(mCallback);
    }
  }

  /**
   * Index 1 is the one given to mCallback. A single read of joinItem keeps the null check and
   * postFinish on the same object.
   */
  @Override
  public final void onItemClick(int item, android.view.View view) {
    // localize variables for thread safety
    BaseViewModel joinItem = this.joinItem;
    // joinItem != null
    boolean joinItemJavaLangObjectNull = false;
    // joinItem != null
    joinItemJavaLangObjectNull = (joinItem) != (null);
    if (joinItemJavaLangObjectNull) {
      joinItem.postFinish();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): joinItem
      flag 1 (0x2L): null
    flag mapping end*/
}
