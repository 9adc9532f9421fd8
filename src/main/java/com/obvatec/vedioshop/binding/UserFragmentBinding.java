/*
 * Binds a user profile screen's views to a UserViewModel. The constructor collects the laid-out
 * views by slot, keeps them, and schedules a full bind. Each of the view model's six LiveData
 * sources (balance, messageCount, user, followCount, frozenBalance, fansCount) owns one bit of
 * mDirtyFlags: a change sets its bit through onFieldChange, setViewModel sets 0x40 and
 * invalidateAll sets 0x80. executeBindings takes and clears the flags under the lock, recomputes
 * only the values whose mask meets them, and writes them to views. Clicks reach the view model
 * through one small listener class per action, plus five indexed callbacks routed through
 * onItemClick to onOrderClick.
 */
package com.obvatec.vedioshop.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.adapter.ImageBindingAdapters;
import com.obvatec.vedioshop.listeners.IndexedClickListener;
import com.obvatec.vedioshop.fragment.UserViewModel;
import com.obvatec.vedioshop.model.UserModel;
import com.obvatec.vedioshop.view.CircleImageView;

/**
 * Views passed to the super constructor, and fields such as tvFans, userWallet and userFragment,
 * are inherited from MineFragmentBinding. Implementing IndexedClickListener.ClickCallback lets the
 * five mCallback listeners report clicks back here with a fixed index.
 */
public class UserFragmentBinding extends MineFragmentBinding implements IndexedClickListener.ClickCallback {

    /**
     * Null because the layout includes no other layouts, so mapBindings fills no include slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 42–53 of the bindings array for views that are found by id and have
     * no binding expression of their own. mapBindings fills the lower slots from the views'
     * binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // For example, R.id.user_refresh_layout is stored at slot 44, and the private constructor
        // reads bindings[44] back as the SmartRefreshLayout argument of the super call.
        sViewsWithIds.put(R.id.user_action_bar, 42);
        sViewsWithIds.put(R.id.task_title, 43);
        sViewsWithIds.put(R.id.user_refresh_layout, 44);
        sViewsWithIds.put(R.id.user_data, 45);
        sViewsWithIds.put(R.id.user_order, 46);
        sViewsWithIds.put(R.id.user_service, 47);
        sViewsWithIds.put(R.id.user_service_title, 48);
        sViewsWithIds.put(R.id.user_setting, 49);
        sViewsWithIds.put(R.id.v_works, 50);
        sViewsWithIds.put(R.id.v_serct, 51);
        sViewsWithIds.put(R.id.v_follow, 52);
        sViewsWithIds.put(R.id.user_recycler_view, 53);
    }

    /**
     * Each listener object is created the first time the screen is bound with a non-null view
     * model, then kept. Later binds only point it at the current view model through setFragment,
     * so views keep receiving the same instances.
     */
    private WithdrawRecordClickListener withdrawRecordClickListener;
    private FollowUserClickListener followUserClickListener;
    private CollectProductClickListener collectProductClickListener;
    private VipClickListener vipClickListener;
    private CommissionClickListener commissionClickListener;
    private JoinOrderRecordClickListener joinOrderRecordClickListener;
    private ConsignmentClickListener consignmentClickListener;
    private RevipClickListener revipClickListener;
    private UserScoreClickListener userScoreClickListener;
    private ApplyShopClickListener applyShopClickListener;
    private RechargeClickListener rechargeClickListener;
    private FansClickListener fansClickListener;
    private WithdrawPasswordClickListener withdrawPasswordClickListener;
    private CollectShopClickListener collectShopClickListener;
    private FollowClickListener followClickListener;
    private MessageClickListener messageClickListener;
    private UserDetailClickListener userDetailClickListener;
    private InviteClickListener inviteClickListener;
    private JoinInviteClickListener joinInviteClickListener;
    private KefuClickListener kefuClickListener;
    private RealNameClickListener realNameClickListener;
    private WorksClickListener worksClickListener;
    private AddressClickListener addressClickListener;
    private WithdrawClickListener withdrawClickListener;
    /**
     * Bits: 0x1 balance, 0x2 messageCount, 0x4 user, 0x8 followCount, 0x10 frozenBalance, 0x20
     * fansCount, 0x40 view model replaced, 0x80 full rebind. It starts at -1 (every bit set) so
     * hasPendingBindings reports true before the constructor's invalidateAll narrows it to 0x80.
     * All reads and writes hold the lock on this.
     */
    private long mDirtyFlags = -1L;
    /**
     * Views held only by this class. The number in each name is the view's slot in the bindings
     * array, so mboundView13 is bindings[13].
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final LinearLayout mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final LinearLayout mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final LinearLayout mboundView17;
    @NonNull
    private final LinearLayout mboundView18;
    @NonNull
    private final LinearLayout mboundView19;
    @NonNull
    private final LinearLayout mboundView20;
    @NonNull
    private final TextView mboundView23;
    @NonNull
    private final TextView mboundView24;
    @NonNull
    private final TextView mboundView27;
    @NonNull
    private final TextView mboundView28;
    @NonNull
    private final TextView mboundView29;
    @NonNull
    private final TextView mboundView30;
    @NonNull
    private final TextView mboundView31;
    @NonNull
    private final LinearLayout mboundView32;
    @NonNull
    private final LinearLayout mboundView33;
    @NonNull
    private final LinearLayout mboundView34;
    @NonNull
    private final LinearLayout mboundView35;
    @NonNull
    private final LinearLayout mboundView36;
    @NonNull
    private final TextView mboundView37;
    @NonNull
    private final LinearLayout mboundView38;
    @NonNull
    private final TextView mboundView39;
    @NonNull
    private final LinearLayout mboundView40;
    @NonNull
    private final TextView mboundView41;
    @NonNull
    private final TextView mboundView9;
    /**
     * Each of the five callbacks wraps this binding with a fixed index from 1 to 5 and reports a
     * click through onItemClick. They do not depend on the view model, which is why
     * executeBindings attaches them only on a full rebind (bit 0x80).
     */
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;

