/*
 * Serializable result that holds an order id, an order number and an integer price, filled through
 * setters; orderSn has no getter.
 */
package com.obvatec.vedioshop.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class OrderIdResponse implements Serializable {
    private Integer orderId;
    private String orderSn;
    private Integer price;

    public Integer getOrderId() {
        return orderId;
    }

    /**
     * Divides the price by 100.00, rounds half up to two places and returns a boxed Double. For
     * example, 2550 gives 25.5.
     */
    public Double getPriceYuan() {
        return new BigDecimal(price / 100.00).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

}
