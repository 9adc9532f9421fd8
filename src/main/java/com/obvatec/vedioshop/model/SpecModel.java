/*
 * One spec of a product with id, product id, name, integer price, score and number, passed between
 * Android components as a Parcel and read by ProductResponse as a typed list. The Parcel
 * constructor and writeToParcel keep the six fields in one fixed order. getSpecPriceYuan scales
 * the integer price for display.
 */
package com.obvatec.vedioshop.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class SpecModel implements Parcelable {

    private Integer specId;
    private Integer specProductId;
    private String specName;
    private Integer specPrice;
    private Integer specScore;
    private Integer specNumber;

    public SpecModel() {
    }

    /**
     * Every Integer field uses readValue so nulls survive; the order must match writeToParcel
     * exactly.
     */
    protected SpecModel(Parcel in) {
        specId = (Integer) in.readValue(Integer.class.getClassLoader());
        specProductId = (Integer) in.readValue(Integer.class.getClassLoader());
        specName = in.readString();
        specPrice = (Integer) in.readValue(Integer.class.getClassLoader());
        specScore = (Integer) in.readValue(Integer.class.getClassLoader());
        specNumber = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<SpecModel> CREATOR = new Creator<SpecModel>() {
        @Override
        public SpecModel createFromParcel(Parcel in) {
            return new SpecModel(in);
        }

        @Override
        public SpecModel[] newArray(int size) {
            return new SpecModel[size];
        }
    };

    public Integer getSpecId() {
        return specId;
    }

    public String getSpecName() {
        return specName;
    }

    public Integer getSpecNumber() {
        return specNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // specPrice is in fen; converted to yuan with two decimals
    public double getSpecPriceYuan() {
        // For example specPrice 250 gives 2.5: dividing yields 2.5, rounding half up keeps two
        // places, and doubleValue drops the trailing zero; a null specPrice throws when unboxed.
        BigDecimal bd = new BigDecimal(specPrice/100.00);
        return bd.setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    public Integer getSpecScore() {
        return specScore;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(specId);
        dest.writeValue(specProductId);
        dest.writeString(specName);
        dest.writeValue(specPrice);
        dest.writeValue(specScore);
        dest.writeValue(specNumber);
    }
}
