/*
 * One line item of an order that can be passed between Android components as a Parcel. The price
 * is stored as an integer and converted for display by getOrderDetailProductPriceYuan, and the
 * product name, image, spec and quantity are also readable. writeToParcel and the Parcel
 * constructor must keep the same field order.
 */
package com.obvatec.vedioshop.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

public class OrderDetail implements Parcelable {
    private Integer orderDetailId;
    private Integer orderDetailOderId;
    private Integer orderDetailProductId;
    private Integer orderDetailSpecId;
    private String orderDetailProductName;
    private String orderDetailProductImage;
    private String orderDetailProductSpec;

    /**
     * Integer price, 100 times the value that getOrderDetailProductPriceYuan returns.
     */
    private Integer orderDetailProductPrice;
    private Integer orderDetailProductScore;
    private Integer orderDetailNumber;
    private String shopId;
    private String shopName;
    private String shopImage;

    public OrderDetail() {
    }

    public Integer getOrderDetailNumber() {
        return orderDetailNumber;
    }

    public String getOrderDetailProductImage() {
        return orderDetailProductImage;
    }

    public String getOrderDetailProductName() {
        return orderDetailProductName;
    }

    /**
     * Divides the integer price by 100.00 as a double, wraps the result in a BigDecimal and rounds
     * half up to two places. For example, 12345 gives 123.45 and 1999 gives 19.99.
     */
    public double getOrderDetailProductPriceYuan() {
        return new BigDecimal(orderDetailProductPrice / 100.00).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public String getOrderDetailProductSpec() {
        return orderDetailProductSpec;
    }

    /**
     * Reads each field in the order writeToParcel wrote it. readValue restores the Integer fields,
     * including null, since writeValue tags each value with its type.
     */
    protected OrderDetail(Parcel in) {
        orderDetailId = (Integer) in.readValue(Integer.class.getClassLoader());
        orderDetailOderId = (Integer) in.readValue(Integer.class.getClassLoader());
        orderDetailProductId = (Integer) in.readValue(Integer.class.getClassLoader());
        orderDetailSpecId = (Integer) in.readValue(Integer.class.getClassLoader());
        orderDetailProductName = in.readString();
        orderDetailProductImage = in.readString();
        orderDetailProductSpec = in.readString();
        orderDetailProductPrice = (Integer) in.readValue(Integer.class.getClassLoader());
        orderDetailProductScore = (Integer) in.readValue(Integer.class.getClassLoader());
        orderDetailNumber = (Integer) in.readValue(Integer.class.getClassLoader());
        shopId = in.readString();
        shopName = in.readString();
        shopImage = in.readString();
    }

    /**
     * Returns 0 as no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Adding, removing or reordering a write here needs the same change in the Parcel constructor,
     * or every later read picks up the wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(orderDetailId);
        dest.writeValue(orderDetailOderId);
        dest.writeValue(orderDetailProductId);
        dest.writeValue(orderDetailSpecId);
        dest.writeString(orderDetailProductName);
        dest.writeString(orderDetailProductImage);
        dest.writeString(orderDetailProductSpec);
        dest.writeValue(orderDetailProductPrice);
        dest.writeValue(orderDetailProductScore);
        dest.writeValue(orderDetailNumber);
        dest.writeString(shopId);
        dest.writeString(shopName);
        dest.writeString(shopImage);
    }

    /**
     * Looked up by the name CREATOR during unmarshalling, so no code needs to reference it
     * directly.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<OrderDetail> CREATOR = new Parcelable.Creator<OrderDetail>() {
        @Override
        public OrderDetail createFromParcel(Parcel in) {
            return new OrderDetail(in);
        }

        @Override
        public OrderDetail[] newArray(int size) {
            return new OrderDetail[size];
        }
    };
}
