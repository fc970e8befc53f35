// Stand-in for the Sigmob ad SDK (not served): no network ad; plain placeholder splash, interstitial and
// reward-video ads that report their show, click and close (and the reward at the video's end), and
// "no fill" for an empty placement id.
package com.sigmob.windad.newInterstitial;

import adstub.Placeholder;

import android.app.Activity;

import com.sigmob.windad.WindAdRequest;

/** An interstitial: a placeholder video in a dialog, shown until it is closed. */
public class WindNewInterstitialAd {
    public static final long PLAY_MS = 3000;
    private final WindAdRequest request;
    private WindNewInterstitialAdListener listener;

    public WindNewInterstitialAd(WindAdRequest request) {
        this.request = request;
    }

    public void setWindNewInterstitialAdListener(WindNewInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        String id = request.placementId;
        request.answer(() -> listener.onInterstitialAdLoadSuccess(id), error -> listener.onInterstitialAdLoadError(error, id));
    }

    public void show(Activity activity) {
        String id = request.placementId;
        Placeholder.playVideo(activity, "Sigmob插屏广告", 0xFF6D4C41, PLAY_MS, () -> listener.onInterstitialAdClicked(id),
                () -> { }, share -> listener.onInterstitialAdClosed(id));
        listener.onInterstitialAdShow(id);
    }
}
