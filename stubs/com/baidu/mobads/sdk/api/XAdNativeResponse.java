// Stand-in for the Baidu ad SDK (not served): no network ad; a plain placeholder ad that reports
// exposure when shown and a click when clicked, a reward video that plays to its end, and
// "no fill" for an empty slot id.
package com.baidu.mobads.sdk.api;

import adstub.Placeholder;

import android.view.View;

import java.util.LinkedHashMap;

public class XAdNativeResponse implements NativeResponse {
    private final String placeId;
    AdDislikeListener dislikeListener;

    XAdNativeResponse(String placeId) {
        this.placeId = placeId;
    }

    @Override
    public String getTitle() {
        return "百度广告 " + placeId;
    }

    @Override
    public String getECPMLevel() {
        return "100";
    }

    @Override
    public void registerViewForInteraction(View view, AdInteractionListener listener) {
        Placeholder.onShownAndClicked(view, listener::onADExposed, listener::onAdClick);
    }

    @Override
    public void setAdDislikeListener(AdDislikeListener listener) {
        dislikeListener = listener;
    }

    /** A placeholder has no video, so its portrait-video listener is never called. */
    public void setFeedPortraitListener(IFeedPortraitListener listener) {
    }

    public void biddingSuccess(LinkedHashMap<String, Object> info, BiddingListener listener) {
        listener.onBiddingResult(true, "", null);
    }

    public void biddingFail(LinkedHashMap<String, Object> info, BiddingListener listener) {
        listener.onBiddingResult(true, "", null);
    }
}
