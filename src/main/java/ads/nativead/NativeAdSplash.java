/*
 * Loads a Sigmob splash ad and hands it to the host as a BiddingBridge. startLoad creates a
 * SplashAd, which passes itself as listener to the SDK constructor and calls loadAd. On success it
 * offers itself through loader.notifyList; on failure, loader.reportFailure gets the SDK's code
 * and message. Unlike interstitial and reward, its show returns a view for the host to place, and
 * show, click and close map to 8113, 8130 and 1014.
 */
package ads.nativead;

import android.content.Context;
import android.util.SparseArray;
import android.widget.FrameLayout;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAdRequest;
import com.sigmob.windad.Splash.WindSplashAD;
import com.sigmob.windad.Splash.WindSplashADListener;

import java.util.Collections;

import bridge.BiddingBridge;
import config.AdDataHolder;
import convert.ValueCaster;

/**
 * Sigmob's splash loader (20006): the ad is shown in a container that the host places; it reports
 * show, click, and its close when its countdown ends.
 */
public final class NativeAdSplash extends NativeAdBase {

    @Override
    public void startLoad(Context context, AdDataHolder holder) {
        new SplashAd(this).load(holder);
    }

    /** A loaded splash ad; it is its own SDK listener. */
    public static final class SplashAd extends BiddingBridge implements WindSplashADListener {
        private final NativeAdSplash loader;
        private WindSplashAD ad;

        SplashAd(NativeAdSplash loader) {
            super(loader, loader.function);
            this.loader = loader;
        }

        void load(AdDataHolder holder) {
            // The listener goes in through the constructor here, not through a setter.
            ad = new WindSplashAD(new WindAdRequest(holder.getPlacementId(), holder.getUserId(), null), this);
            ad.loadAd();
        }

        @Override
        public void startLoad(Context context, AdDataHolder holder) {
        }

        @Override
        public Object applyFunction(int code, SparseArray params, Class type) {
            // Any code other than CODE_SHOW returns null.
            if (code != CODE_SHOW) {
                return null;
            }
            // A fresh FrameLayout for each show, built on the key-8009 value cast to a Context;
            // the SDK renders into it.
            FrameLayout container = new FrameLayout(ValueCaster.cast(params.get(8009), Context.class, null));
            ad.show(container);
            // The host must add the returned container to its layout for the splash to appear.
            return container;
        }

        @Override
        public void onSplashAdLoadSuccess(String placementId) {
            loader.notifyList(Collections.singletonList(this));
        }

        @Override
        public void onSplashAdLoadFail(WindAdError error, String placementId) {
            loader.reportFailure(error.getErrorCode(), error.getMessage());
        }

        @Override
        public void onSplashAdShow(String placementId) {
            reportEvent(8113);
        }

        @Override
        public void onSplashAdClick(String placementId) {
            reportEvent(8130);
        }

        @Override
        public void onSplashAdClose(String placementId) {
            reportEvent(1014);
        }
    }
}
