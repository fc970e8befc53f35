// Stand-in for the Sigmob ad SDK (not served): a placeholder reward video that plays for PLAY_MS in a
// dialog and rewards at its end, "no fill" for an empty placement id; and the reward hand-on that the
// listener shim calls.
package com.sigmob.windad.rewardVideo;

import adstub.Placeholder;

import android.app.Activity;

import com.sigmob.sdk.videoAd.l_2;
import com.sigmob.windad.WindAdRequest;

/** A reward video: its reward goes on to the listener, once per ad; it can be closed before. */
public class WindRewardVideoAd {
    public static final long PLAY_MS = 3000;
    public boolean rewarded;
    private final WindAdRequest request;
    private WindRewardVideoAdListener listener;

    public WindRewardVideoAd(WindAdRequest request) {
        this.request = request;
    }

    public void setWindRewardVideoAdListener(WindRewardVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        String id = request.placementId;
        request.answer(() -> listener.onRewardAdLoadSuccess(id), error -> listener.onRewardAdLoadError(error, id));
    }

    public void show(Activity activity) {
        String id = request.placementId;
        Placeholder.playVideo(activity, "Sigmob激励视频", 0xFF6D4C41, PLAY_MS, () -> listener.onRewardAdClicked(id),
                () -> i(this, listener::onRewardAdRewarded, new WindRewardInfo(true), id), share -> listener.onRewardAdClosed(id));
        listener.onRewardAdPlayStart(id);
    }

    public static void i(WindRewardVideoAd ad, l_2 listener, WindRewardInfo reward, String userId) {
        if (ad.rewarded || reward == null || !reward.complete) return;
        ad.rewarded = true;
        listener.onVideoAdRewarded(reward, userId);
    }
}
