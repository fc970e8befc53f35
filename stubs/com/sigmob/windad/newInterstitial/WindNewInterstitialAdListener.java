// Stand-in for the Sigmob ad SDK (not served): no network ad; plain placeholder splash, interstitial and
// reward-video ads that report their show, click and close (and the reward at the video's end), and
// "no fill" for an empty placement id.
package com.sigmob.windad.newInterstitial;

import com.sigmob.windad.WindAdError;

public interface WindNewInterstitialAdListener {
    void onInterstitialAdLoadSuccess(String placementId);

    void onInterstitialAdLoadError(WindAdError error, String placementId);

    void onInterstitialAdShow(String placementId);

    void onInterstitialAdClicked(String placementId);

    void onInterstitialAdClosed(String placementId);
}
