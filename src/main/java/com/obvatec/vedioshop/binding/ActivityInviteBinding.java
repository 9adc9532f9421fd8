/*
 * Exposes the invite screen's views and its InviteViewModel to a data binding subclass that does
 * the actual binding. The constructor receives every view the layout provides but keeps only six
 * of them as fields. The title, layouts, name text, invite button text and tips text are accepted
 * and then dropped. A concrete subclass must override setViewModel to store the model and schedule
 * a rebind.
 */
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
 * setViewModel.
 */
public abstract class ActivityInviteBinding extends ViewDataBinding  {

    /**
     * The model the subclass binds, replaced only through setViewModel.
     */
    @Bindable
    protected InviteViewModel viewModel;
    @NonNull
    public final AppCompatImageView backImage;
    @NonNull
    public final TextView inviteCodeText;
    @NonNull
    public final ImageView qrImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView shareText;

    /**
     * Hands the binding component, the root and the count of observed local fields to
     * ViewDataBinding. Views must be passed in exactly this parameter order, because each argument
     * is matched by position and not by type alone.
     */
    protected ActivityInviteBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
                                    , @NonNull ConstraintLayout backIconLayout, @NonNull AppCompatImageView backImage, @NonNull TextView title
                                    , @NonNull AppCompatImageView backInvite, @NonNull ConstraintLayout inviteLayout, @NonNull ConstraintLayout inviteInfoLayout
                                    , @NonNull TextView inviteCodeText, @NonNull ImageView qrImage, @NonNull TextView nameText
                                    , @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView shareText
                                    , @NonNull TextView inviteBtnText, @NonNull TextView inviteTipsText) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.inviteCodeText = inviteCodeText;
        this.qrImage = qrImage;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.shareText = shareText;
    }

    /**
     * Each concrete binding decides here which dirty bits to raise and how to re-render when the
     * model changes. A null model is allowed.
     */
    public abstract void setViewModel(@Nullable InviteViewModel viewModel);
}
