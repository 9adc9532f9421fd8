/*
 * Holds a product's detail, namely its shop, category, images, intro, counts, status, timestamps,
 * collect flag and list of specs, and can travel between Android components as a Parcel. The
 * Parcel constructor and writeToParcel must list the fields in the same order with matching calls,
 * since values are read back by position only. setIsCollect is the one setter, so only the collect
 * flag can be changed on an object already built.
 */
package com.obvatec.vedioshop.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ProductResponse implements Parcelable {

    private Integer productId;
    private Integer productShopId;
    private String shopName;
    private String shopImage;
    private Integer productCategoryId;
    private String categoryName;
    private String productName;
    private String productImage;
    private String productBanner;
    private String productIntro;
    private String productExpressAddress;
    private Integer productRead;
    private Integer productSale;
    private Integer productStatus;
    private String productCreateTime;
    private String productUpdateTime;
    private Integer isCollect;
    /**
     * Package-private, unlike the other fields; it is parceled as a typed list of SpecModel, so
     * each element must be a SpecModel.
     */
    List<SpecModel> specList;

    public ProductResponse() {
    }


    /**
     * Reads back in writeToParcel's order; Integer fields use readValue so nulls are kept.
     */
    protected ProductResponse(Parcel in) {
        productId = (Integer) in.readValue(Integer.class.getClassLoader());
        productShopId = (Integer) in.readValue(Integer.class.getClassLoader());
        shopName = in.readString();
        shopImage = in.readString();
        productCategoryId = (Integer) in.readValue(Integer.class.getClassLoader());
        categoryName = in.readString();
        productName = in.readString();
        productImage = in.readString();
        productBanner = in.readString();
        productIntro = in.readString();
        productExpressAddress = in.readString();
        productRead = (Integer) in.readValue(Integer.class.getClassLoader());
        productSale = (Integer) in.readValue(Integer.class.getClassLoader());
        productStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        productCreateTime = in.readString();
        productUpdateTime = in.readString();
        isCollect = (Integer) in.readValue(Integer.class.getClassLoader());
        // createTypedArrayList rebuilds each element with SpecModel.CREATOR; if writeTypedList was
        // given null, this returns null rather than an empty list.
        specList = in.createTypedArrayList(SpecModel.CREATOR);
    }

    /**
     * Public static field Android finds by name to create ProductResponse instances and arrays
     * from a Parcel.
     */
    public static final Creator<ProductResponse> CREATOR = new Creator<ProductResponse>() {
        @Override
        public ProductResponse createFromParcel(Parcel in) {
            return new ProductResponse(in);
        }

        @Override
        public ProductResponse[] newArray(int size) {
            return new ProductResponse[size];
        }
    };

    public Integer getIsCollect() {
        return isCollect;
    }

    public String getProductBanner() {
        return productBanner;
    }

    public String getProductExpressAddress() {
        return productExpressAddress;
    }

    /**
     * Returns 0, since nothing here holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public Integer getProductId() {
        return productId;
    }

    public String getProductImage() {
        return productImage;
    }

    public String getProductIntro() {
        return productIntro;
    }

    public String getProductName() {
        return productName;
    }

    public Integer getProductSale() {
        return productSale;
    }

    public Integer getProductShopId() {
        return productShopId;
    }

    public String getShopImage() {
        return shopImage;
    }

    public String getShopName() {
        return shopName;
    }

    public List<SpecModel> getSpecList() {
        return specList;
    }

    public void setIsCollect(Integer isCollect) {
        this.isCollect = isCollect;
    }

    /**
     * Mirrors the Parcel constructor field by field; a new field has to be added at the same
     * position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(productId);
        dest.writeValue(productShopId);
        dest.writeString(shopName);
        dest.writeString(shopImage);
        dest.writeValue(productCategoryId);
        dest.writeString(categoryName);
        dest.writeString(productName);
        dest.writeString(productImage);
        dest.writeString(productBanner);
        dest.writeString(productIntro);
        dest.writeString(productExpressAddress);
        dest.writeValue(productRead);
        dest.writeValue(productSale);
        dest.writeValue(productStatus);
        dest.writeString(productCreateTime);
        dest.writeString(productUpdateTime);
        dest.writeValue(isCollect);
        // writeTypedList writes each SpecModel through its own writeToParcel without a class name,
        // which is why the reader must name SpecModel.CREATOR.
        dest.writeTypedList(specList);
    }
}
