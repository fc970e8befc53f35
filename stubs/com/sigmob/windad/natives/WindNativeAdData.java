// Stand-in for the Sigmob ad SDK (not served): no network ad; a plain placeholder native ad that
// reports exposure when shown and a click when clicked, binds a media view, and "no fill" for an
// empty slot id.
package com.sigmob.windad.natives;

import adstub.Placeholder;

import android.view.View;
import android.view.ViewGroup;

import com.sigmob.windad.WindAdError;

public class WindNativeAdData {
    private final String title;
    public boolean destroyed;
    DislikeInteractionCallback dislike;

    WindNativeAdData(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    /** Reports exposure once [view] is on screen, and each click on it. */
    public void bindViewForInteraction(View view, NativeADEventListener listener) {
        Placeholder.onShownAndClicked(view, listener::onAdExposed, listener::onAdClicked);
    }

    /** Puts the ad's media (a still placeholder; no video plays) into [container]. */
    public void bindMediaView(ViewGroup container, NativeADMediaListener listener) {
        container.addView(Placeholder.view(container.getContext(), "Sigmob", 0xFF6D4C41));
        if (listener != null) listener.onVideoLoad();
    }

    public void setDislikeInteractionCallback(DislikeInteractionCallback callback) {
        dislike = callback;
    }

    public void destroy() {
        destroyed = true;
    }

    public interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }

    public interface NativeADMediaListener {
        void onVideoLoad();

        void onVideoError(WindAdError error);

        void onVideoStart();

        void onVideoPause();

        void onVideoResume();

        void onVideoCompleted();
    }
}
