/*
 * Runnable that destroys the native ad data held by a callback and then the unified ad held by
 * that callback's loader, skipping either one that is null.
 */
package ads.nativead;

import com.sigmob.windad.natives.WindNativeAdData;
import com.sigmob.windad.natives.WindNativeUnifiedAd;

public final class NativeAdDestroyTask implements Runnable {

    public final NativeAdLoader.AdCallback owner;

    public NativeAdDestroyTask(NativeAdLoader.AdCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        WindNativeAdData nativeAd = this.owner.adData;
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        // The loader is reached through the callback, so a single task releases both the per-ad
        // and the loader-level objects.
        WindNativeUnifiedAd nativeUnifiedAd = this.owner.loader.unifiedAd;
        if (nativeUnifiedAd != null) {
            nativeUnifiedAd.destroy();
        }
    }
}
