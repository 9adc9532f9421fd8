package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvatec.vedioshop.activity.score.ScoreViewModel;

/**
 * Abstract base for the score screen. A generated subclass passes the mapped views and implements
 * setViewModel.
 */
public abstract class ActivityScoreBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Bindable
    protected ScoreViewModel score;
    /**
     * root, title, scoreLable and actionbarTitle are accepted to match the subclass's call but are
     * not stored as fields.
     */
    protected ActivityScoreBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout root, AppCompatImageView icon, TextView title, TextView score, TextView scoreLable, TextView actionbarTitle, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.scoreText = score;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setViewModel(@Nullable ScoreViewModel score);

}
