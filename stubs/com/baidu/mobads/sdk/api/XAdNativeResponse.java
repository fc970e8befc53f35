// Stand-in for the Baidu ad SDK (not served): no network ad; a plain placeholder ad that reports
// exposure when shown and a click when clicked, a reward video that plays to its end, and
// "no fill" for an empty slot id.
package com.baidu.mobads.sdk.api;

import adstub.Placeholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedHashMap;

public class XAdNativeResponse implements NativeResponse {
    private final Context context;
    private final String placeId;
    AdDislikeListener dislikeListener;
    AdDownloadWindowListener downloadWindowListener;
    IFeedPortraitListener portraitListener;

    XAdNativeResponse(Context context, String placeId) {
        this.context = context;
        this.placeId = placeId;
    }

    @Override
    public String getTitle() {
        return "百度广告 " + placeId;
    }

    @Override
    public String getECPMLevel() {
        // A fixed "100" for every ad, where the Baidu SDK gives each ad its own price level.
        return "100";
    }

    @Override
    public void registerViewForInteraction(View view, AdInteractionListener listener) {
        Placeholder.onShownAndClicked(view, listener::onADExposed, () -> {
            if (downloadWindowListener != null) downloadWindowListener.adDownloadWindowShow();
            listener.onAdClick();
            if (downloadWindowListener != null) downloadWindowListener.adDownloadWindowClose();
        });
    }

    @Override
    public void setAdPrivacyListener(AdDownloadWindowListener listener) {
        downloadWindowListener = listener;
    }

    @Override
    public View renderShakeView(int width, int height, AdShakeViewListener listener) {
        View view = Placeholder.view(context, "摇一摇", 0xFF5E35B1);
        view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                listener.onDismiss();
            }
        });
        return view;
    }

    @Override
    public void setAdDislikeListener(AdDislikeListener listener) {
        // Only stored: no dislike window ever shows here, so this listener is never called, unlike
        // in the Baidu SDK.
        dislikeListener = listener;
    }

    /** Told of the video of an XNativeView that shows this ad. */
    public void setFeedPortraitListener(IFeedPortraitListener listener) {
        portraitListener = listener;
    }

    public void biddingSuccess(LinkedHashMap<String, Object> info, BiddingListener listener) {
        listener.onBiddingResult(true, "", null);
    }

    public void biddingFail(LinkedHashMap<String, Object> info, BiddingListener listener) {
        listener.onBiddingResult(true, "", null);
    }
}
