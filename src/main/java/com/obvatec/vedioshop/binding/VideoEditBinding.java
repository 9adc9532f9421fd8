/*
 * Abstract data-binding base for the video publish screen, with a VideoPublishViewModel as its
 * bindable variable. It exposes the back image, publish button, cover image, title and description
 * edits, category and price texts, a tag layout and a LabelLayoutView. A subclass supplies the
 * views by position and implements setViewModel.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.activity.video.VideoPublishViewModel;
import com.obvatec.vedioshop.view.LabelLayoutView;

public abstract class VideoEditBinding extends ViewDataBinding {
    @Bindable
    protected VideoPublishViewModel model;
    @NonNull
    public final AppCompatImageView backImage;
    @NonNull
    public final Button publishButton;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final EditText titleEdit;
    @NonNull
    public final TextView categoryText;
    @NonNull
    public final LinearLayout tagLayout;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final LabelLayoutView labelLayout;
    @NonNull
    public final EditText descEdit;


    /**
     * Fields follow argument position: categoryValue becomes categoryText, productRecyclerView
     * becomes tagLayout, productTitle becomes priceText, addProductIcon becomes labelLayout and
     * tagEdit becomes descEdit. Changing the order breaks this mapping.
     */
    protected VideoEditBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout appActionBar, AppCompatImageView backImage, TextView actionBarTitle, Button publishButton, ConstraintLayout coverLayout, TextView addImage, LinearLayout recyclerView, ImageView coverImage, EditText titleEdit, TextView categoryValue, LinearLayout productRecyclerView, TextView productTitle, TextView productHint, LabelLayoutView addProductIcon, EditText tagEdit, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.publishButton = publishButton;
        this.coverImage = coverImage;
        this.titleEdit = titleEdit;
        this.categoryText = categoryValue;
        this.tagLayout = productRecyclerView;
        this.priceText = productTitle;
        this.labelLayout = addProductIcon;
        this.descEdit = tagEdit;
    }

    public abstract void setViewModel(@Nullable VideoPublishViewModel model);

}
