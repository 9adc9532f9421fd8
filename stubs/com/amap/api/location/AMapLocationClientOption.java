// Stand-in for AMap location (com.amap.api.location) AMapLocationClientOption: the setters the app calls are accepted and unused.
package com.amap.api.location;

/**
 * Every setter ignores its argument and returns this, and the static setLocationProtocol does
 * nothing here, unlike AMap's option, which keeps these values for the location client.
 */
public class AMapLocationClientOption {
    public enum AMapLocationMode { Battery_Saving, Device_Sensors, Hight_Accuracy }

    public enum AMapLocationProtocol { HTTP, HTTPS }

    public enum GeoLanguage { DEFAULT, ZH, EN }

    public static void setLocationProtocol(AMapLocationProtocol protocol) { }
    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) { return this; }
    public AMapLocationClientOption setGpsFirst(boolean value) { return this; }
    public AMapLocationClientOption setHttpTimeOut(long value) { return this; }
    public AMapLocationClientOption setInterval(long value) { return this; }
    public AMapLocationClientOption setNeedAddress(boolean value) { return this; }
    public AMapLocationClientOption setOnceLocation(boolean value) { return this; }
    public AMapLocationClientOption setOnceLocationLatest(boolean value) { return this; }
    public AMapLocationClientOption setSensorEnable(boolean value) { return this; }
    public AMapLocationClientOption setWifiScan(boolean value) { return this; }
    public AMapLocationClientOption setLocationCacheEnable(boolean value) { return this; }
    public AMapLocationClientOption setGeoLanguage(GeoLanguage value) { return this; }
}
