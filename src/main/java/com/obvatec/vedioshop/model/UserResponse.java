/*
 * A user's public profile together with their shop and product list, follow and fan counts and an
 * isFollow flag. setIsFollow is the only setter, letting the flag be updated on an object already
 * built.
 */
package com.obvatec.vedioshop.model;

import java.util.List;

public class UserResponse {

    private Integer userId;
    private String userNikename;
    private String userImage;
    private Integer shopId;
    private String shopName;
    private String shopImage;
    private Integer userFollow;
    private Integer userFans;
    private Integer isFollow;
    /**
     * Entries are ProductListModel, so each price converts through its getSpecPriceYuan.
     */
    private List<ProductListModel> productList;

    public Integer getIsFollow() {
        return isFollow;
    }

    public List<ProductListModel> getProductList() {
        return productList;
    }

    public Integer getShopId() {
        return shopId;
    }

    public String getShopImage() {
        return shopImage;
    }

    public String getShopName() {
        return shopName;
    }

    public Integer getUserFans() {
        return userFans;
    }

    public Integer getUserFollow() {
        return userFollow;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getUserImage() {
        return userImage;
    }

    public String getUserNikename() {
        return userNikename;
    }

    public void setIsFollow(Integer isFollow) {
        this.isFollow = isFollow;
    }
}
