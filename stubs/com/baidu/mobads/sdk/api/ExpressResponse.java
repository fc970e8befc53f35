// Stand-in for the Baidu ad SDK (not served): no network ad; a plain placeholder ad that reports
// exposure when shown and a click when clicked, a reward video that plays to its end, and
// "no fill" for an empty slot id.
package com.baidu.mobads.sdk.api;

import adstub.Placeholder;

import android.content.Context;
import android.view.View;

public class ExpressResponse {
    private final View view;
    private ExpressInteractionListener listener;

    ExpressResponse(Context context, String placeId) {
        view = Placeholder.view(context, "百度广告 " + placeId, 0xFF1E88E5);
    }

    public View getExpressAdView() {
        return view;
    }

    public void setInteractionListener(ExpressInteractionListener listener) {
        this.listener = listener;
    }

    /** Renders the ad into its view; exposure follows once the view is on screen. */
    public void render() {
        Placeholder.onShownAndClicked(view, listener::onAdExposed, listener::onAdClick);
        // Success comes at once with a fixed 320 by 100, not the size of an ad as the Baidu SDK
        // renders it.
        listener.onAdRenderSuccess(view, 320, 100);
    }

    public interface ExpressInteractionListener {
        void onAdClick();

        void onAdExposed();

        void onAdRenderFail(View view, String message, int code);

        void onAdRenderSuccess(View view, float width, float height);

        void onAdUnionClick();
    }
}
