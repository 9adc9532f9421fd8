/*
 * Abstract data-binding base for the product info screen, with a ProductInfoViewModel as its
 * bindable variable. It exposes the back and share images, a banner, two recycler lists
 * (appraisals and images), and price, sales, points, name and address texts as fields. A subclass
 * maps the layout's views into the long constructor and implements setViewModel.
 */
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

public abstract class ProductBinding extends ViewDataBinding {
    @Bindable
    protected ProductInfoViewModel model;
    @NonNull
    public final AppCompatImageView backImage;
    @NonNull
    public final AppCompatImageView shareImage;
    @NonNull
    public final TextView expressAddressText;
    @NonNull
    public final TextView allAppraisesText;
    @NonNull
    public final RecyclerView appraiseList;
    @NonNull
    public final Banner banner;
    @NonNull
    public final TextView salesText;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final RecyclerView imageList;
    @NonNull
    public final TextView pointsText;
    @NonNull
    public final TextView nameText;


    /**
     * Argument order must match the subclass call exactly.
     */
    protected ProductBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout appActionBar, AppCompatImageView backImage, AppCompatImageView shareImage, TextView actionbarTitle, ConstraintLayout cartButton, TextView expressAddressText, TextView titleText, TextView allAppraisesText, RecyclerView appraiseList, Banner productBanner, ConstraintLayout bottomLayout, LinearLayout buttonLayout, TextView salesText, AppCompatTextView priceText, RecyclerView imageList, TextView pointsText, TextView totalText, TextView inventoryText, TextView cartText, TextView nameText, ConstraintLayout commentLayout, TextView commentTitle, TextView commentCount, View dividerCommentHeader) {
        // Only some view arguments are kept. productBanner becomes banner, and the other kept
        // fields share their parameter names; layouts such as the action bar, cart button and
        // comment header are not stored.
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.shareImage = shareImage;
        this.expressAddressText = expressAddressText;
        this.allAppraisesText = allAppraisesText;
        this.appraiseList = appraiseList;
        this.banner = productBanner;
        this.salesText = salesText;
        this.priceText = priceText;
        this.imageList = imageList;
        this.pointsText = pointsText;
        this.nameText = nameText;

    }

    /**
     * Takes the screen's view model; the nullable annotation allows clearing it.
     */
    public abstract void setViewModel(@Nullable ProductInfoViewModel model);

}
