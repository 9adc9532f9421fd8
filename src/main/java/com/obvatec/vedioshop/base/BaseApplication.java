/*
 * Sets the static instance and starts MMKV in onCreate, before any screen reads MMKV. It also
 * builds one video cache proxy on first use and keeps a single cooldown timestamp that isReady
 * checks.
 */
package com.obvatec.vedioshop.base;

import android.app.Application;
import android.content.Context;
import android.os.SystemClock;

import com.danikula.videocache.HttpProxyCacheServer;
import com.tencent.mmkv.MMKV;

/**
 * The app: starts MMKV, holds the video cache proxy and the reward-ad cooldown.
 */
public class BaseApplication extends Application {
    /** Time between two group-buy reward ads ("拼团需要间隔5分钟"). */
    private static final long COOLDOWN_MS = 5 * 60 * 1000L;

    private static BaseApplication instance;
    private static HttpProxyCacheServer proxyCacheServer;

    /** Elapsed-realtime of the last startCooldown; -1 = none yet. */
    private long cooldownStart = -1;

    public static BaseApplication getInstance() {
        // Null until onCreate has run.
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        MMKV.initialize(this);
    }

    /** One proxy for the whole app, made on first use. */
    public static synchronized HttpProxyCacheServer getProxyCacheServer(Context context) {
        if (proxyCacheServer == null) {
            // Using the application context means the long-lived proxy never holds on to an
            // activity.
            proxyCacheServer = new HttpProxyCacheServer(context.getApplicationContext());
        }
        return proxyCacheServer;
    }

    /** Starts the cooldown; isReady is false until it has passed. */
    public void startCooldown() {
        // elapsedRealtime is unaffected by wall-clock changes and keeps counting during deep
        // sleep.
        cooldownStart = SystemClock.elapsedRealtime();
    }

    public boolean isReady() {
        // COOLDOWN_MS is 300,000 ms. If the cooldown started at 1,000,000, isReady is false at
        // 1,200,000 and true from 1,300,000 on.
        return cooldownStart < 0 || SystemClock.elapsedRealtime() - cooldownStart >= COOLDOWN_MS;
    }
}
