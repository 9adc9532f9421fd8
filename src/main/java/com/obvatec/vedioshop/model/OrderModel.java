/*
 * Holds one order with its shop, delivery address, payment, shipping times, status and line items,
 * and lets Android pass it between components as a Parcel. The Parcel constructor and
 * writeToParcel must visit the fields in the same order and with matching read and write calls,
 * because a Parcel carries no field names and values come back by position only. Outside the
 * Parcel path the fields are only read through getters. getOrderPriceYuan turns the stored integer
 * price into a rounded double for display.
 */
package com.obvatec.vedioshop.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class OrderModel implements Parcelable {

    private Integer orderId;
    private Integer orderUserId;
    private Integer orderShopId;
    private String orderShopName;
    private String orderShopImage;
    private String orderSn;
    private String orderAddressName;
    private String orderAddressPhone;
    private String orderAddressProvince;
    private String orderAddressCity;
    private String orderAddressDistrict;
    private String orderAddressDetail;
    private Integer orderPayMethod;
    /**
     * Whole integer amount; getOrderPriceYuan divides it by 100 for display.
     */
    private Integer orderPrice;
    private Integer orderScore;
    private String orderExpress;
    private String orderExpressNo;
    private String orderCreateTime;
    private String orderPayTime;
    private String orderExpressTime;
    private String orderReceiveTime;
    private Integer orderStatus;
    private String remark;
    /**
     * After unparceling this is never null, since the Parcel constructor always assigns a fresh
     * list before filling it.
     */
    private List<OrderDetail> detailList;

    public OrderModel() {
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them; moving, adding or
     * removing a field on one side without the other shifts every later value and breaks the
     * casts.
     */
    protected OrderModel(Parcel in) {
        // readValue pairs with writeValue for every Integer field so a null boxed value survives
        // the round trip, which a plain int read could not carry.
        orderId = (Integer) in.readValue(Integer.class.getClassLoader());
        orderUserId = (Integer) in.readValue(Integer.class.getClassLoader());
        orderShopId = (Integer) in.readValue(Integer.class.getClassLoader());
        orderShopName = in.readString();
        orderShopImage = in.readString();
        orderSn = in.readString();
        orderAddressName = in.readString();
        orderAddressPhone = in.readString();
        orderAddressProvince = in.readString();
        orderAddressCity = in.readString();
        orderAddressDistrict = in.readString();
        orderAddressDetail = in.readString();
        orderPayMethod = (Integer) in.readValue(Integer.class.getClassLoader());
        orderPrice = (Integer) in.readValue(Integer.class.getClassLoader());
        orderScore = (Integer) in.readValue(Integer.class.getClassLoader());
        orderExpress = in.readString();
        orderExpressNo = in.readString();
        orderCreateTime = in.readString();
        orderPayTime = in.readString();
        orderExpressTime = in.readString();
        orderReceiveTime = in.readString();
        orderStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        remark = in.readString();
        // readList fills a list it is given rather than returning one, so a fresh list is created
        // first.
        detailList = new ArrayList<>();
        in.readList(detailList, OrderDetail.class.getClassLoader());
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild OrderModel objects and
     * arrays from a Parcel.
     */
    public static final Creator<OrderModel> CREATOR = new Creator<OrderModel>() {
        @Override
        public OrderModel createFromParcel(Parcel in) {
            return new OrderModel(in);
        }

        @Override
        public OrderModel[] newArray(int size) {
            return new OrderModel[size];
        }
    };

    public String getOrderSn() {
        return orderSn;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public Integer getOrderPrice() {
        return orderPrice;
    }

    public String getRemark() {
        return remark;
    }

    public List<OrderDetail> getDetailList() {
        return detailList;
    }

    public String getOrderAddressCity() {
        return orderAddressCity;
    }

    public String getOrderAddressDetail() {
        return orderAddressDetail;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getOrderAddressDistrict() {
        return orderAddressDistrict;
    }

    public String getOrderAddressName() {
        return orderAddressName;
    }

    public String getOrderAddressPhone() {
        return orderAddressPhone;
    }

    public String getOrderAddressProvince() {
        return orderAddressProvince;
    }

    public String getOrderCreateTime() {
        return orderCreateTime;
    }

    public String getOrderExpress() {
        return orderExpress;
    }

    public String getOrderExpressNo() {
        return orderExpressNo;
    }

    public String getOrderExpressTime() {
        return orderExpressTime;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public String getOrderPayTime() {
        return orderPayTime;
    }

    // orderPrice is in fen; converted to yuan with two decimals
    public double getOrderPriceYuan(){
        // Divides as a double, wraps the result and rounds half up to two places; for example
        // 12345 gives 123.45 and 5 gives 0.05. orderPrice must be non-null, since it is unboxed
        // for the division.
        BigDecimal bd = new BigDecimal(orderPrice/100.00);
        return bd.setScale(2, RoundingMode.HALF_UP).doubleValue();
    }


    /**
     * Writes in the same order the Parcel constructor reads; the two sequences must always be
     * changed together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(orderId);
        dest.writeValue(orderUserId);
        dest.writeValue(orderShopId);
        dest.writeString(orderShopName);
        dest.writeString(orderShopImage);
        dest.writeString(orderSn);
        dest.writeString(orderAddressName);
        dest.writeString(orderAddressPhone);
        dest.writeString(orderAddressProvince);
        dest.writeString(orderAddressCity);
        dest.writeString(orderAddressDistrict);
        dest.writeString(orderAddressDetail);
        dest.writeValue(orderPayMethod);
        dest.writeValue(orderPrice);
        dest.writeValue(orderScore);
        dest.writeString(orderExpress);
        dest.writeString(orderExpressNo);
        dest.writeString(orderCreateTime);
        dest.writeString(orderPayTime);
        dest.writeString(orderExpressTime);
        dest.writeString(orderReceiveTime);
        dest.writeValue(orderStatus);
        dest.writeString(remark);
        // writeList writes each element through the generic value path, so every OrderDetail in
        // the list must be of a type Parcel can write.
        dest.writeList(detailList);
    }

    public String getOrderReceiveTime() {
        return orderReceiveTime;
    }

    public Integer getOrderScore() {
        return orderScore;
    }

    public String getOrderShopName() {
        return orderShopName;
    }
}
