/*
 * Holds one delivery address and lets it be passed between Android components as a Parcel. The
 * public no-arg constructor leaves every field null. Within this class only the Parcel constructor
 * assigns fields, and getters expose the name, phone, region parts, detail, id and default flag.
 * writeToParcel and the Parcel constructor form a pair that must list the fields in the same
 * order.
 */
package com.obvatec.vedioshop.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AddressModel implements Parcelable {
    private Integer addressId;
    private Integer addressUserId;
    private String addressName;
    private String addressPhone;
    private String addressProvince;
    private String addressCity;
    private String addressDistrict;
    private String addressDetail;
    private Integer addressDefault;
    private Integer addressStatus;
    private String addressCreateTime;
    private String addressUpdateTime;

    public AddressModel() {
    }

    public String getAddressCity() {
        return addressCity;
    }

    public Integer getAddressDefault() {
        return addressDefault;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public String getAddressDistrict() {
        return addressDistrict;
    }

    public Integer getAddressId() {
        return addressId;
    }

    public String getAddressName() {
        return addressName;
    }

    public String getAddressPhone() {
        return addressPhone;
    }

    public String getAddressProvince() {
        return addressProvince;
    }

    /**
     * Rebuilds an address by reading fields in exactly the order writeToParcel wrote them.
     * readValue restores the boxed Integer fields, including null, because writeValue stores a
     * type tag ahead of each value.
     */
    protected AddressModel(Parcel in) {
        addressId = (Integer) in.readValue(Integer.class.getClassLoader());
        addressUserId = (Integer) in.readValue(Integer.class.getClassLoader());
        addressName = in.readString();
        addressPhone = in.readString();
        addressProvince = in.readString();
        addressCity = in.readString();
        addressDistrict = in.readString();
        addressDetail = in.readString();
        addressDefault = (Integer) in.readValue(Integer.class.getClassLoader());
        addressStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        addressCreateTime = in.readString();
        addressUpdateTime = in.readString();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Integers go through writeValue so that a null id or flag survives the round trip. Adding or
     * reordering a field here needs the same change in the Parcel constructor, or every later
     * field is read from the wrong position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(addressId);
        dest.writeValue(addressUserId);
        dest.writeString(addressName);
        dest.writeString(addressPhone);
        dest.writeString(addressProvince);
        dest.writeString(addressCity);
        dest.writeString(addressDistrict);
        dest.writeString(addressDetail);
        dest.writeValue(addressDefault);
        dest.writeValue(addressStatus);
        dest.writeString(addressCreateTime);
        dest.writeString(addressUpdateTime);
    }

    /**
     * Android looks up this static field by the name CREATOR when unmarshalling, so no code refers
     * to it directly and the unused warning is suppressed.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<AddressModel> CREATOR = new Parcelable.Creator<AddressModel>() {
        @Override
        public AddressModel createFromParcel(Parcel in) {
            return new AddressModel(in);
        }

        @Override
        public AddressModel[] newArray(int size) {
            return new AddressModel[size];
        }
    };
}
