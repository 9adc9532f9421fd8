/*
 * Declares the view handles for the order detail screen, plus one bindable OrderDetailViewModel
 * that a concrete subclass receives through setViewModel. The constructor takes the layout's views
 * as a long positional list and stores a subset of them as final fields. These are the status
 * header, the goods list, the order number block, the address block, the price, payment and
 * logistics texts, and a five-step progress strip. The fields never change after construction, so
 * the screen code writes only into these views.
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

import com.obvatec.vedioshop.activity.order.OrderDetailViewModel;

/**
 * Base for the order detail screen. Fields are filled from constructor arguments by position, not
 * by name.
 */
public abstract class OrderDetailBinding extends ViewDataBinding {
    // Fields
    @Bindable
    protected OrderDetailViewModel mViewModel;
    // Views
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final ConstraintLayout layoutStatus;
    @NonNull
    public final RecyclerView recyclerGoods;
    /**
     * These are the order number, order time, status and total-status texts, each taken from the
     * constructor argument with the same name.
     */
    @NonNull
    public final TextView order0details0no0tv;
    @NonNull
    public final TextView order0details0no0time0tv;
    @NonNull
    public final TextView order0details0no0status0tv;
    @NonNull
    public final TextView order0details0no0total0status0tv;
    /**
     * These are the receiver, phone and detailed address lines of the delivery address block.
     */
    @NonNull
    public final TextView order0info0address0receiver0tv;
    @NonNull
    public final TextView order0info0address0phone0tv;
    @NonNull
    public final TextView order0info0address0detail0tv;
    /**
     * These are the amount, delivery fee and payment texts. order0info0total0count0tv0copy is a
     * separate TextView from order0info0total0count0tv, and each has its own argument.
     */
    @NonNull
    public final TextView order0info0total0tv;
    @NonNull
    public final TextView order0info0express0price0tv;
    @NonNull
    public final TextView order0info0express0total0tv;
    @NonNull
    public final TextView order0info0pay0type0tv;
    @NonNull
    public final TextView order0info0total0count0tv;
    @NonNull
    public final TextView order0info0total0count0tv0copy;
    /**
     * The logistics and invoice texts; in the constructor list, label arguments sit between them.
     */
    @NonNull
    public final TextView order0info0logistics0company0tv;
    @NonNull
    public final TextView order0info0logistics0no0tv;
    @NonNull
    public final TextView order0info0invoice0tv;
    @NonNull
    public final TextView order0info0coupon0tv;
    @NonNull
    public final TextView order0info0price0tv;
    @NonNull
    public final TextView order0info0title0tv;
    @NonNull
    public final TextView order0info0total0price0tv;
    @NonNull
    public final TextView order0info0time0tv;
    /**
     * There is one container field per progress step, one to five, so each step's container can be
     * reached on its own.
     */
    @NonNull
    public final ConstraintLayout orderDetail0step1;
    @NonNull
    public final ConstraintLayout orderDetail0step2;
    @NonNull
    public final ConstraintLayout orderDetail0step3;
    @NonNull
    public final ConstraintLayout orderDetail0step4;
    @NonNull
    public final ConstraintLayout orderDetail0step5;
    /**
     * These are the step texts kept as fields: the first three step-order texts and the fourth
     * step's time text.
     */
    @NonNull
    public final TextView tvStepOrder1;
    @NonNull
    public final TextView tvStepOrder2;
    @NonNull
    public final TextView tvStepOrder3;
    @NonNull
    public final TextView tvStepTime4;

