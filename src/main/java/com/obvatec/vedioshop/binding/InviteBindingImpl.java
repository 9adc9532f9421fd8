/*
 * Binds an invite screen to an InviteViewModel: it shows the model's invite code after a fixed
 * prefix, sends share-text clicks to the model's onShareClick, and has the back image call
 * postFinish. setViewModel and invalidateAll set bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views each
 * bit covers, with 0x1 for a new view model and 0x2 for a full refresh.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.activity.invite.InviteViewModel;
import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.listeners.IndexedClickListener;

public class InviteBindingImpl extends ActivityInviteBinding implements IndexedClickListener.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

  @Nullable
  private static final SparseIntArray VIEW_ID_INDICES = new SparseIntArray();

  static {
    // Maps view ids to slots 4 to 14 of the bindings array; slot 0 is the root cast in the
    // constructor, and slots 1 to 3 are not in this map.
    VIEW_ID_INDICES.put(R.id.action_bar, 4);
    VIEW_ID_INDICES.put(R.id.actionbar_title, 5);
    VIEW_ID_INDICES.put(R.id.invite_refresh_layout, 6);
    VIEW_ID_INDICES.put(R.id.constraintLayout12, 7);
    VIEW_ID_INDICES.put(R.id.appCompatImageView, 8);
    VIEW_ID_INDICES.put(R.id.constraintLayout2, 9);
    VIEW_ID_INDICES.put(R.id.invite_code_iv, 10);
    VIEW_ID_INDICES.put(R.id.textView12, 11);
    VIEW_ID_INDICES.put(R.id.textView22, 12);
    VIEW_ID_INDICES.put(R.id.invite_code_title, 13);
    VIEW_ID_INDICES.put(R.id.invite_recyclerView, 14);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  @Nullable
  private final View.OnClickListener inviteClickListener;

  private InviteClickListener clickListener;

  private long dirtyFlags = -1L;

  public InviteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 slots cover indices 0 to 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, INCLUDED_LAYOUTS, VIEW_ID_INDICES));
  }

  private InviteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (ConstraintLayout)bindings[4],
        (AppCompatImageView)bindings[1],
        (TextView)bindings[5],
        (AppCompatImageView)bindings[8],
        (ConstraintLayout)bindings[7],
        (ConstraintLayout)bindings[9],
        (TextView)bindings[2],
        (ImageView)bindings[10],
        (TextView)bindings[13],
        (RecyclerView)bindings[14],
        (SmartRefreshLayout)bindings[6],
        (TextView)bindings[3],
        (TextView)bindings[11],
        (TextView)bindings[12]
        );
    // Clears the layout tags these views were found by.
    this.backImage.setTag(null);
    this.inviteCodeText.setTag(null);
    this.shareText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Links the root view to this binding so the binding can be looked up from the view later.
    setRootTag(root);
    // One listener for the back image, made with this as callback and id 1; onItemClick does not
    // check the id.
    this.inviteClickListener = new IndexedClickListener(this, 1);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed field can trigger a rebind.
    return false;
  }

  @Override
  public void setViewModel(@Nullable InviteViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= (0x1L);
    }
    // 20 is the id that setVariable also maps to this setter.
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public final void onItemClick(int index, View view) {
    // Read once into a local so the null check and the call use the same model.
    BaseViewModel viewModel = this.viewModel;
    boolean vmNotNull = (viewModel) != (null);
    if (vmNotNull) {
      viewModel.postFinish();
    }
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
        // Replaces the flags rather than adding to them; 0x2 alone passes both the 0x2 and 0x3
        // tests in executeBindings, so every view is rebound.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (20 == variableId) {
      setViewModel((InviteViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock, so a setViewModel that arrives during binding
    // sets new bits and gets its own pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String viewModelInviteCode = null;
    com.obvatec.vedioshop.activity.invite.InviteViewModel viewModel = this.viewModel;
    com.obvatec.vedioshop.binding.InviteBindingImpl.InviteClickListener viewModelShareAndroidViewViewOnClickListener = null;

    // After only setViewModel the flags are 0x1, so this block and the text and share update run
    // but the back listener is not set again; after invalidateAll the flags are 0x2, and all three
    // updates run.
    if ((dirtyFlags & 0x3L) != 0) {
        if (viewModel != null) {
          // read viewModel.inviteCode
          viewModelInviteCode = viewModel.inviteCode;
          // the share listener is created once and reused on later rebinds
          if (clickListener == null) {
              clickListener = new InviteClickListener();
          }
          viewModelShareAndroidViewViewOnClickListener = clickListener.setInvite(viewModel);
        }
        // read 邀请码：+viewModel.inviteCode 邀请码：+viewModel.inviteCode
        viewModelInviteCode = "邀请码：" + viewModelInviteCode;
    }
    if ((dirtyFlags & 0x2L) != 0) {
        this.backImage.setOnClickListener(inviteClickListener);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null view model, string concatenation yields the prefix followed by null.
      TextViewBindingAdapter.setText(this.inviteCodeText, viewModelInviteCode);
      // With no view model the listener variable stays null, which removes the share text's click
      // listener.
      this.shareText.setOnClickListener(viewModelShareAndroidViewViewOnClickListener);
    }
  }

  public static class InviteClickListener implements android.view.View.OnClickListener {
    /**
     * Replaced on each rebind that has a model, so the reused listener acts on the latest model.
     */
    private InviteViewModel invite;

    public InviteClickListener setInvite(InviteViewModel value) {
        this.invite = value;
        // Returning null for a null value lets the caller clear the view's listener in one call.
        return (value == null) ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
        invite.onShareClick(view);
    }
  }

}
