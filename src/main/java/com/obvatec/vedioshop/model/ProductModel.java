/*
 * Plain holder of a product's image, title, price, number and id, with no accessors.
 */
package com.obvatec.vedioshop.model;

public class ProductModel {

    private String imagePic;
    private String title;
    private String price;
    private String number;
    private int id;
}
