// Stand-in for AMap location (com.amap.api.location) AMapLocationClientOption: the setters the app calls only store their values.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode { Battery_Saving, Device_Sensors, Hight_Accuracy }

    public enum AMapLocationProtocol { HTTP, HTTPS }

    public enum GeoLanguage { DEFAULT, ZH, EN }

    private static AMapLocationProtocol locationProtocol = AMapLocationProtocol.HTTP;

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private boolean gpsFirst;
    private long httpTimeOut = 30000;
    private long interval = 2000;
    private boolean needAddress = true;
    private boolean onceLocation;
    private boolean onceLocationLatest;
    private boolean sensorEnable;
    private boolean wifiScan = true;
    private boolean locationCacheEnable = true;
    private GeoLanguage geoLanguage = GeoLanguage.DEFAULT;

    public static void setLocationProtocol(AMapLocationProtocol protocol) { locationProtocol = protocol; }
    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) { locationMode = mode; return this; }
    public AMapLocationClientOption setGpsFirst(boolean value) { gpsFirst = value; return this; }
    public AMapLocationClientOption setHttpTimeOut(long value) { httpTimeOut = value; return this; }
    public AMapLocationClientOption setInterval(long value) { interval = value; return this; }
    public AMapLocationClientOption setNeedAddress(boolean value) { needAddress = value; return this; }
    public AMapLocationClientOption setOnceLocation(boolean value) { onceLocation = value; return this; }
    public AMapLocationClientOption setOnceLocationLatest(boolean value) { onceLocationLatest = value; return this; }
    public AMapLocationClientOption setSensorEnable(boolean value) { sensorEnable = value; return this; }
    public AMapLocationClientOption setWifiScan(boolean value) { wifiScan = value; return this; }
    public AMapLocationClientOption setLocationCacheEnable(boolean value) { locationCacheEnable = value; return this; }
    public AMapLocationClientOption setGeoLanguage(GeoLanguage value) { geoLanguage = value; return this; }
}
