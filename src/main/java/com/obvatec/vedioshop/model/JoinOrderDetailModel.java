/*
 * Order detail that combines goods title and image, recipient name and phone, address, status,
 * price, id and time. The fields are public, so callers can assign them directly as well as read
 * them through getters. orderName has no getter, and orderPrice is a String, unlike the integer
 * prices in OrderDetail.
 */
package com.obvatec.vedioshop.model;

public class JoinOrderDetailModel {
    public String goodTitle;
    public String goodImg;
    public String addressName;
    public String addressPhone;
    public String orderAddress;

    public Integer orderStatus;
    public String orderPrice;
    public Integer orderId;
    public String orderTime;

    public String orderName;

    public String getAddressName() {
        return addressName;
    }

    public String getAddressPhone() {
        return addressPhone;
    }

    public String getGoodImg() {
        return goodImg;
    }

    public String getGoodTitle() {
        return goodTitle;
    }

    public String getOrderAddress() {
        return orderAddress;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public String getOrderTime() {
        return orderTime;
    }
}
