/*
 * Product summary with id, name, image and two prices. oldSale and specPrice are primitive
 * doubles, so a missing value reads as 0.0 rather than null. productRead and productSale have no
 * getters.
 */
package com.obvatec.vedioshop.model;

public class JoinProductModel {
    private Integer productId;
    private String productName;
    private String productImage;
    private Integer productRead;
    private Integer productSale;
    private double oldSale;
    private double specPrice;

    public double getOldSale() {
        return oldSale;
    }

    public Integer getProductId() {
        return productId;
    }

    public String getProductImage() {
        return productImage;
    }

    public String getProductName() {
        return productName;
    }

    public double getSpecPrice() {
        return specPrice;
    }

}
