// Stand-in for the Sigmob ad SDK (not served): no network ad; plain placeholder splash, interstitial and
// reward-video ads that report their show, click and close (and the reward at the video's end), and
// "no fill" for an empty placement id.
package com.sigmob.windad.Splash;

import adstub.Placeholder;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.sigmob.windad.WindAdRequest;

/** A splash ad: shown in a container, it closes itself CLOSE_MS after it is on screen. */
public class WindSplashAD {
    public static final long CLOSE_MS = 3000;
    private final WindAdRequest request;
    private final WindSplashADListener listener;

    public WindSplashAD(WindAdRequest request, WindSplashADListener listener) {
        this.request = request;
        this.listener = listener;
    }

    public void loadAd() {
        String id = request.placementId;
        request.answer(() -> listener.onSplashAdLoadSuccess(id), error -> listener.onSplashAdLoadFail(error, id));
    }

    public void show(ViewGroup container) {
        String id = request.placementId;
        View view = Placeholder.view(container.getContext(), "Sigmob开屏广告", 0xFF6D4C41);
        container.addView(view);
        Placeholder.onShownAndClicked(view, () -> {
            listener.onSplashAdShow(id);
            new Handler(Looper.getMainLooper()).postDelayed(() -> listener.onSplashAdClose(id), CLOSE_MS);
        }, () -> listener.onSplashAdClick(id));
    }
}
