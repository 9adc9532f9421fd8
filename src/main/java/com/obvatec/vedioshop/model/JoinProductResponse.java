/*
 * Product detail that can be passed between Android components as a Parcel. Each nullable Integer
 * is written as a presence byte, followed by the int only when the value is present. The Parcel
 * constructor mirrors writeToParcel field by field.
 */
package com.obvatec.vedioshop.model;

import android.os.Parcel;
import android.os.Parcelable;

public class JoinProductResponse implements Parcelable {
    public String productName;
    public String productImage;
    public String productBanner;
    public double productPrice;
    public Integer productId;
    public String productIntro;
    private Integer productRead;
    private Integer productSale;
    private double oldSale;

    public String getProductBanner() {
        return productBanner;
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

    public double getProductPrice() {
        return productPrice;
    }

    /**
     * Reads fields in the order writeToParcel wrote them. A 0 byte means null and no int follows.
     * For example, productId 42 is read back from a 1 byte followed by the int 42, and null comes
     * from a lone 0 byte.
     */
    protected JoinProductResponse(Parcel in) {
        if (in.readByte() == 0) {
            productId = null;
        } else {
            productId = in.readInt();
        }
        productName = in.readString();
        productImage = in.readString();
        if (in.readByte() == 0) {
            productRead = null;
        } else {
            productRead = in.readInt();
        }
        if (in.readByte() == 0) {
            productSale = null;
        } else {
            productSale = in.readInt();
        }
        productBanner = in.readString();
        productIntro = in.readString();
        // Both doubles are primitives and are always written, so they need no presence byte.
        productPrice = in.readDouble();
        oldSale = in.readDouble();
    }

    /**
     * Returns 0 since no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added or moved here must move the same way in the Parcel constructor, or each
     * following read lands on the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (productId == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(productId);
        }
        dest.writeString(productName);
        dest.writeString(productImage);
        if (productRead == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(productRead);
        }
        if (productSale == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(productSale);
        }
        dest.writeString(productBanner);
        dest.writeString(productIntro);
        dest.writeDouble(productPrice);
        dest.writeDouble(oldSale);
    }

    /**
     * Found by the name CREATOR when a Parcel is unmarshalled, which is why the unused warning is
     * suppressed.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<JoinProductResponse> CREATOR = new Parcelable.Creator<JoinProductResponse>() {
        @Override
        public JoinProductResponse createFromParcel(Parcel in) {
            return new JoinProductResponse(in);
        }

        @Override
        public JoinProductResponse[] newArray(int size) {
            return new JoinProductResponse[size];
        }
    };
}
