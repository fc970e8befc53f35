// Stand-in for the Sigmob ad SDK (not served): no network ad; a plain placeholder native ad that
// reports exposure when shown and a click when clicked, binds a media view, and "no fill" for an
// empty slot id.
package com.sigmob.windad.natives;

import android.os.Handler;
import android.os.Looper;

import com.sigmob.windad.WindAdError;

import java.util.Collections;
import java.util.List;

public class WindNativeUnifiedAd {
    private final WindNativeAdRequest request;
    private WindNativeAdLoadListener listener;
    public boolean destroyed;
    /** The bidding token of the last load, or null for a plain load. */
    public String loadedWithToken;

    public WindNativeUnifiedAd(WindNativeAdRequest request) {
        this.request = request;
    }

    public void setNativeAdLoadListener(WindNativeAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loadAd(null);
    }

    /**
     * Always gives one ad, whatever the request's adCount asks for, where Sigmob can return up to
     * that many; the token is only recorded, not used to pick an ad.
     */
    public void loadAd(String token) {
        loadedWithToken = token;
        String id = request.placementId;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (id == null || id.isEmpty()) {
                listener.onAdError(new WindAdError(600100, "no fill"), id);
            } else {
                listener.onAdLoad(Collections.singletonList(new WindNativeAdData("Sigmob广告 " + id)), id);
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }

    public interface WindNativeAdLoadListener {
        void onAdLoad(List<WindNativeAdData> ads, String placementId);

        void onAdError(WindAdError error, String placementId);
    }
}
