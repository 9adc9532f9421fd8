/*
 * Declares the view handles for a user profile screen, plus one bindable UserProfileViewModel that
 * a subclass receives through setViewModel. The constructor takes the screen's views in layout
 * order and keeps some of them as final fields. These are the back button, title, name, phone,
 * avatar, header, the menu and content lists, the refresh layout, and the fan, follow, level and
 * intro texts.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvatec.vedioshop.activity.user.UserProfileViewModel;
import com.obvatec.vedioshop.view.CircleImageView;

public abstract class UserInfoBinding extends ViewDataBinding {
    // Fields
    @Bindable
    protected UserProfileViewModel userInfo;
    // Views
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final CircleImageView ivAvatar;
    @NonNull
    public final ConstraintLayout layoutHeader;
    @NonNull
    public final RecyclerView recyclerMenu;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvFans;
    @NonNull
    public final TextView tvFollow;
    @NonNull
    public final TextView tvLevel;
    @NonNull
    public final TextView tvIntro;
    @NonNull
    public final RecyclerView recyclerList;

    /**
     * Two TextView arguments carry intro names, tvIntro in fifth place and tvIntro1 near the end.
     * Many same-typed arguments sit side by side, so a swap compiles but binds the wrong view.
     */
    protected UserInfoBinding(Object dataBindingComponent, View root, int localFieldCount,
            ConstraintLayout content, AppCompatImageView ivBack, TextView tvSpare3, AppCompatImageView ivMessage, TextView tvIntro, TextView tvConfig, TextView tvTitle, TextView tvName, TextView tvPhone, TextView tvVip, CircleImageView ivAvatar, RelativeLayout titleBar, ConstraintLayout layoutHeader, RecyclerView recyclerMenu, SmartRefreshLayout refreshLayout, TextView tvFans, TextView tvFollow, LinearLayout layoutProduct, TextView tvLevel, TextView tvIntro1, RecyclerView recyclerList) {
        super(dataBindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.ivAvatar = ivAvatar;
        this.layoutHeader = layoutHeader;
        this.recyclerMenu = recyclerMenu;
        this.refreshLayout = refreshLayout;
        this.tvFans = tvFans;
        this.tvFollow = tvFollow;
        this.tvLevel = tvLevel;
        // The tvIntro field comes from the tvIntro1 argument, not from the argument named tvIntro.
        this.tvIntro = tvIntro1;
        this.recyclerList = recyclerList;
    }

    /**
     * Implementations receive the profile model here, and the annotation allows null.
     */
    public abstract void setViewModel(@Nullable UserProfileViewModel userInfo);
}
