/*
 * Loads a Baidu reward video through the nested RewardAd, which is both the SDK listener and the
 * object handed to the host. Load success and failure go to the outer loader, while playback
 * events go to the host callback.
 */
package ads.baidu;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;

import com.baidu.mobads.sdk.api.RewardVideoAd;

import java.util.Collections;
import java.util.HashMap;

import app.baidu.adapter.BaiduAdBridge;
import config.AdDataHolder;
import convert.ValueCaster;

/**
 * Baidu's reward video loader (20004): the ad shows itself; it reports exposure, clicks, the
 * video's end, the reward (60007) and its close (1014).
 */
public class RewardVideoAdLoader extends BaiduAdBridge {

    @Override
    public void loadAd(Context context, AdDataHolder holder) {
        // Each load creates a new RewardAd, so every request gets its own SDK ad and listener.
        new RewardAd(this).load(holder.getPlacementId());
    }

    public static final class RewardAd extends BaiduAdBridge implements RewardVideoAd.RewardVideoAdListener {
        private final RewardVideoAdLoader loader;
        private RewardVideoAd ad;

        RewardAd(RewardVideoAdLoader loader) {
            super(loader, loader.callback);
            this.loader = loader;
        }

        void load(String placementId) {
            ad = new RewardVideoAd(placementId, this);
            ad.load();
        }

        @Override
        public void loadAd(Context context, AdDataHolder holder) {
        }

        @Override
        public Object dispatchFunction(int code, SparseArray objects, Class type) {
            if (code == CODE_SHOW) {
                // The SDK shows the video itself in the Activity under key 8009, and nothing is
                // returned.
                ad.show(ValueCaster.cast(objects.get(8009), Activity.class, null));
            }
            return null;
        }

        private void report(int code, int key, Object value) {
            // Sends the code with one extra value stored under key.
            SparseArray<Object> array = new SparseArray<>();
            mediation.CallArrays.putCall(code, array, -99999987, -99999985, Void.class);
            array.put(key, value);
            callback.apply(array);
        }

        @Override
        public void onAdLoaded() {
            // This object, not the loader, is reported as the loaded ad, so show calls arrive at
            // its dispatchFunction.
            loader.reportObjects(Collections.singletonList(this));
        }

        @Override
        public void onAdFailed(int code, String message) {
            loader.reportFailure(code, message);
        }

        @Override
        public void onAdShow() {
            notifyShow();
        }

        @Override
        public void onAdClick() {
            notifyClick();
        }

        @Override
        public void playCompletion() {
            notifyVideoComplete();
        }

        @Override
        public void onRewardVerify(boolean verified) {
            // An unverified reward sends nothing; a verified one sends 60007 with an empty map
            // under 50010.
            if (verified) {
                report(60007, 50010, new HashMap<String, Object>());
            }
        }

        @Override
        public void onAdClose(float playScale) {
            // The play scale is sent as a string under 8015 with code 1014; for example, 0.5f
            // becomes "0.5".
            report(1014, 8015, String.valueOf(playScale));
        }
    }
}
