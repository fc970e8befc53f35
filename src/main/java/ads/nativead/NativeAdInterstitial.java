/*
 * Loads a Sigmob interstitial and hands it to the host as a BiddingBridge. startLoad creates an
 * InterstitialAd, which builds the SDK ad, registers itself as its listener and calls loadAd. On
 * success it passes itself to loader.notifyList; on error, loader.reportFailure gets the SDK's
 * code and message. After that the host drives it through applyFunction, and the SDK's show, click
 * and close callbacks become reportEvent codes 8113, 8130 and 1014.
 */
package ads.nativead;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAdRequest;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAd;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAdListener;

import java.util.Collections;

import bridge.BiddingBridge;
import config.AdDataHolder;
import convert.ValueCaster;

/** Sigmob's interstitial loader (20003): the ad shows itself; it reports show, click and close. */
public final class NativeAdInterstitial extends NativeAdBase {

    @Override
    public void startLoad(Context context, AdDataHolder holder) {
        new InterstitialAd(this).load(holder);
    }

    /** A loaded interstitial; it is its own SDK listener. */
    public static final class InterstitialAd extends BiddingBridge implements WindNewInterstitialAdListener {
        private final NativeAdInterstitial loader;
        private WindNewInterstitialAd ad;

        /**
         * Shares the loader's function with BiddingBridge, and keeps the loader for the load
         * callbacks.
         */
        InterstitialAd(NativeAdInterstitial loader) {
            super(loader, loader.function);
            this.loader = loader;
        }

        /**
         * Must run before applyFunction, since ad stays null until this sets it.
         */
        void load(AdDataHolder holder) {
            ad = new WindNewInterstitialAd(new WindAdRequest(holder.getPlacementId(), holder.getUserId(), null));
            ad.setWindNewInterstitialAdListener(this);
            ad.loadAd();
        }

        /**
         * Does nothing: this object is the result of a load, and its own load runs through
         * load(holder).
         */
        @Override
        public void startLoad(Context context, AdDataHolder holder) {
        }

        @Override
        public Object applyFunction(int code, SparseArray params, Class type) {
            // Only CODE_SHOW acts, and it returns null because the SDK draws the interstitial
            // itself and there is no view for the host to place.
            if (code == CODE_SHOW) {
                // The value under key 8009 is cast to an Activity through ValueCaster before show.
                ad.show(ValueCaster.cast(params.get(8009), Activity.class, null));
            }
            return null;
        }

        @Override
        public void onInterstitialAdLoadSuccess(String placementId) {
            loader.notifyList(Collections.singletonList(this));
        }

        @Override
        public void onInterstitialAdLoadError(WindAdError error, String placementId) {
            loader.reportFailure(error.getErrorCode(), error.getMessage());
        }

        @Override
        public void onInterstitialAdShow(String placementId) {
            reportEvent(8113);
        }

        @Override
        public void onInterstitialAdClicked(String placementId) {
            reportEvent(8130);
        }

        @Override
        public void onInterstitialAdClosed(String placementId) {
            reportEvent(1014);
        }
    }
}
