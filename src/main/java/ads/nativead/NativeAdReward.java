/*
 * Loads a Sigmob reward video and hands it to the host as a BiddingBridge. startLoad creates a
 * RewardAd, which builds the SDK ad, registers itself as its listener and calls loadAd. On success
 * it passes itself to loader.notifyList; on error, loader.reportFailure gets the SDK's code and
 * message. The host then shows it through applyFunction, and the SDK's callbacks become
 * reportEvent codes.
 */
package ads.nativead;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAdRequest;
import com.sigmob.windad.rewardVideo.WindRewardInfo;
import com.sigmob.windad.rewardVideo.WindRewardVideoAd;
import com.sigmob.windad.rewardVideo.WindRewardVideoAdListener;

import java.util.Collections;

import bridge.BiddingBridge;
import config.AdDataHolder;
import convert.ValueCaster;

/**
 * Sigmob's reward video loader (20007): the ad shows itself; it reports show, click, its reward
 * (60007) once earned, and close.
 */
public final class NativeAdReward extends NativeAdBase {

    @Override
    public void startLoad(Context context, AdDataHolder holder) {
        new RewardAd(this).load(holder);
    }

    /** A loaded reward video; it is its own SDK listener. */
    public static final class RewardAd extends BiddingBridge implements WindRewardVideoAdListener {
        /**
         * Held so the load callbacks can reach notifyList and reportFailure.
         */
        private final NativeAdReward loader;
        private WindRewardVideoAd ad;

        RewardAd(NativeAdReward loader) {
            super(loader, loader.function);
            this.loader = loader;
        }

        /**
         * Must run before applyFunction, since ad stays null until this sets it.
         */
        void load(AdDataHolder holder) {
            ad = new WindRewardVideoAd(new WindAdRequest(holder.getPlacementId(), holder.getUserId(), null));
            ad.setWindRewardVideoAdListener(this);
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
            // Only CODE_SHOW acts, and it returns null because the SDK plays the video itself.
            if (code == CODE_SHOW) {
                // The value under key 8009 is cast to an Activity through ValueCaster before show.
                ad.show(ValueCaster.cast(params.get(8009), Activity.class, null));
            }
            return null;
        }

        @Override
        public void onRewardAdLoadSuccess(String placementId) {
            loader.notifyList(Collections.singletonList(this));
        }

        @Override
        public void onRewardAdLoadError(WindAdError error, String placementId) {
            loader.reportFailure(error.getErrorCode(), error.getMessage());
        }

        /**
         * Play start is what reports 8113, the same code the other formats send on show.
         */
        @Override
        public void onRewardAdPlayStart(String placementId) {
            reportEvent(8113);
        }

        @Override
        public void onRewardAdClicked(String placementId) {
            reportEvent(8130);
        }

        @Override
        public void onRewardAdRewarded(WindRewardInfo info, String placementId) {
            // 60007 is reported only when info.complete is true; a reward callback with complete
            // false reports nothing.
            if (info.complete) {
                reportEvent(60007);
            }
        }

        @Override
        public void onRewardAdClosed(String placementId) {
            // Close reports 1014 whether or not the reward was earned.
            reportEvent(1014);
        }
    }
}
