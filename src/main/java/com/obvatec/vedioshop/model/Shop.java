/*
 * Carries a shop's id, name and image, filled through setters and passed between Android
 * components as a Parcel. The Parcel constructor reads shopId, shopName and shopImage in the same
 * order writeToParcel writes them, so both must change together.
 */
package com.obvatec.vedioshop.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 公司返回信息
 */
public class Shop implements Parcelable {

    private Integer shopId;
    private String shopName;
    private String shopImage;

    public Shop() {
    }

    protected Shop(Parcel in) {
        // readValue pairs with writeValue so a null shopId comes back as null.
        shopId = (Integer) in.readValue(Integer.class.getClassLoader());
        shopName = in.readString();
        shopImage = in.readString();
    }

    /**
     * Android finds this public static field by name to rebuild Shop objects and arrays from a
     * Parcel.
     */
    public static final Creator<Shop> CREATOR = new Creator<Shop>() {
        @Override
        public Shop createFromParcel(Parcel in) {
            return new Shop(in);
        }

        @Override
        public Shop[] newArray(int size) {
            return new Shop[size];
        }
    };

    public Integer getShopId() {
        return shopId;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public void setShopImage(String shopImage) {
        this.shopImage = shopImage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(shopId);
        dest.writeString(shopName);
        dest.writeString(shopImage);
    }
}
