// Stand-in for the Kuaishou ad SDK (not served): no network ad; a plain placeholder feed ad that
// reports exposure when shown and a click when clicked, and "no fill" for an empty slot id.
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

public final class KsLoadManager {
    public void loadFeedAd(String posId, FeedAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (posId == null || posId.isEmpty()) {
                listener.onError(40003, "no fill");
            } else {
                listener.onFeedAdLoad(Collections.singletonList(new KsFeedAd(posId)));
            }
        });
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<KsFeedAd> ads);
    }
}
