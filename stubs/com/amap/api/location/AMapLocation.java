// Stand-in for AMap location (com.amap.api.location) AMapLocation: a fix with its address parts and error code.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private String province;
    private String city;
    private String district;
    private String aoiName;
    private int errorCode;
    private String errorInfo = "success";

    public AMapLocation(String provider) {
        super(provider);
    }

    public String getProvince() { return province; }
    public void setProvince(String province) { this.province = province; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getDistrict() { return district; }
    public void setDistrict(String district) { this.district = district; }
    public String getAoiName() { return aoiName; }
    public void setAoiName(String aoiName) { this.aoiName = aoiName; }
    /**
     * This stub never sets the error code, so it is always 0 and the info always "success"; AMap
     * reports failures with nonzero codes.
     */
    public int getErrorCode() { return errorCode; }
    public String getErrorInfo() { return errorInfo; }
}