    /**
     * Arguments come in layout order, with containers, icons and label texts interleaved among the
     * stored views, so many TextView arguments sit next to each other. Passing two of them in
     * swapped positions compiles but binds the wrong text. Each stored field takes the argument of
     * the same name, so callers must match the position of every argument, not only the stored
     * ones.
     */
    protected OrderDetailBinding(Object dataBindingComponent, View root, int localFieldCount,
            ConstraintLayout content, AppCompatImageView imageView, TextView tvSpare2, ConstraintLayout layoutStatus,
            ConstraintLayout layoutInfo, ConstraintLayout layoutAddress, ConstraintLayout layoutPay, ImageView spare10, TextView order0details0no0tv, TextView order0details0no0time0tv, TextView order0details0no0status0tv, ImageView spare11, TextView order0details0no0total0status0tv, TextView order0info0address0receiver0tv, TextView order0info0address0phone0tv, TextView order0info0address0detail0tv, TextView tvAddressTag, TextView order0info0total0tv, TextView order0info0express0price0tv, TextView order0info0express0total0tv, TextView order0info0pay0type0tv, TextView order0info0total0count0tv, TextView order0info0total0count0tv0copy, TextView tvAmountLabel, TextView order0info0logistics0company0tv, TextView tvLogisticsPrice, TextView order0info0logistics0no0tv, TextView order0info0invoice0tv, TextView order0info0coupon0tv, TextView order0info0price0tv, TextView tvAmount, TextView tvInvoiceLabel, TextView order0info0title0tv, RecyclerView recyclerGoods, ImageView spare12, TextView order0info0total0price0tv, TextView order0info0time0tv, ConstraintLayout orderDetail0step1, ConstraintLayout orderDetail0step2, ConstraintLayout orderDetail0step3, ConstraintLayout orderDetail0step4, ConstraintLayout orderDetail0step5, TextView tvStepOrder1, ImageView spare13, TextView tvStep1Desc, TextView tvStepOrder2, TextView tvStepOrder3, TextView tvStepTime4, TextView tvStep5) {
        // Only the component, the root view and the observed-field count go to ViewDataBinding;
        // the views are kept by the assignments below.
        super(dataBindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.layoutStatus = layoutStatus;
        this.recyclerGoods = recyclerGoods;
        this.order0details0no0tv = order0details0no0tv;
        this.order0details0no0time0tv = order0details0no0time0tv;
        this.order0details0no0status0tv = order0details0no0status0tv;
        this.order0details0no0total0status0tv = order0details0no0total0status0tv;
        this.order0info0address0receiver0tv = order0info0address0receiver0tv;
        this.order0info0address0phone0tv = order0info0address0phone0tv;
        this.order0info0address0detail0tv = order0info0address0detail0tv;
        this.order0info0total0tv = order0info0total0tv;
        this.order0info0express0price0tv = order0info0express0price0tv;
        this.order0info0express0total0tv = order0info0express0total0tv;
        this.order0info0pay0type0tv = order0info0pay0type0tv;
        this.order0info0total0count0tv = order0info0total0count0tv;
        this.order0info0total0count0tv0copy = order0info0total0count0tv0copy;
        this.order0info0logistics0company0tv = order0info0logistics0company0tv;
        this.order0info0logistics0no0tv = order0info0logistics0no0tv;
        this.order0info0invoice0tv = order0info0invoice0tv;
        this.order0info0coupon0tv = order0info0coupon0tv;
        this.order0info0price0tv = order0info0price0tv;
        this.order0info0title0tv = order0info0title0tv;
        this.order0info0total0price0tv = order0info0total0price0tv;
        this.order0info0time0tv = order0info0time0tv;
        this.orderDetail0step1 = orderDetail0step1;
        this.orderDetail0step2 = orderDetail0step2;
        this.orderDetail0step3 = orderDetail0step3;
        this.orderDetail0step4 = orderDetail0step4;
        this.orderDetail0step5 = orderDetail0step5;
        this.tvStepOrder1 = tvStepOrder1;
        this.tvStepOrder2 = tvStepOrder2;
        this.tvStepOrder3 = tvStepOrder3;
        this.tvStepTime4 = tvStepTime4;
    }

    /**
     * Implementations receive the screen's model here, and the annotation allows null.
     */
    public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);
}
