/*
 * Starts a GDT interstitial for the holder's placement. The context is cast to Activity, so it
 * must be one.
 */
package ads.gng;

import android.app.Activity;
import android.content.Context;

import ad.listener.InterstitialAd;
import app.ads.bridge.AdBridgeBase;
import config.AdDataHolder;

/** GDT's interstitial loader (20003). */
public final class InterstitialLoader extends AdBridgeBase {
    @SuppressWarnings("unchecked")
    @Override
    public void loadAd(Context context, AdDataHolder holder) {
        new InterstitialAd(this, callback).load((Activity) context, holder.getPlacementId());
    }
}
