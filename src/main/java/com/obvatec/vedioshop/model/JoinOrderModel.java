/*
 * Order list row with public fields and getters for goods name, image, id, price, status and type.
 */
package com.obvatec.vedioshop.model;

public class JoinOrderModel {

    public String goodName;
    public String goodimg;
    public Integer orderStatus;
    public String orderPrice;
    public Integer orderId;
    public String orderTime;
    /**
     * Starts at 0 unless assigned; itemId next to it has no getter.
     */
    public int type = 0;
    public String itemId;

    public String getGoodName() {
        return goodName;
    }

    public String getGoodimg() {
        return goodimg;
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

    public int getType() {
        return type;
    }
}
