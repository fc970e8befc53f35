/*
 * Receives a native unified ad's load result for any NativeAdBase loader. The first ad of the list
 * is wrapped, together with the unified ad, in a NativeAdSlot and passed to notifyList. An SDK
 * error, or a null or empty list, goes to reportFailure instead.
 */
package ads.nativead;

import android.content.Context;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.natives.WindNativeAdData;
import com.sigmob.windad.natives.WindNativeUnifiedAd;

import java.util.Collections;
import java.util.List;

/** A native load's results: the first ad as a NativeAdSlot, or the failure. */
public final class NativeAdLoadListener implements WindNativeUnifiedAd.WindNativeAdLoadListener {
    public final NativeAdBase loader;
    public final WindNativeUnifiedAd unifiedAd;

    /**
     * Reads the unified ad from the loader's nativeAd field, so that field must be set before this
     * constructor runs.
     */
    public NativeAdLoadListener(NativeAdLoader2 loader, Context context) {
        this(loader, loader.nativeAd);
    }

    public NativeAdLoadListener(NativeAdBase loader, WindNativeUnifiedAd unifiedAd) {
        this.loader = loader;
        this.unifiedAd = unifiedAd;
    }

    @Override
    public void onAdLoad(List<WindNativeAdData> ads, String placementId) {
        // A null or empty list is reported with code 80001 and never indexed.
        if (ads == null || ads.isEmpty()) {
            loader.reportFailure(80001, "load成功，但list为空");
            return;
        }
        // Only ads.get(0) is offered; any further ads in the list are dropped.
        loader.notifyList(Collections.singletonList(new NativeAdSlot(loader, unifiedAd, ads.get(0))));
    }

    @Override
    public void onAdError(WindAdError error, String placementId) {
        loader.reportFailure(error.getErrorCode(), error.getMessage());
    }
}
