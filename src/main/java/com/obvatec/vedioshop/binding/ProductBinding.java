package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.obvatec.vedioshop.activity.product.ProductInfoViewModel;

/**
 * Base class for the product info screen binding. Only eleven of the many layout views are kept as
 * fields.
 */
public abstract class ProductBinding extends ViewDataBinding {
    @Bindable
    protected ProductInfoViewModel model;
    @NonNull
    public final AppCompatImageView backImage;
    @NonNull
    public final AppCompatImageView shareImage;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView specList;
    @NonNull
    public final Banner banner;
    @NonNull
    public final TextView descText;
    @NonNull
    public final AppCompatTextView buyText;
    @NonNull
    public final RecyclerView imageList;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView totalText;


    /**
     * Fields are filled from differently named arguments, for example priceText from priceUnit,
     * titleText from subtitleText and totalText from descTitle. Argument order must match the
     * subclass call exactly.
     */
    protected ProductBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout appActionBar, AppCompatImageView backImage, AppCompatImageView shareImage, TextView priceText, ConstraintLayout cartButton, TextView priceUnit, TextView titleText, TextView subtitleText, RecyclerView specList, Banner productBanner, ConstraintLayout bottomLayout, LinearLayout buttonLayout, TextView descText, AppCompatTextView buyText, RecyclerView imageList, TextView countText, TextView totalText, TextView inventoryText, TextView cartText, TextView descTitle, ConstraintLayout commentLayout, TextView commentTitle, TextView commentCount, View dividerCommentHeader) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.shareImage = shareImage;
        this.priceText = priceUnit;
        this.titleText = subtitleText;
        this.specList = specList;
        this.banner = productBanner;
        this.descText = descText;
        this.buyText = buyText;
        this.imageList = imageList;
        this.countText = countText;
        this.totalText = descTitle;

    }

    public abstract void setViewModel(@Nullable ProductInfoViewModel model);

}
