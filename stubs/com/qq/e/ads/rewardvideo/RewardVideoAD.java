// Stand-in for Tencent GDT ads (com.qq.e) RewardVideoAD: a reward video that loads at once and, when shown, reports it was watched to the end, rewarded and closed (callbacks posted on the main Looper).
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class RewardVideoAD {
    private final RewardVideoADListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private ServerSideVerificationOptions options;

    /**
     * The context and posId are ignored.
     */
    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        this.options = options;
    }

    public void loadAD() {
        main.post(() -> {
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public void showAD() {
        // No video is shown, so every callback fires at once, where the real ad plays the video
        // first.
        main.post(() -> {
            listener.onADShow();
            listener.onADExpose();
            Map<String, Object> reward = new HashMap<>();
            reward.put("transId", UUID.randomUUID().toString());
            if (options != null && options.getUserId() != null) {
                reward.put("userId", options.getUserId());
            }
            listener.onReward(reward);
            listener.onVideoComplete();
            listener.onADClose();
        });
    }
}
