/*
 * Summary of a product for list display: id, image, name, sales count and an integer price that
 * getSpecPriceYuan scales for display.
 */
package com.obvatec.vedioshop.model;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 所有商品列表
 */
public class ProductListModel {

    private Integer productId;
    private String productImage;
    private Integer productSale;
    private String productName;
    private Integer productRead;
    private Integer specPrice;

    public Integer getProductId() {
        return productId;
    }

    public String getProductImage() {
        return productImage;
    }

    public String getProductName() {
        return productName;
    }

    public Integer getProductSale() {
        return productSale;
    }

    // specPrice is in fen; converted to yuan with two decimals
    public double getSpecPriceYuan() {
        // Same rounding as the order price: 1999 becomes 19.99 after dividing by 100.00 and
        // rounding half up to two places; a null specPrice throws when unboxed.
        BigDecimal bd = new BigDecimal(specPrice/100.00);
        return bd.setScale(2, RoundingMode.HALF_UP).doubleValue();
    }


    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
