/*
 * Starts a Sigmob native ad load for one placement, choosing between a token load and a plain
 * load. It builds the request from the stored config, attaches a load listener bound to this
 * loader and the application context, and asks the host function whether to bid. If the function
 * is absent or answers null, a plain load is used.
 */
package ads.nativead;

import android.content.Context;
import android.util.SparseArray;

import com.sigmob.windad.natives.WindNativeAdRequest;
import com.sigmob.windad.natives.WindNativeUnifiedAd;

import config.AdDataHolder;

public final class NativeAdLoader2 extends NativeAdBase {
    public AdDataHolder adConfig;
    public WindNativeUnifiedAd nativeAd;

    @Override
    public final void startLoad(Context context, AdDataHolder adConfig) {
        this.adConfig = adConfig;
        Context appContext = context.getApplicationContext();
        WindNativeAdRequest nativeAdRequest = new WindNativeAdRequest(this.adConfig.getPlacementId(),
                this.adConfig.getUserId(),
                this.adConfig.getAdCount(), null);
        nativeAd = new WindNativeUnifiedAd(nativeAdRequest);
        // The listener is set before either loadAd call, so results of the load reach it.
        nativeAd.setNativeAdLoadListener(new NativeAdLoadListener(this, appContext));
        boolean biddingLoad = false;
        if (function != null) {
            SparseArray<Object> arg = new SparseArray<>();
            // Asks the host whether the ad should be loaded with a bidding token
            mediation.CallArrays.putCall(8136, arg, -99999987, -99999985, Boolean.class);
            Boolean isBidding = (Boolean) function.apply(arg);
            // A null reply leaves biddingLoad false, so the plain load runs.
            if (isBidding != null) {
                biddingLoad = isBidding;
            }
        }
        if (biddingLoad) {
            String token = this.queryToken();
            nativeAd.loadAd(token);
        } else {
            nativeAd.loadAd();
        }
    }
}
