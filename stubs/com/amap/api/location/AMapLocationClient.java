// Stand-in for AMap location (com.amap.api.location) AMapLocationClient: startLocation reports one fix on the main Looper, its address parts taken from the system properties vedioshop.location.province/.city/.district/.aoi (defaults 广东省/深圳市/南山区/科技园).
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * The option is ignored, so one fix is posted whatever interval or once setting was given,
     * unlike AMap, which applies them.
     */
    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        started = true;
        main.post(() -> {
            if (!started || listener == null) {
                return;
            }
            AMapLocation location = new AMapLocation("lbs");
            location.setProvince(System.getProperty("vedioshop.location.province", "广东省"));
            location.setCity(System.getProperty("vedioshop.location.city", "深圳市"));
            location.setDistrict(System.getProperty("vedioshop.location.district", "南山区"));
            location.setAoiName(System.getProperty("vedioshop.location.aoi", "科技园"));
            listener.onLocationChanged(location);
        });
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }
}
