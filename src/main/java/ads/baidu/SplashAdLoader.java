/*
 * Loads a Baidu native feed response and wraps the first one in an AdController, using the delay
 * from closeAfterMs, which subclasses override. Native failures and no-ad results both report the
 * SDK's code and message.
 */
package ads.baidu;

import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;

import java.util.Collections;
import java.util.List;

import app.baidu.adapter.BaiduAdBridge;
import config.AdDataHolder;

/** Baidu's splash loader (20001): a native ad shown in the splash container, closing after 3 s. */
public class SplashAdLoader extends BaiduAdBridge {

    /**
     * The delay in milliseconds before a shown ad sends its close; InterstitialAdLoader returns 0
     * to turn the auto-close off.
     */
    protected long closeAfterMs() {
        return 3000;
    }

    @Override
    public void loadAd(Context context, AdDataHolder holder) {
        new BaiduNativeManager(context, holder.getPlacementId()).loadFeedAd(
                BaiduAdHelper.buildRequestParameters(holder), new BaiduNativeManager.FeedAdListener() {
                    @Override
                    public void onNativeLoad(List<NativeResponse> list) {
                        // A null or empty list is reported as failure 80001 instead of a load.
                        if (list == null || list.isEmpty()) {
                            reportFailure(80001, "load成功，但list为空");
                            return;
                        }
                        // closeAfterMs is read when the ad is built, so a subclass's value
                        // applies.
                        reportObjects(Collections.singletonList(
                                new AdController(SplashAdLoader.this, callback, list.get(0), closeAfterMs())));
                    }

                    @Override
                    public void onNativeFail(int code, String message, NativeResponse response) {
                        reportFailure(code, message);
                    }

                    @Override
                    public void onNoAd(int code, String message, NativeResponse response) {
                        reportFailure(code, message);
                    }

                    // Landing-page and video download events are accepted but not reported.
                    @Override
                    public void onLpClosed() {
                    }

                    @Override
                    public void onVideoDownloadSuccess() {
                    }

                    @Override
                    public void onVideoDownloadFailed() {
                    }
                });
    }
}
