// Stand-in for the Kuaishou ad SDK (not served): no network ad; a plain placeholder feed ad that
// reports exposure when shown and a click when clicked, and "no fill" for an empty slot id.
package com.kwad.sdk.api;

import adstub.Placeholder;

import android.content.Context;
import android.view.View;

public final class KsFeedAd {
    private final String posId;
    private AdInteractionListener listener;

    KsFeedAd(String posId) {
        this.posId = posId;
    }

    /**
     * A fixed 60 for every ad, where the Kuaishou SDK gives each ad its own bid.
     */
    public int getECPM() {
        return 60;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /** The ad's view: reports exposure once on screen, and each click. */
    public View getFeedView(Context context) {
        View view = Placeholder.view(context, "快手广告 " + posId, 0xFFFF7043);
        Placeholder.onShownAndClicked(view, () -> listener.onAdShow(), () -> listener.onAdClicked());
        return view;
    }

    public interface AdInteractionListener {
        void onAdShow();

        void onAdClicked();
    }
}
