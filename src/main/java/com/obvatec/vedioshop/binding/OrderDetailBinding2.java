/*
 * Abstract data-binding base for an order detail row, with an OrderDetail as its bindable variable
 * and a title, image and three text views as fields. A subclass supplies the views in constructor
 * order and implements setOrder.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.model.OrderDetail;

public abstract class OrderDetailBinding2 extends ViewDataBinding {
    @Bindable
    protected OrderDetail order;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView statusImage;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView countText;

    /**
     * Fields follow argument position: productImage becomes statusImage, titleValue becomes
     * timeText, footer becomes priceText and footerText becomes countText.
     */
    protected OrderDetailBinding2(Object bindingComponent, View root, int localFieldCount, TextView titleText, ImageView productImage, TextView titleValue, TextView footer, TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.statusImage = productImage;
        this.timeText = titleValue;
        this.priceText = footer;
        this.countText = footerText;
    }

    public abstract void setOrder(@Nullable OrderDetail order);

}
