/*
 * Abstract data-binding base for the appraisal screen, with an AppraiseViewModel as its one
 * bindable variable and the back button, two recycler lists, comment input, rating bar, shop name
 * and submit button as final fields. AppraiseBindingImpl builds it from the mapped view array and
 * fills these views from the model.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatec.vedioshop.activity.appraise.AppraiseViewModel;

public abstract class AppraiseBinding extends ViewDataBinding {
    @Bindable
    protected AppraiseViewModel model;

    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final RecyclerView chooseList;
    @NonNull
    public final EditText commentInput;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final RecyclerView appraiseList;
    @NonNull
    public final TextView shopName;
    @NonNull
    public final Button submitButton;


    /**
     * Every layout view arrives in a fixed order that AppraiseBindingImpl's super call must match,
     * index for index. appraiseShopName is kept as shopName, and the other kept fields use their
     * parameter names.
     */
    protected AppraiseBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout appActionBar, AppCompatImageView backButton, TextView actionBarTitle, RecyclerView chooseList, EditText commentInput, RatingBar ratingBar, RecyclerView appraiseList, ImageView appraiseShopIv, TextView appraiseShopName,  Button submitButton, ConstraintLayout constraintLayout10, ConstraintLayout constraintLayout6) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.chooseList = chooseList;
        this.commentInput = commentInput;
        this.ratingBar = ratingBar;
        this.appraiseList = appraiseList;
        this.shopName = appraiseShopName;
        this.submitButton = submitButton;
    }
    /**
     * AppraiseBindingImpl stores the model, sets dirty bit 4 and schedules a rebind.
     */
    public abstract void setModel(@Nullable AppraiseViewModel model);

}
