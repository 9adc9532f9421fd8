/*
 * Declares the data-binding base for the source detail screen: a bindable SourceDetailViewModel in
 * viewModel, plus final references to the back button and the score, points, rank, value and unit
 * text views. setViewModel is abstract, so the binding class built on this base decides how the
 * model reaches the views.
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

import com.obvatec.vedioshop.activity.score.SourceDetailViewModel;

public abstract class ActivitySourceDetailBinding extends ViewDataBinding {

    @Bindable
    protected SourceDetailViewModel viewModel;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final TextView pointsText;

    @NonNull
    public final TextView rankText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView unitText;

    /**
     * Receives the layout's thirteen views in a fixed order from the subclass. After the
     * superclass gets the root and the observed-field count, it keeps as public fields the six
     * views that callers use.
     */
    protected ActivitySourceDetailBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout container
            , AppCompatImageView backButton
            , TextView actionbarTitle
            , LinearLayout actionbarRight
            , TextView scoreText
            , RelativeLayout scoreLayout
            , TextView scoreLabel
            , TextView pointsText
            , TextView rankText
            , TextView activityText
            , TextView valueText
            , TextView unitText
            , TextView ruleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.scoreText = scoreText;
        this.pointsText = pointsText;
        this.rankText = rankText;
        this.valueText = valueText;
        this.unitText = unitText;
    }

    public abstract void setViewModel(@Nullable SourceDetailViewModel s);
}
