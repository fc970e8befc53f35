// Stand-in for the Baidu ad SDK (not served): no network ad; a plain placeholder ad that reports
// exposure when shown and a click when clicked, a reward video that plays to its end, and
// "no fill" for an empty slot id.
package com.baidu.mobads.sdk.api;

import adstub.Placeholder;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** A reward (or full-screen) video: loads at once, plays for PLAY_MS in a dialog, can be closed before. */
public class RewardVideoAd {
    /**
     * A fixed three seconds for every ad, where a real ad's video runs for its own length.
     */
    public static final long PLAY_MS = 3000;
    private final String placeId;
    private final RewardVideoAdListener listener;
    private boolean loaded;

    public RewardVideoAd(String placeId, RewardVideoAdListener listener) {
        this.placeId = placeId;
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placeId == null || placeId.isEmpty()) {
                listener.onAdFailed(40001, "no fill");
            } else {
                loaded = true;
                listener.onAdLoaded();
            }
        });
    }

    public void show(Activity activity) {
        if (!loaded) return;
        Placeholder.playVideo(activity, "视频广告播放中", 0xFF1E88E5, PLAY_MS, listener::onAdClick, () -> {
            listener.playCompletion();
            listener.onRewardVerify(true);
        }, listener::onAdClose);
        listener.onAdShow();
    }

    public interface RewardVideoAdListener {
        void onAdLoaded();

        void onAdFailed(int code, String message);

        void onAdShow();

        void onAdClick();

        void playCompletion();

        void onRewardVerify(boolean verified);

        void onAdClose(float playScale);
    }
}
