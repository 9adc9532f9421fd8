/*
 * Three boxed counts, for video, product and shop, with no accessors.
 */
package com.obvatec.vedioshop.model;

public class UserCollectNumber {

    private Integer video;
    private Integer product;
    private Integer shop;
}
