package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvatec.vedioshop.activity.invite.InviteViewModel;

/**
 * Abstract base for the invite screen binding. A subclass supplies the views and implements
 * setInviteModel.
 */
public abstract class ActivityInviteBinding extends ViewDataBinding  {

    /**
     * The model the subclass binds, replaced only through setInviteModel.
     */
    @Bindable
    protected InviteViewModel mInviteModel;
    @NonNull
    public final AppCompatImageView backIcon;
    @NonNull
    public final TextView inviteCountText;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final RecyclerView inviteList;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView emptyText;

    /**
     * Takes every view of the layout, but only the six public fields below are kept; the other
     * arguments are not stored.
     */
    protected ActivityInviteBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
                                    , @NonNull ConstraintLayout backIconLayout, @NonNull AppCompatImageView backIcon, @NonNull TextView title
                                    , @NonNull AppCompatImageView backInvite, @NonNull ConstraintLayout inviteLayout, @NonNull ConstraintLayout inviteInfoLayout
                                    , @NonNull TextView inviteCountText, @NonNull ImageView avatarImage, @NonNull TextView nameText
                                    , @NonNull RecyclerView inviteList, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView emptyText
                                    , @NonNull TextView inviteBtnText, @NonNull TextView inviteTipsText) {
        // localFieldCount is the number of observed field slots the subclass reserves.
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.inviteCountText = inviteCountText;
        this.avatarImage = avatarImage;
        this.inviteList = inviteList;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
    }

    public abstract void setInviteModel(@Nullable InviteViewModel InviteModel);
}
