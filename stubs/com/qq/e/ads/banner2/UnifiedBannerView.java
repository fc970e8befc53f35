// Stand-in for the GDT ad SDK (not served): no network ad; a plain placeholder ad that reports
// exposure when shown and a click when clicked, a video that plays to its end with its reward,
// "no fill" for an empty slot id, and the eCPM and win notice that the adapter asks for.
package com.qq.e.ads.banner2;

import adstub.Placeholder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends FrameLayout {
    private final String posId;
    private final UnifiedBannerADListener listener;
    private boolean loaded;
    /** The price of the last win notice; -1 before one. */
    public int winPrice = -1;

    public UnifiedBannerView(Context context, String posId, UnifiedBannerADListener listener) {
        super(context);
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (posId == null || posId.isEmpty()) {
                listener.onNoAD(new AdError(5004, "no fill"));
                return;
            }
            loaded = true;
            addView(Placeholder.view(getContext(), "广点通广告 " + posId, 0xFF00897B));
            Placeholder.onShownAndClicked(this, listener::onADExposure, listener::onADClicked);
            listener.onADReceive();
        });
    }

    /**
     * Gives a fixed 120 once loaded, for every slot; in GDT the eCPM comes with each served ad.
     */
    public int getECPM() {
        return loaded ? 120 : -1;
    }

    public String getECPMLevel() {
        return loaded ? "A" : "";
    }

    public boolean isValid() {
        return loaded;
    }

    /**
     * Only records the price; GDT reports the win to its server.
     */
    public void sendWinNotification(int price) {
        winPrice = price;
    }
}
