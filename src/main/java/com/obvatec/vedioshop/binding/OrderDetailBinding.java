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
 * by name, so some fields hold a view passed under a different parameter name.
 */
public abstract class OrderDetailBinding extends ViewDataBinding {
    // Fields
    @Bindable
    protected OrderDetailViewModel order;
    // Views
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final ConstraintLayout layoutStatus;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvStep2Time;
    @NonNull
    public final TextView tvCoupon;
    @NonNull
    public final TextView tvCouponAmount;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvDiscount;
    @NonNull
    public final TextView tvExpress;
    @NonNull
    public final TextView tvFreight;
    @NonNull
    public final TextView tvInvoice;
    @NonNull
    public final TextView tvLogistics;
    @NonNull
    public final TextView tvOrderNo;
    @NonNull
    public final TextView tvOrderPrice;
    @NonNull
    public final TextView tvOrderStatus;
    @NonNull
    public final TextView tvOrderTime;
    @NonNull
    public final TextView tvPayType;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvReceiver;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final RecyclerView recyclerGoods;
    @NonNull
    public final TextView tvStep1;
    @NonNull
    public final TextView tvStep2;
    @NonNull
    public final TextView tvStep3;
    @NonNull
    public final TextView tvStep4;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTotal;
    @NonNull
    public final ConstraintLayout layoutStep1;
    @NonNull
    public final ConstraintLayout layoutStep2;
    @NonNull
    public final ConstraintLayout layoutStep3;
    @NonNull
    public final ConstraintLayout layoutStep4;
    @NonNull
    public final ConstraintLayout layoutStep5;

    /**
     * The parameter order is fixed by the generated subclass. Inserting or reordering parameters
     * shifts every view after that point.
     */
    protected OrderDetailBinding(Object dataBindingComponent, View root, int localFieldCount,
            ConstraintLayout content, AppCompatImageView imageView, TextView tvSpare2, ConstraintLayout layoutStatus,
            ConstraintLayout layoutInfo, ConstraintLayout layoutAddress, ConstraintLayout layoutPay, ImageView spare10, TextView tvOrderNo, TextView tvOrderType, TextView tvOrderStatus, ImageView spare11, TextView tvOrderPrice, TextView tvReceiver, TextView tvPhone, TextView tvAddress, TextView tvAddressTag, TextView tvTotal, TextView tvFreight, TextView tvDiscount, TextView tvPayType, TextView tvRemark, TextView tvCount, TextView tvAmountLabel, TextView tvLogistics, TextView tvLogisticsPrice, TextView tvExpress, TextView tvInvoice, TextView tvCoupon, TextView tvCouponAmount, TextView tvAmount, TextView tvInvoiceLabel, TextView tvTitle, RecyclerView recyclerGoods, ImageView spare12, TextView tvStep1Time, TextView tvStep2Time, ConstraintLayout layoutStep1, ConstraintLayout layoutStep2, ConstraintLayout layoutStep3, ConstraintLayout layoutStep4, ConstraintLayout layoutStep5, TextView tvStep1, ImageView spare13, TextView tvStep1Desc, TextView tvStep2, TextView tvStep3, TextView tvStep4, TextView tvStep5) {
        super(dataBindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.layoutStatus = layoutStatus;
        this.tvAddress = tvAddress;
        this.tvStep2Time = tvStep2Time;
        this.tvCoupon = tvCoupon;
        this.tvCouponAmount = tvCouponAmount;
        this.tvCount = tvCount;
        this.tvDiscount = tvDiscount;
        this.tvExpress = tvExpress;
        this.tvFreight = tvFreight;
        this.tvInvoice = tvInvoice;
        this.tvLogistics = tvLogistics;
        this.tvOrderNo = tvOrderNo;
        this.tvOrderPrice = tvOrderPrice;
        this.tvOrderStatus = tvOrderStatus;
        // tvOrderTime receives the view passed as tvOrderType.
        this.tvOrderTime = tvOrderType;
        this.tvPayType = tvPayType;
        this.tvPhone = tvPhone;
        this.tvReceiver = tvReceiver;
        this.tvRemark = tvRemark;
        this.recyclerGoods = recyclerGoods;
        this.tvStep1 = tvStep1;
        this.tvStep2 = tvStep2;
        this.tvStep3 = tvStep3;
        this.tvStep4 = tvStep4;
        // tvTime receives the view passed as tvStep1Time.
        this.tvTime = tvStep1Time;
        this.tvTitle = tvTitle;
        this.tvTotal = tvTotal;
        this.layoutStep1 = layoutStep1;
        this.layoutStep2 = layoutStep2;
        this.layoutStep3 = layoutStep3;
        this.layoutStep4 = layoutStep4;
        this.layoutStep5 = layoutStep5;
    }

    /**
     * Implemented by the generated subclass to store the model and schedule a rebind.
     */
    public abstract void setOrder(@Nullable OrderDetailViewModel order);
}
