/*
 * Binds the wallet commission screen to a CommissionViewModel and keeps it in step with two
 * LiveData values on that model, date and commissionData. setViewModel, the two LiveData callbacks
 * and invalidateAll each set one dirty bit, and executeBindings works out from those bits which
 * listeners and texts to recompute. Three fixed IndexedClickListener callbacks route clicks by
 * index into onItemClick. Three cached nested listeners are re-pointed at the current model on
 * each model change and forward to its withdraw and record methods. Five Commission figures are
 * written as text, two with a 元 suffix, and the date string goes to two more views.
 */
package com.obvatec.vedioshop.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.activity.user.CommissionViewModel;
import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.listeners.IndexedClickListener;
import com.obvatec.vedioshop.model.Commission;

public class ActivityWalletCommissionBinding extends UserCenterBinding3 implements IndexedClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * ID-only views occupy slots 14–22 of the bindings array. Slots 1–13 hold the tagged views that
   * the constructor clears and executeBindings later writes to.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.action_bar, 14);
    sViewsWithIds.put(R.id.actionbar_title, 15);
    sViewsWithIds.put(R.id.wallet_money_rl, 16);
    sViewsWithIds.put(R.id.wallet_money_tv, 17);
    sViewsWithIds.put(R.id.linearLayout5, 18);
    sViewsWithIds.put(R.id.wallet_sale_tv, 19);
    sViewsWithIds.put(R.id.wallet_rebate_tv, 20);
    sViewsWithIds.put(R.id.wallet_commission_com_title, 21);
    sViewsWithIds.put(R.id.wallet_commission_invite_title, 22);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
  /**
   * Fixed per-binding click handlers, each built with its own index; indices 1, 2 and 3 select the
   * matching case in onItemClick.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  // listeners
  private ActivityWalletCommissionBinding.RebateClickListener mRebateClickListener;
  /**
   * Each of these is created lazily in executeBindings and kept for the life of the binding. A
   * rebind only changes which model it forwards to.
   */
  private ActivityWalletCommissionBinding.SaleClickListener mSaleClickListener;
  private ActivityWalletCommissionBinding.CommissionClickListener mCommissionClickListener;

  public ActivityWalletCommissionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 23 slots: the root at 0, the tagged views at 1–13 and the ID views at 14–22.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private ActivityWalletCommissionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of observed LiveData slots: slot 0 for date and slot 1 for commissionData,
    // matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.TextView) bindings[15]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[13]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[3]
        , (android.widget.RelativeLayout) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[2]
        );
    this.avatarImage.setTag(null);
    this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    this.nameText.setTag(null);
    this.levelText.setTag(null);
    this.inviteText.setTag(null);
    this.walletText.setTag(null);
    this.scoreText.setTag(null);
    this.moneyLayout.setTag(null);
    this.moneyText.setTag(null);
    this.saleText.setTag(null);
    this.rebateLayout.setTag(null);
    this.rebateText.setTag(null);
    this.signText.setTag(null);
    this.logoutText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new IndexedClickListener(this, 1);
    mCallback2 = new IndexedClickListener(this, 2);
    mCallback3 = new IndexedClickListener(this, 3);
    // Sets only bit 0x8, the one that attaches the three fixed callbacks; no other path sets it.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration in executeBindings. A slot 0
    // change marks the date bit and a slot 1 change marks the commission bit.
    switch (localFieldId) {
      case 0 :
        return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeCommission((androidx.lifecycle.MutableLiveData<com.obvatec.vedioshop.model.Commission>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> userItemTitle, int fieldId) {
    // fieldId 0 reports a LiveData value change. Any other id returns false, so no rebind is
    // scheduled.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCommission(androidx.lifecycle.MutableLiveData<com.obvatec.vedioshop.model.Commission> userItemCommission, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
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
        // Replaces the pending bits rather than adding to them. Bit 0x8 lies inside the 0xc, 0xd
        // and 0xe masks, so every listener, LiveData read and text is recomputed anyway.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 69 is the id of this layout's model variable, the same id notified in setViewModel.
    if (69 == variableId) {
      setViewModel((CommissionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CommissionViewModel userItem) {
    this.userItem = userItem;
    synchronized(this) {
        // Bit 0x4 lies inside the 0xc, 0xd and 0xe masks, so a new model redoes the listeners and
        // re-registers both LiveData observers.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(69);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under the lock lets a LiveData change that lands during the bind set
      // new bits for a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CommissionViewModel userItem = this.userItem;
    CommissionClickListener userItemCommissionListener;
    RebateClickListener userItemRebateListener;
    SaleClickListener userItemSaleListener;
    String userItemTitleGetValue;
    Commission commission;
    boolean commissionIsNull;
    boolean commissionStringIsNull;

    // 0xf covers bits 0–3: date, commissionData, the model and the full rebind. With none of them
    // set, every value stays null and no view is touched below.
    if ((dirtyFlags & 0xfL) != 0) {
        // Listeners depend only on the model (0x4) or a full rebind (0x8). With a null model all
        // three stay null, which clears the click handlers on inviteText, walletText and
        // logoutText.
        if ((dirtyFlags & 0xcL) != 0 && userItem != null) {
            CommissionClickListener commissionClickListener = mCommissionClickListener;
            if (commissionClickListener == null) {
                commissionClickListener = new CommissionClickListener();
                mCommissionClickListener = commissionClickListener;
            }
            // setValue points the cached listener at the model and returns it, since userItem is
            // non-null on this path.
            userItemCommissionListener = commissionClickListener.setValue(userItem);
            RebateClickListener rebateClickListener = mRebateClickListener;
            if (rebateClickListener == null) {
                rebateClickListener = new RebateClickListener();
                mRebateClickListener = rebateClickListener;
            }
            userItemRebateListener = rebateClickListener.setValue(userItem);
            SaleClickListener saleClickListener = mSaleClickListener;
            if (saleClickListener == null) {
                saleClickListener = new SaleClickListener();
                mSaleClickListener = saleClickListener;
            }
            userItemSaleListener = saleClickListener.setValue(userItem);
        }
        else {
            userItemCommissionListener = null;
            userItemRebateListener = null;
            userItemSaleListener = null;
        }
        // 0xd means the date, the model or a full rebind is pending. Registering slot 0 moves the
        // observer to the current model's date LiveData, or drops it for a null model, so later
        // date changes reach onChangeTitle.
        if ((dirtyFlags & 0xdL) != 0) {
            // read userItem.date
            LiveData<String> userItemTitle = userItem != null ? userItem.date : null;
            updateLiveDataRegistration(0, userItemTitle);
            userItemTitleGetValue = userItemTitle != null ? userItemTitle.getValue() : null;
        }
        else {
            userItemTitleGetValue = null;
        }
        // 0xe does the same for commissionData on slot 1. Both a null LiveData and a null value
        // leave commission null.
        if ((dirtyFlags & 0xeL) != 0) {
            // read userItem.commissionData
            LiveData<Commission> userItemCommission = userItem != null ? userItem.commissionData : null;
            updateLiveDataRegistration(1, userItemCommission);
            commission = userItemCommission != null ? userItemCommission.getValue() : null;
            commissionIsNull = commission == null;
            String commissionString = "" + commission;
            if ((dirtyFlags & 0xeL) != 0) {
                // Bits 0x10, 0x100 and 0x400 select reading ljyj, zryj and dqyj from the
                // commission. Bits 0x20, 0x200 and 0x800 mark the null case, in which those three
                // texts are later set to "0".
                if (commissionIsNull) {
                    dirtyFlags |= 0x20L | 0x200L | 0x800L;
                }
                else {
                    dirtyFlags |= 0x10L | 0x100L | 0x400L;
                }
            }
            commissionStringIsNull = commissionString == null;
            if ((dirtyFlags & 0xeL) != 0) {
                if (commissionStringIsNull) {
                    dirtyFlags |= 0x80L | 0x2000L;
                }
                else {
                    dirtyFlags |= 0x40L | 0x1000L;
                }
            }
        }
        else {
            commission = null;
            commissionIsNull = false;
            commissionStringIsNull = false;
        }
    }
    else {
        commission = null;
        userItemCommissionListener = null;
        userItemRebateListener = null;
        commissionIsNull = false;
        userItemSaleListener = null;
        userItemTitleGetValue = null;
        commissionStringIsNull = false;
    }
    // Each text is computed only if its branch bit was set above; otherwise it starts as null.
    // Example: a model whose commissionData holds null sets 0x20, 0x200 and 0x800, so the dqyj,
    // zryj and ljyj texts start null and become "0" below.
    String dqyjText = (dirtyFlags & 0x400L) != 0 ? "" + (commission != null ? commission.getDqyj() : 0.0) : null;
    String yongjinText = (dirtyFlags & 0x40L) != 0 ? (commission != null ? commission.getYongjin() : 0.0) + "元" : null;
    String tuiguangText = (dirtyFlags & 0x1000L) != 0 ? (commission != null ? commission.getTuiguang() : 0.0) + "元" : null;
    String zryjText = (dirtyFlags & 0x100L) != 0 ? "" + (commission != null ? commission.getZryj() : 0.0) : null;
    String ljyjText = (dirtyFlags & 0x10L) != 0 ? "" + (commission != null ? commission.getLjyj() : 0.0) : null;
    // Texts are written only while commissionData, the model or a full rebind is pending. A
    // date-only change (bit 0x1) leaves the five commission views as they were.
    long commissionDirtyFlags = dirtyFlags & 0xeL;
    if (commissionDirtyFlags != 0) {
        if (commissionIsNull) {
            ljyjText = "0";
        }
        if (commissionStringIsNull) {
            yongjinText = "0元";
        }
        if (commissionIsNull) {
            zryjText = "0";
        }
        if (commissionIsNull) {
            dqyjText = "0";
        }
        if (commissionStringIsNull) {
            tuiguangText = "0元";
        }
    }
    else {
        // Without a commission-related bit the texts are never written, so these nulls do not
        // reach any view.
        ljyjText = null;
        dqyjText = null;
        yongjinText = null;
        tuiguangText = null;
        zryjText = null;
    }
    // batch finished
    if ((dirtyFlags & 0x8L) != 0) {
        // Only a full rebind attaches these. avatarImage leads to case 1 (postFinish), moneyLayout
        // to case 2 and rebateLayout to case 3 of onItemClick.
        this.avatarImage.setOnClickListener(mCallback1);
        this.moneyLayout.setOnClickListener(mCallback2);
        this.rebateLayout.setOnClickListener(mCallback3);
    }
    if (commissionDirtyFlags != 0) {
        // The view that shows each figure: nameText shows zryj, levelText ljyj, scoreText yongjin,
        // saleText tuiguang and signText dqyj.
        TextViewBindingAdapter.setText(this.nameText, zryjText);
        TextViewBindingAdapter.setText(this.levelText, ljyjText);
        TextViewBindingAdapter.setText(this.scoreText, yongjinText);
        TextViewBindingAdapter.setText(this.saleText, tuiguangText);
        TextViewBindingAdapter.setText(this.signText, dqyjText);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // A null listener here removes click handling from that view when no model is set.
        this.inviteText.setOnClickListener(userItemSaleListener);
        this.walletText.setOnClickListener(userItemRebateListener);
        this.logoutText.setOnClickListener(userItemCommissionListener);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // Both views show the same date string. A missing model or LiveData passes null through to
        // them.
        TextViewBindingAdapter.setText(this.moneyText, userItemTitleGetValue);
        TextViewBindingAdapter.setText(this.rebateText, userItemTitleGetValue);
    }
  }
/**
 * Forwards clicks to openWithdrawRecord on the model given to setValue. setValue returns null for
 * a null model, so executeBindings attaches the listener only while it holds a model.
 */
public static class SaleClickListener implements android.view.View.OnClickListener{
        private CommissionViewModel value;
        public SaleClickListener setValue(CommissionViewModel value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View view) {
            this.value.openWithdrawRecord(view);
        }
    }public static class RebateClickListener implements android.view.View.OnClickListener{
        private CommissionViewModel value;
        /**
         * Same pattern as SaleClickListener, forwarding to withdrawAli. It is attached to
         * walletText.
         */
        public RebateClickListener setValue(CommissionViewModel value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View view) {
            this.value.withdrawAli(view);
        }
    }public static class CommissionClickListener implements android.view.View.OnClickListener{
        private CommissionViewModel value;
        /**
         * Same pattern, forwarding to withdrawBank. It is attached to logoutText.
         */
        public CommissionClickListener setValue(CommissionViewModel value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View view) {
            this.value.withdrawBank(view);
        }
    }
  /**
   * Receives the index given to each IndexedClickListener in the constructor: 1 from avatarImage,
   * 2 from moneyLayout and 3 from rebateLayout. Each case reads the model once and skips the call
   * when none is set.
   */
  @Override
  public final void onItemClick(int item, android.view.View view) {
    switch(item) {
      case 1: {
        // localize variables for thread safety
        BaseViewModel userItem = this.userItem;
        if (userItem != null) {
          userItem.postFinish();
        }
        break;
      }
      case 2: {
        CommissionViewModel userItem = this.userItem;
        if (userItem != null) {
          // The money and rebate layouts differ only in this argument, 1 versus 2.
          userItem.openCommissionList(1);
        }
        break;
      }
      case 3: {
        CommissionViewModel userItem = this.userItem;
        if (userItem != null) {
          userItem.openCommissionList(2);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): userItem.date
      flag 1 (0x2L): userItem.commissionData
      flag 2 (0x4L): userItem
      flag 3 (0x8L): null
      flags 4-13: branches of the commission texts
    flag mapping end*/
}