    /**
     * mapBindings walks the view tree under root and returns an array of 54 slots, indices 0 to
     * 53, matching the highest slot 53 used for user_recycler_view.
     */
    public UserFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private UserFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching localFieldId 0–5 in onFieldChange and
        // the slots passed to updateLiveDataRegistration. The 24 views that follow are taken by
        // index from the array and cast to the types the superclass expects.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[43]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.obvatec.vedioshop.view.CircleImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[44]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[50]
            );
        // Each view's tag is cleared right after it is taken from the array, because the tag was
        // only used to locate the view during mapBindings.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.LinearLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.LinearLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.LinearLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.LinearLayout) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.LinearLayout) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.LinearLayout) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView40 = (android.widget.LinearLayout) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.widget.TextView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Superclass views that carry binding expressions get the same tag clearing as the local
        // ones.
        this.tvFans.setTag(null);
        this.tvFollowNum.setTag(null);
        this.tvFansNum.setTag(null);
        this.tvFollow.setTag(null);
        this.userWallet.setTag(null);
        this.userAvatar.setTag(null);
        this.userWalletBalance.setTag(null);
        this.userWalletRecharge.setTag(null);
        this.userInfo.setTag(null);
        this.userWalletRevip.setTag(null);
        this.userWalletWithdraw.setTag(null);
        this.userWalletWithdrawRecord.setTag(null);
        // Links this binding to the root view so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        // The callbacks are built before invalidateAll requests the first bind, so they exist when
        // executeBindings attaches them under bit 0x80.
        mCallback4 = new IndexedClickListener(this, 4);
        mCallback3 = new IndexedClickListener(this, 3);
        mCallback5 = new IndexedClickListener(this, 5);
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback1 = new IndexedClickListener(this, 1);
        // Replaces the initial -1 with 0x80 and schedules executeBindings. Every mask tested there
        // contains 0x80, so the first pass computes and writes all texts, the avatar and all
        // listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True for any set bit, including the initial -1. No child bindings are consulted because
        // this layout has no includes.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment instead of OR is enough: 0x80 alone already satisfies every mask,
            // so any other pending bits would add nothing.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 62 is the id of the only variable this layout accepts, the view model. Any other id
        // leaves the binding untouched and returns false so the caller knows it was not handled. A
        // null variable passes through to setViewModel; a value of another type fails the cast.
        boolean variableSet = true;
        if (62 == variableId) {
            setViewModel((com.obvatec.vedioshop.fragment.UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot under which executeBindings registered the LiveData: 0 balance,
        // 1 messageCount, 2 user, 3 followCount, 4 frozenBalance, 5 fansCount. A true result tells
        // the base class to schedule a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDoubleDataB((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 1 :
                return onChangeIntegerDataC((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeUserModel((androidx.lifecycle.MutableLiveData<com.obvatec.vedioshop.model.UserModel>) object, fieldId);
            case 3 :
                return onChangeIntegerDataA((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeDoubleData((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 5 :
                return onChangeIntegerDataB((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 (balance). fieldId 0 means the whole value changed, so bit 0x1 is set and the mask
     * 0xc1 in executeBindings redoes only the balance text in mboundView13. Any other fieldId
     * leaves the flags alone and returns false.
     */
    private boolean onChangeDoubleDataB(androidx.lifecycle.MutableLiveData<java.lang.Double> DoubleDataB, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 (messageCount) sets 0x2, which mask 0xc2 turns into a new text for mboundView37.
     */
    private boolean onChangeIntegerDataC(androidx.lifecycle.MutableLiveData<java.lang.Integer> IntegerDataC, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 (the user LiveData) sets 0x4. Mask 0xc4 then refreshes the score, follow and fans
     * numbers, the avatar and the nickname together, because they all come from one UserModel
     * value.
     */
    private boolean onChangeUserModel(androidx.lifecycle.MutableLiveData<com.obvatec.vedioshop.model.UserModel> UserModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 (followCount) sets 0x8, which mask 0xc8 turns into a new text for mboundView39.
     */
    private boolean onChangeIntegerDataA(androidx.lifecycle.MutableLiveData<java.lang.Integer> IntegerDataA, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 (frozenBalance) sets 0x10, which mask 0xd0 turns into a new text for mboundView11.
     */
    private boolean onChangeDoubleData(androidx.lifecycle.MutableLiveData<java.lang.Double> DoubleData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 (fansCount) sets 0x20, which mask 0xe0 turns into a new text for mboundView41.
     */
    private boolean onChangeIntegerDataB(androidx.lifecycle.MutableLiveData<java.lang.Integer> IntegerDataB, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.obvatec.vedioshop.fragment.UserViewModel ViewModel) {
        // Stored in the inherited userFragment field, which executeBindings and onItemClick both
        // read. A null view model is accepted: the next bind shows "null" texts and removes the
        // per-action listeners.
        this.userFragment = ViewModel;
        // 0x40 is part of every view-model-dependent mask (0xc0, 0xc1, 0xc2, 0xc4, 0xc8, 0xd0,
        // 0xe0). The next pass therefore re-reads all six sources, moves each observer to the new
        // LiveData and repoints every listener.
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Informs property observers of variable 62 before the rebind is scheduled.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A LiveData change arriving during the
        // rest of this method sets a fresh bit and triggers another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that all steps of this pass use the same view model, even if setViewModel
        // runs meanwhile.
        UserViewModel viewModel = userFragment;
        // Every value starts as null. A block skipped by its mask leaves its value null, but the
        // write that uses it is guarded by the same mask, so a stale null is never written.
        WithdrawClickListener viewModelOnWithdrawClick = null;
        WithdrawRecordClickListener viewModelOnWithdrawRecordClick = null;
        FollowUserClickListener viewModelOnFollowUserClick = null;
        CollectProductClickListener viewModelOnCollectProductClick = null;
        VipClickListener viewModelOnVipClick = null;
        CommissionClickListener viewModelOnCommissionClick = null;
        JoinOrderRecordClickListener viewModelOnJoinOrderRecordClick = null;
        ConsignmentClickListener viewModelOnConsignmentClick = null;
        RevipClickListener viewModelOnRevipClick = null;
        UserScoreClickListener viewModelOnUserScoreClick = null;
        ApplyShopClickListener viewModelOnApplyShopClick = null;
        RechargeClickListener viewModelOnRechargeClick = null;
        FansClickListener viewModelOnFansClick = null;
        WithdrawPasswordClickListener viewModelOnWithdrawPasswordClick = null;
        CollectShopClickListener viewModelOnCollectShopClick = null;
        FollowClickListener viewModelOnFollowClick = null;
        MessageClickListener viewModelOnMessageClick = null;
        UserDetailClickListener viewModelOnUserDetailClick = null;
        InviteClickListener viewModelOnInviteClick = null;
        JoinInviteClickListener viewModelOnJoinInviteClick = null;
        KefuClickListener viewModelOnKefuClick = null;
        RealNameClickListener viewModelOnRealNameClick = null;
        WorksClickListener viewModelOnWorksClick = null;
        AddressClickListener viewModelOnAddressClick = null;
        String viewModelBalanceText = null;
        String viewModelMessageCountText = null;
        String viewModelUserScoreText = null;
        String viewModelUserFansText = null;
        String viewModelUserFollowText = null;
        String viewModelUserNikename = null;
        String viewModelUserImageUrl = null;
        String viewModelFollowCountText = null;
        String viewModelFrozenBalanceText = null;
        String viewModelFansCountText = null;

        // 0xff covers all eight bits. The nested tests decide which of the six sources and the
        // listener group need work.
        if ((dirtyFlags & 0xffL) != 0) {

            // Example: if only fansCount changed, flags are 0x20. 0x20 & 0xc1 is 0, so balance is
            // skipped, while 0x20 & 0xe0 is non-zero, so only the fans text is rebuilt.
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData<Double> viewModelBalance = null;
                if (viewModel != null) {
                    viewModelBalance = viewModel.balance;
                }
                // Moves the observer in slot 0 to the current balance LiveData, or drops it when
                // there is none. Later changes of that LiveData come back through onFieldChange
                // case 0.
                updateLiveDataRegistration(0, viewModelBalance);
                // String concatenation turns a missing LiveData or value into "null". A value of
                // 12.5 gives "12.5" and 100 gives "100.0", since Double is printed without
                // formatting.
                viewModelBalanceText = "" + (viewModelBalance != null ? viewModelBalance.getValue() : null);
            }
            // Listeners are only fetched or created when a view model exists. setFragment returns
            // the same object, so each local ends up as the kept field. With a null view model
            // every local stays null and the writes below clear the views' listeners.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                viewModelOnWithdrawClick = (((this.withdrawClickListener == null) ? (this.withdrawClickListener = new WithdrawClickListener()) : this.withdrawClickListener).setFragment(viewModel));
                viewModelOnWithdrawRecordClick = (((this.withdrawRecordClickListener == null) ? (this.withdrawRecordClickListener = new WithdrawRecordClickListener()) : this.withdrawRecordClickListener).setFragment(viewModel));
                viewModelOnFollowUserClick = (((this.followUserClickListener == null) ? (this.followUserClickListener = new FollowUserClickListener()) : this.followUserClickListener).setFragment(viewModel));
                viewModelOnCollectProductClick = (((this.collectProductClickListener == null) ? (this.collectProductClickListener = new CollectProductClickListener()) : this.collectProductClickListener).setFragment(viewModel));
                viewModelOnVipClick = (((this.vipClickListener == null) ? (this.vipClickListener = new VipClickListener()) : this.vipClickListener).setFragment(viewModel));
                viewModelOnCommissionClick = (((this.commissionClickListener == null) ? (this.commissionClickListener = new CommissionClickListener()) : this.commissionClickListener).setFragment(viewModel));
                viewModelOnJoinOrderRecordClick = (((this.joinOrderRecordClickListener == null) ? (this.joinOrderRecordClickListener = new JoinOrderRecordClickListener()) : this.joinOrderRecordClickListener).setFragment(viewModel));
                viewModelOnConsignmentClick = (((this.consignmentClickListener == null) ? (this.consignmentClickListener = new ConsignmentClickListener()) : this.consignmentClickListener).setFragment(viewModel));
                viewModelOnRevipClick = (((this.revipClickListener == null) ? (this.revipClickListener = new RevipClickListener()) : this.revipClickListener).setFragment(viewModel));
                viewModelOnUserScoreClick = (((this.userScoreClickListener == null) ? (this.userScoreClickListener = new UserScoreClickListener()) : this.userScoreClickListener).setFragment(viewModel));
                viewModelOnApplyShopClick = (((this.applyShopClickListener == null) ? (this.applyShopClickListener = new ApplyShopClickListener()) : this.applyShopClickListener).setFragment(viewModel));
                viewModelOnRechargeClick = (((this.rechargeClickListener == null) ? (this.rechargeClickListener = new RechargeClickListener()) : this.rechargeClickListener).setFragment(viewModel));
                viewModelOnFansClick = (((this.fansClickListener == null) ? (this.fansClickListener = new FansClickListener()) : this.fansClickListener).setFragment(viewModel));
                viewModelOnWithdrawPasswordClick = (((this.withdrawPasswordClickListener == null) ? (this.withdrawPasswordClickListener = new WithdrawPasswordClickListener()) : this.withdrawPasswordClickListener).setFragment(viewModel));
                viewModelOnCollectShopClick = (((this.collectShopClickListener == null) ? (this.collectShopClickListener = new CollectShopClickListener()) : this.collectShopClickListener).setFragment(viewModel));
                viewModelOnFollowClick = (((this.followClickListener == null) ? (this.followClickListener = new FollowClickListener()) : this.followClickListener).setFragment(viewModel));
                viewModelOnMessageClick = (((this.messageClickListener == null) ? (this.messageClickListener = new MessageClickListener()) : this.messageClickListener).setFragment(viewModel));
                viewModelOnUserDetailClick = (((this.userDetailClickListener == null) ? (this.userDetailClickListener = new UserDetailClickListener()) : this.userDetailClickListener).setFragment(viewModel));
                viewModelOnInviteClick = (((this.inviteClickListener == null) ? (this.inviteClickListener = new InviteClickListener()) : this.inviteClickListener).setFragment(viewModel));
                viewModelOnJoinInviteClick = (((this.joinInviteClickListener == null) ? (this.joinInviteClickListener = new JoinInviteClickListener()) : this.joinInviteClickListener).setFragment(viewModel));
                viewModelOnKefuClick = (((this.kefuClickListener == null) ? (this.kefuClickListener = new KefuClickListener()) : this.kefuClickListener).setFragment(viewModel));
                viewModelOnRealNameClick = (((this.realNameClickListener == null) ? (this.realNameClickListener = new RealNameClickListener()) : this.realNameClickListener).setFragment(viewModel));
                viewModelOnWorksClick = (((this.worksClickListener == null) ? (this.worksClickListener = new WorksClickListener()) : this.worksClickListener).setFragment(viewModel));
                viewModelOnAddressClick = (((this.addressClickListener == null) ? (this.addressClickListener = new AddressClickListener()) : this.addressClickListener).setFragment(viewModel));
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData<Integer> viewModelMessageCount = null;
                if (viewModel != null) {
                    viewModelMessageCount = viewModel.messageCount;
                }
                // Registered under slot 1, matching onFieldChange case 1.
                updateLiveDataRegistration(1, viewModelMessageCount);
                // A fixed label followed by the count in parentheses. A count of 3 ends in "(3)";
                // a missing count ends in "(null)".
                viewModelMessageCountText = "\u4f5c\u54c1(" + (viewModelMessageCount != null ? viewModelMessageCount.getValue() : null) + ")";
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData<UserModel> viewModelUser = null;
                if (viewModel != null) {
                    // The user is read through getUser() while the other five sources are read as
                    // fields. It is registered under slot 2 like any other LiveData.
                    viewModelUser = viewModel.getUser();
                }
                updateLiveDataRegistration(2, viewModelUser);
                // Without a LiveData or a value, all five user fields stay null.
                UserModel viewModelUserValue = null;
                if (viewModelUser != null) {
                    viewModelUserValue = viewModelUser.getValue();
                }
                Integer userScore = null;
                Integer userFans = null;
                Integer userFollow = null;
                String userImage = null;
                if (viewModelUserValue != null) {
                    userScore = viewModelUserValue.getUserScore();
                    userFans = viewModelUserValue.getUserFans();
                    userFollow = viewModelUserValue.getUserFollow();
                    viewModelUserNikename = viewModelUserValue.getUserNikename();
                    userImage = viewModelUserValue.getUserImage();
                }
                // An Integer score of 42 becomes "42"; a missing user or score becomes "null".
                viewModelUserScoreText = "" + userScore;
                viewModelUserFansText = "" + userFans;
                viewModelUserFollowText = "" + userFollow;
                // The avatar URL is a fixed host prefix followed by the user's image path, so a
                // path "a/b.jpg" is simply appended. A null path is appended as "null".
                viewModelUserImageUrl = "http://image.media-host.example/" + userImage;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData<Integer> viewModelFollowCount = null;
                if (viewModel != null) {
                    viewModelFollowCount = viewModel.followCount;
                }
                // Registered under slot 3, matching onFieldChange case 3.
                updateLiveDataRegistration(3, viewModelFollowCount);
                // Same label pattern as the message count: a count of 5 ends in "(5)", a missing
                // one in "(null)".
                viewModelFollowCountText = "\u9690\u79c1(" + (viewModelFollowCount != null ? viewModelFollowCount.getValue() : null) + ")";
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData<Double> viewModelFrozenBalance = null;
                if (viewModel != null) {
                    viewModelFrozenBalance = viewModel.frozenBalance;
                }
                // Registered under slot 4; the text follows the same Double formatting as the
                // balance.
                updateLiveDataRegistration(4, viewModelFrozenBalance);
                viewModelFrozenBalanceText = "" + (viewModelFrozenBalance != null ? viewModelFrozenBalance.getValue() : null);
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                LiveData<Integer> viewModelFansCount = null;
                if (viewModel != null) {
                    viewModelFansCount = viewModel.fansCount;
                }
                // Registered under slot 5, matching onFieldChange case 5.
                updateLiveDataRegistration(5, viewModelFansCount);
                Integer viewModelFansCountValue = null;
                if (viewModelFansCount != null) {
                    viewModelFansCountValue = viewModelFansCount.getValue();
                }
                // The Integer is read first and then appended inside the label's parentheses, so 0
                // gives "(0)" and a missing value "(null)".
                viewModelFansCountText = "\u559c\u6b22(" + viewModelFansCountValue + ")";
            }
        }

        // Runs when the view model changed or on a full rebind. The withdraw listener serves both
        // mboundView12 and userWalletWithdraw, and the address listener serves both mboundView27
        // and mboundView33.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.mboundView10.setOnClickListener(viewModelOnCommissionClick);
            this.mboundView12.setOnClickListener(viewModelOnWithdrawClick);
            this.mboundView14.setOnClickListener(viewModelOnUserScoreClick);
            this.mboundView23.setOnClickListener(viewModelOnJoinOrderRecordClick);
            this.mboundView24.setOnClickListener(viewModelOnJoinInviteClick);
            this.mboundView27.setOnClickListener(viewModelOnAddressClick);
            this.mboundView28.setOnClickListener(viewModelOnKefuClick);
            this.mboundView29.setOnClickListener(viewModelOnWithdrawPasswordClick);
            this.mboundView30.setOnClickListener(viewModelOnCollectProductClick);
            this.mboundView31.setOnClickListener(viewModelOnConsignmentClick);
            this.mboundView32.setOnClickListener(viewModelOnInviteClick);
            this.mboundView33.setOnClickListener(viewModelOnAddressClick);
            this.mboundView34.setOnClickListener(viewModelOnMessageClick);
            this.mboundView35.setOnClickListener(viewModelOnApplyShopClick);
            this.mboundView36.setOnClickListener(viewModelOnWorksClick);
            this.mboundView38.setOnClickListener(viewModelOnVipClick);
            this.mboundView40.setOnClickListener(viewModelOnFollowUserClick);
            this.mboundView9.setOnClickListener(viewModelOnCollectShopClick);
            this.tvFans.setOnClickListener(viewModelOnFansClick);
            this.tvFollow.setOnClickListener(viewModelOnFollowClick);
            this.userWallet.setOnClickListener(viewModelOnUserDetailClick);
            this.userWalletBalance.setOnClickListener(viewModelOnRealNameClick);
            this.userWalletRecharge.setOnClickListener(viewModelOnRechargeClick);
            this.userWalletRevip.setOnClickListener(viewModelOnRevipClick);
            this.userWalletWithdraw.setOnClickListener(viewModelOnWithdrawClick);
            this.userWalletWithdrawRecord.setOnClickListener(viewModelOnWithdrawRecordClick);
        }
        // Each text write is guarded by the same mask as the value it shows, so an unrelated
        // LiveData change does not touch these views.
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, viewModelFrozenBalanceText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, viewModelBalanceText);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, viewModelUserScoreText);
            TextViewBindingAdapter.setText(this.tvFollowNum, viewModelUserFollowText);
            TextViewBindingAdapter.setText(this.tvFansNum, viewModelUserFansText);
            // The avatar goes through the app's ImageBindingAdapters.loadImage with the URL built
            // above, together with the other user-derived values under mask 0xc4.
            ImageBindingAdapters.loadImage(this.userAvatar, viewModelUserImageUrl);
            TextViewBindingAdapter.setText(this.userInfo, viewModelUserNikename);
        }
        // Only a full rebind attaches these. The five callbacks read the view model at click time,
        // so replacing the view model needs no new listeners here.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView16.setOnClickListener(mCallback1);
            this.mboundView17.setOnClickListener(mCallback2);
            this.mboundView18.setOnClickListener(mCallback3);
            this.mboundView19.setOnClickListener(mCallback4);
            this.mboundView20.setOnClickListener(mCallback5);
        }
        // Under 0xc2 the message-count text is written; 0xc8 and 0xe0 below do the same for the
        // follow and fans counts.
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView37, viewModelMessageCountText);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView39, viewModelFollowCountText);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView41, viewModelFansCountText);
        }
    }

    /**
     * Reached when one of mboundView16 to mboundView20 is clicked, through mCallback1 to
     * mCallback5 in that order. For example, a tap on mboundView18 (index 3) calls
     * onOrderClick(1). A click while no view model is set does nothing.
     */
    @Override
    public final void onItemClick(int index, android.view.View view) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        com.obvatec.vedioshop.fragment.UserViewModel viewModel = userFragment;

        // callback index 1 maps to -1, indexes 2..5 map to 0..3
        switch(index) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onOrderClick(-1);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onOrderClick(0);
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onOrderClick(1);
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onOrderClick(2);
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onOrderClick(3);
                }
                break;
            }
        }
    }

    /**
     * Forwards clicks on mboundView27 and mboundView33 to onAddressClick of the view model it
     * holds. Like every listener class below, it is attached by executeBindings only after
     * setFragment received a non-null view model.
     */
    public static class AddressClickListener implements android.view.View.OnClickListener{
        private com.obvatec.vedioshop.fragment.UserViewModel fragment;
        /**
         * Returns itself for a non-null view model and null otherwise. Because the caller assigns
         * the result to the view, a null view model leaves the view without a listener instead of
         * holding one with nothing to call.
         */
        public AddressClickListener setFragment(com.obvatec.vedioshop.fragment.UserViewModel fragment) {
            this.fragment = fragment;
            return this.fragment == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed on unchanged, so the view model can tell which of the two
            // address views was tapped.
            this.fragment.onAddressClick(arg0);
        }
    }
    /**
     * Forwards clicks on mboundView36 to onWorksClick.
     */
    public static class WorksClickListener implements android.view.View.OnClickListener{
        private com.obvatec.vedioshop.fragment.UserViewModel fragment;
        public WorksClickListener setFragment(com.obvatec.vedioshop.fragment.UserViewModel fragment) {
            this.fragment = fragment;
            return this.fragment == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.fragment.onWorksClick(arg0);
        }
    }
    /**
     * Forwards clicks on userWalletBalance to onRealNameClick.
     */
    public static class RealNameClickListener implements android.view.View.OnClickListener{
        private com.obvatec.vedioshop.fragment.UserViewModel fragment;
        public RealNameClickListener setFragment(com.obvatec.vedioshop.fragment.UserViewModel fragment) {
            this.fragment = fragment;
            return this.fragment == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.fragment.onRealNameClick(arg0);
        }
    }
    /**
     * Forwards clicks on mboundView28 to onKefuClick.
     */
    public static class KefuClickListener implements android.view.View.OnClickListener{
        private com.obvatec.vedioshop.fragment.UserViewModel fragment;
        public KefuClickListener setFragment(com.obvatec.vedioshop.fragment.UserViewModel fragment) {
            this.fragment = fragment;
            return this.fragment == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.fragment.onKefuClick(arg0);
        }
    }
    /**
     * Forwards clicks on mboundView24 to onJoinInviteClick.
     */
    public static class JoinInviteClickListener implements android.view.View.OnClickListener{
        private com.obvatec.vedioshop.fragment.UserViewModel fragment;
        public JoinInviteClickListener setFragment(com.obvatec.vedioshop.fragment.UserViewModel fragment) {
            this.fragment = fragment;
            return this.fragment == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.fragment.onJoinInviteClick(arg0);
        }
    }
    /**
     * Forwards clicks on mboundView32 to onInviteClick.
     */
    public static class InviteClickListener implements android.view.View.OnClickListener{
        private com.obvatec.vedioshop.fragment.UserViewModel fragment;
        public InviteClickListener setFragment(com.obvatec.vedioshop.fragment.UserViewModel fragment) {
            this.fragment = fragment;
            return this.fragment == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.fragment.onInviteClick(arg0);
        }
    }
    /**
     * Forwards clicks on userWallet to onUserDetailClick.
     */
    public static class UserDetailClickListener implements android.view.View.OnClickListener{
        private com.obvatec.vedioshop.fragment.UserViewModel fragment;
        public UserDetailClickListener setFragment(com.obvatec.vedioshop.fragment.UserViewModel fragment) {
            this.fragment = fragment;
            return this.fragment == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.fragment.onUserDetailClick(arg0);
        }
    }
    /**
     * Forwards clicks on mboundView34 to onMessageClick.
     */
    public static class MessageClickListener implements android.view.View.OnClickListener{
        private com.obvatec.vedioshop.fragment.UserViewModel fragment;
        public MessageClickListener setFragment(com.obvatec.vedioshop.fragment.UserViewModel fragment) {
            this.fragment = fragment;
            return this.fragment == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.fragment.onMessageClick(arg0);
        }
    }
    /**
     * Forwards clicks on tvFollow to onFollowClick. The follow number shown beside it comes from
     * UserModel, not from followCount.
     */
    public static class FollowClickListener implements android.view.View.OnClickListener{
        private com.obvatec.vedioshop.fragment.UserViewModel fragment;
        public FollowClickListener setFragment(com.obvatec.vedioshop.fragment.UserViewModel fragment) {
            this.fragment = fragment;
            return this.fragment == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.fragment.onFollowClick(arg0);
        }
    }
    /**
     * Forwards clicks on mboundView9 to onCollectShopClick.
     */
    public static class CollectShopClickListener implements android.view.View.OnClickListener{
        private com.obvatec.vedioshop.fragment.UserViewModel fragment;
        public CollectShopClickListener setFragment(com.obvatec.vedioshop.fragment.UserViewModel fragment) {
            this.fragment = fragment;
            return this.fragment == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.fragment.onCollectShopClick(arg0);
        }
    }
    /**
     * Forwards clicks on mboundView29 to onWithdrawPasswordClick.
     */
    public static class WithdrawPasswordClickListener implements android.view.View.OnClickListener{
        private com.obvatec.vedioshop.fragment.UserViewModel fragment;
        public WithdrawPasswordClickListener setFragment(com.obvatec.vedioshop.fragment.UserViewModel fragment) {
            this.fragment = fragment;
            return this.fragment == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.fragment.onWithdrawPasswordClick(arg0);
        }
    }
    /**
     * Forwards clicks on tvFans to onFansClick.
     */
    public static class FansClickListener implements android.view.View.OnClickListener{
        private com.obvatec.vedioshop.fragment.UserViewModel fragment;
        public FansClickListener setFragment(com.obvatec.vedioshop.fragment.UserViewModel fragment) {
            this.fragment = fragment;
            return this.fragment == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.fragment.onFansClick(arg0);
        }
    }
    /**
     * Forwards clicks on userWalletRecharge to onRechargeClick.
     */
    public static class RechargeClickListener implements android.view.View.OnClickListener{
        private com.obvatec.vedioshop.fragment.UserViewModel fragment;
        public RechargeClickListener setFragment(com.obvatec.vedioshop.fragment.UserViewModel fragment) {
            this.fragment = fragment;
            return this.fragment == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.fragment.onRechargeClick(arg0);
        }
    }
    /**
     * Forwards clicks on mboundView35 to onApplyShopClick.
     */
    public static class ApplyShopClickListener implements android.view.View.OnClickListener{
        private com.obvatec.vedioshop.fragment.UserViewModel fragment;
        public ApplyShopClickListener setFragment(com.obvatec.vedioshop.fragment.UserViewModel fragment) {
            this.fragment = fragment;
            return this.fragment == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.fragment.onApplyShopClick(arg0);
        }
    }
    /**
     * Forwards clicks on mboundView14 to onUserScoreClick; the score text itself sits in
     * mboundView15.
     */
    public static class UserScoreClickListener implements android.view.View.OnClickListener{
        private com.obvatec.vedioshop.fragment.UserViewModel fragment;
        public UserScoreClickListener setFragment(com.obvatec.vedioshop.fragment.UserViewModel fragment) {
            this.fragment = fragment;
            return this.fragment == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.fragment.onUserScoreClick(arg0);
        }
    }
    /**
     * Forwards clicks on userWalletRevip to onRevipClick.
     */
    public static class RevipClickListener implements android.view.View.OnClickListener{
        private com.obvatec.vedioshop.fragment.UserViewModel fragment;
        public RevipClickListener setFragment(com.obvatec.vedioshop.fragment.UserViewModel fragment) {
            this.fragment = fragment;
            return this.fragment == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.fragment.onRevipClick(arg0);
        }
    }
    /**
     * Forwards clicks on mboundView31 to onConsignmentClick.
     */
    public static class ConsignmentClickListener implements android.view.View.OnClickListener{
        private com.obvatec.vedioshop.fragment.UserViewModel fragment;
        public ConsignmentClickListener setFragment(com.obvatec.vedioshop.fragment.UserViewModel fragment) {
            this.fragment = fragment;
            return this.fragment == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.fragment.onConsignmentClick(arg0);
        }
    }
    /**
     * Forwards clicks on mboundView23 to onJoinOrderRecordClick.
     */
    public static class JoinOrderRecordClickListener implements android.view.View.OnClickListener{
        private com.obvatec.vedioshop.fragment.UserViewModel fragment;
        public JoinOrderRecordClickListener setFragment(com.obvatec.vedioshop.fragment.UserViewModel fragment) {
            this.fragment = fragment;
            return this.fragment == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.fragment.onJoinOrderRecordClick(arg0);
        }
    }
    /**
     * Forwards clicks on mboundView10 to onCommissionClick; the frozen balance text it contains is
     * mboundView11.
     */
    public static class CommissionClickListener implements android.view.View.OnClickListener{
        private com.obvatec.vedioshop.fragment.UserViewModel fragment;
        public CommissionClickListener setFragment(com.obvatec.vedioshop.fragment.UserViewModel fragment) {
            this.fragment = fragment;
            return this.fragment == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.fragment.onCommissionClick(arg0);
        }
    }
    /**
     * Attached to mboundView38; its onClick calls onSecretClick on the view model.
     */
    public static class VipClickListener implements android.view.View.OnClickListener{
        private com.obvatec.vedioshop.fragment.UserViewModel fragment;
        public VipClickListener setFragment(com.obvatec.vedioshop.fragment.UserViewModel fragment) {
            this.fragment = fragment;
            return this.fragment == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.fragment.onSecretClick(arg0);
        }
    }
    /**
     * Forwards clicks on mboundView30 to onCollectProductClick.
     */
    public static class CollectProductClickListener implements android.view.View.OnClickListener{
        private com.obvatec.vedioshop.fragment.UserViewModel fragment;
        public CollectProductClickListener setFragment(com.obvatec.vedioshop.fragment.UserViewModel fragment) {
            this.fragment = fragment;
            return this.fragment == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.fragment.onCollectProductClick(arg0);
        }
    }
    /**
     * Forwards clicks on mboundView40 to onFollowUserClick.
     */
    public static class FollowUserClickListener implements android.view.View.OnClickListener{
        private com.obvatec.vedioshop.fragment.UserViewModel fragment;
        public FollowUserClickListener setFragment(com.obvatec.vedioshop.fragment.UserViewModel fragment) {
            this.fragment = fragment;
            return this.fragment == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.fragment.onFollowUserClick(arg0);
        }
    }
    /**
     * Forwards clicks on userWalletWithdrawRecord to onWithdrawRecordClick.
     */
    public static class WithdrawRecordClickListener implements android.view.View.OnClickListener{
        private com.obvatec.vedioshop.fragment.UserViewModel fragment;
        public WithdrawRecordClickListener setFragment(com.obvatec.vedioshop.fragment.UserViewModel fragment) {
            this.fragment = fragment;
            return this.fragment == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.fragment.onWithdrawRecordClick(arg0);
        }
    }
    /**
     * Forwards clicks on mboundView12 and userWalletWithdraw to onWithdrawClick; both views hold
     * this same instance.
     */
    public static class WithdrawClickListener implements android.view.View.OnClickListener{
        private com.obvatec.vedioshop.fragment.UserViewModel fragment;
        public WithdrawClickListener setFragment(com.obvatec.vedioshop.fragment.UserViewModel fragment) {
            this.fragment = fragment;
            return this.fragment == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.fragment.onWithdrawClick(arg0);
        }
    }
}
