/*
 * Shop record with number, names, phone, region names and ids, address, image, remark, owner user,
 * account, password, status and timestamps; only the id, image, name, remark and status are
 * exposed through getters.
 */
package com.obvatec.vedioshop.model;

public class ShopModel {

    private Integer shopId;
    private String shopNo;
    private String shopName;
    private String shopRealName;
    private String shopPhone;
    private Integer shopProvinceId;
    private String shopProvince;
    private String shopCity;
    private String shopDistrict;
    private Integer shopCityId;
    private Integer shopDistrictId;
    private String shopAddressDetail;
    private String shopImage;
    private String shopRemark;
    private Integer shopUserId;
    private String shopAccount;
    private String shopPassword;
    private Integer shopStatus;
    private String shopCreateTime;
    private String shopUpdateTime;

    public Integer getShopId() {
        return shopId;
    }

    public String getShopImage() {
        return shopImage;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopRemark() {
        return shopRemark;
    }

    /**
     * Boxed Integer, so callers comparing it as an int must allow for null.
     */
    public Integer getShopStatus() {
        return shopStatus;
    }
}
