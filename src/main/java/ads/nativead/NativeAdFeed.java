/*
 * Starts one Sigmob native unified-ad load. The request carries the holder's placement id, user id
 * and ad count. A NativeAdLoadListener turns the SDK's answer into a NativeAdSlot or a failure
 * report.
 */
package ads.nativead;

import android.content.Context;

import com.sigmob.windad.natives.WindNativeAdRequest;
import com.sigmob.windad.natives.WindNativeUnifiedAd;

import config.AdDataHolder;

/** Sigmob's native feed loader (20004): a plain load of one native ad, shown as a NativeAdSlot. */
public final class NativeAdFeed extends NativeAdBase {

    @Override
    public void startLoad(Context context, AdDataHolder holder) {
        WindNativeUnifiedAd nativeAd = new WindNativeUnifiedAd(new WindNativeAdRequest(holder.getPlacementId(),
                holder.getUserId(), holder.getAdCount(), null));
        // The listener keeps nativeAd so that the slot it builds can destroy it later.
        nativeAd.setNativeAdLoadListener(new NativeAdLoadListener(this, nativeAd));
        nativeAd.loadAd();
    }
}
