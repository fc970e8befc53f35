// Stand-in for the Sigmob ad SDK (not served): no network ad; plain placeholder splash, interstitial and
// reward-video ads that report their show, click and close (and the reward at the video's end), and
// "no fill" for an empty placement id.
package com.sigmob.windad;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.function.Consumer;

/** A splash, interstitial or reward-video request: its placement, the user and the options. */
public class WindAdRequest {
    public final String placementId;
    public final String userId;
    public final Map<String, Object> options;

    public WindAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
        this.userId = userId;
        this.options = options;
    }

    /** Answers a load on the main thread: filled, or "no fill" for an empty placement id. */
    public void answer(Runnable filled, Consumer<WindAdError> failed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                failed.accept(new WindAdError(600100, "no fill"));
            } else {
                filled.run();
            }
        });
    }
}
