// Stand-in for the GDT ad SDK (not served): no network ad; a plain placeholder ad that reports
// exposure when shown and a click when clicked, a video that plays to its end with its reward,
// "no fill" for an empty slot id, and the eCPM and win notice that the adapter asks for.
package com.qq.e.ads.interstitial2;

import adstub.Placeholder;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.listeners.ADRewardListener;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;

/** An interstitial video: plays for PLAY_MS in a dialog, then rewards; it can be closed before. */
public class UnifiedInterstitialAD {
    public static final long PLAY_MS = 3000;
    private final Activity activity;
    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;
    private ADRewardListener rewardListener;
    private boolean loaded;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener l) {
        mediaListener = l;
    }

    public void setRewardListener(ADRewardListener l) {
        rewardListener = l;
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (posId == null || posId.isEmpty()) {
                listener.onNoAD(new AdError(5004, "no fill"));
            } else {
                loaded = true;
                listener.onADReceive();
            }
        });
    }

    public void show() {
        if (!loaded) return;
        Placeholder.playVideo(activity, "广点通视频广告", 0xFF00897B, PLAY_MS, listener::onADClicked, () -> {
            if (mediaListener != null) mediaListener.onVideoComplete();
            // The reward map is always empty here; GDT fills it with the reward's details, such as
            // its transaction id.
            if (rewardListener != null) rewardListener.onReward(new HashMap<>());
        }, share -> listener.onADClosed());
        listener.onADExposure();
        if (mediaListener != null) mediaListener.onVideoStart();
    }
}
