// Stand-in for the Sigmob ad SDK (not served): no network ad; plain placeholder splash, interstitial and
// reward-video ads that report their show, click and close (and the reward at the video's end), and
// "no fill" for an empty placement id.
package com.sigmob.windad.Splash;

import com.sigmob.windad.WindAdError;

public interface WindSplashADListener {
    void onSplashAdLoadSuccess(String placementId);

    void onSplashAdLoadFail(WindAdError error, String placementId);

    void onSplashAdShow(String placementId);

    void onSplashAdClick(String placementId);

    void onSplashAdClose(String placementId);
}
