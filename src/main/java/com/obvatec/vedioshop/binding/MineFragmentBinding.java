/*
 * Holds the view handles for the user's profile fragment and one bindable UserViewModel, which a
 * subclass receives through setViewModel. Every view field is final and is set once in the
 * constructor. The constructor maps its positional view arguments onto fields under different
 * names. Several fields receive the same argument, so they are two names for one view, and a
 * change made through either name is seen through both.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvatec.vedioshop.fragment.UserViewModel;
import com.obvatec.vedioshop.view.CircleImageView;

public abstract class MineFragmentBinding extends ViewDataBinding {
    // Fields
    @Bindable
    protected UserViewModel userFragment;
    // Views
    @NonNull
    public final CircleImageView ivAvatar;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvCollectCount;
    @NonNull
    public final TextView tvCoupon;
    @NonNull
    public final TextView tvFansCount;
    @NonNull
    public final TextView tvFollowCount;
    @NonNull
    public final TextView tvLogout;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvOrderCount;
    @NonNull
    public final TextView tvSetting;
    @NonNull
    public final TextView tvVersion;
    @NonNull
    public final RelativeLayout layoutWallet;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View viewDivider1;
    @NonNull
    public final View viewDivider2;
    @NonNull
    public final View viewDivider3;
    @NonNull
    public final RelativeLayout userWallet;
    @NonNull
    public final CircleImageView userAvatar;
    @NonNull
    public final TextView userInfo;
    @NonNull
    public final TextView userWalletRevip;
    @NonNull
    public final TextView tvFans;
    @NonNull
    public final TextView tvFollow;
    @NonNull
    public final TextView tvFansNum;
    @NonNull
    public final TextView tvFollowNum;
    @NonNull
    public final TextView userWalletBalance;
    @NonNull
    public final TextView userWalletRecharge;
    @NonNull
    public final TextView userWalletWithdraw;
    @NonNull
    public final TextView userWalletWithdrawRecord;

    /**
     * Argument names do not match field names. For example, tvOrder is stored as both tvOrderCount
     * and tvFollowNum, and tvLevel as both tvCoupon and userWalletWithdraw. Callers must pass
     * views in this exact order, because swapping two arguments of the same type compiles but
     * binds the wrong view.
     */
    protected MineFragmentBinding(Object dataBindingComponent, View root, int localFieldCount,
             TextView tvCoupon1, RelativeLayout layoutSpare1, RelativeLayout layoutCoupon, TextView tvFollow, TextView tvFans, TextView tvOrder, TextView tvOrderWallet, RelativeLayout layoutArrow, CircleImageView ivAvatar, RelativeLayout layoutProfile, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvBalance, TextView tvLevel, LinearLayout layoutWallet, TextView tvIntro, LinearLayout layoutSetting, TextView tvSetting, TextView tvVersion, TextView tvLogout, TextView tvMessage, View spare1, View spare2, View spare3) {
        super(dataBindingComponent, root, localFieldCount);
        this.tvFollowCount = tvFollow;
        this.tvFansCount = tvFans;
        this.tvOrderCount = tvOrder;
        this.tvCollectCount = tvOrderWallet;
        // The RelativeLayout field layoutWallet comes from the layoutArrow argument, not from the
        // LinearLayout argument that is also named layoutWallet.
        this.layoutWallet = layoutArrow;
        this.ivAvatar = ivAvatar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvBalance = tvBalance;
        this.tvCoupon = tvLevel;
        this.tvSetting = tvSetting;
        this.tvVersion = tvVersion;
        this.tvLogout = tvLogout;
        this.tvMessage = tvMessage;
        this.viewDivider1 = spare1;
        this.viewDivider2 = spare2;
        this.viewDivider3 = spare3;
        // Every assignment from here on reuses an argument already stored above. For example,
        // userWallet is the same object as layoutWallet, and userWalletRecharge is the same object
        // as tvLogout.
        this.userWallet = layoutArrow;
        this.userAvatar = ivAvatar;
        this.userInfo = tvSetting;
        this.userWalletRevip = tvVersion;
        this.tvFans = tvFans;
        this.tvFollow = tvFollow;
        this.tvFansNum = tvOrderWallet;
        this.tvFollowNum = tvOrder;
        this.userWalletBalance = tvBalance;
        this.userWalletRecharge = tvLogout;
        this.userWalletWithdraw = tvLevel;
        this.userWalletWithdrawRecord = tvMessage;
    }

    public abstract void setViewModel(@Nullable UserViewModel viewModel);
}
