// Stand-in for Tencent GDT ads (com.qq.e) SplashAD: there is never an ad, so fetchAndShowIn reports onNoAD on the main Looper.
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

public class SplashAD {
    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener) {
        this.listener = listener;
    }

    /**
     * The container is never touched, while the real SplashAD renders the ad into it.
     */
    public void fetchAndShowIn(ViewGroup container) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAD(new AdError(5004, "no ad (stand-in)")));
    }
}
