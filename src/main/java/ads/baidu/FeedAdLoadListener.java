/*
 * Receives feed-ad load results from the SDK's native manager and reports them to the FeedAdLoader
 * it was built with. Both failure callbacks pass the code and message to fail. A successful load
 * wraps the first response in a NativeAd bound to that loader and submits it with the loader's
 * video controller. The context field is stored but not read here, and landing-page and
 * video-download events are ignored.
 */
package ads.baidu;

import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.bytedance.JProtect;

import java.util.List;

/**
 信息流广告加载回调
 */
public final class FeedAdLoadListener implements BaiduNativeManager.FeedAdListener {

    public final FeedAdLoader adLoader;

    /**
     当前context
     */
    public final Context context;

    public FeedAdLoadListener(FeedAdLoader adLoader, Context context) {
        this.adLoader = adLoader;
        this.context = context;
    }

    /**
     广告加载失败
     */
    @Override
    @JProtect
    public void onNativeFail(int code, String message, NativeResponse nativeResponse) {
        adLoader.fail(code, message);
    }

    /**
     广告加载失败，没有广告
     */
    @Override
    @JProtect
    public void onNoAd(int code, String message, NativeResponse nativeResponse) {
        // Handled like onNativeFail; neither uses the response argument.
        adLoader.fail(code, message);
    }

    /**
     广告加载成功，提交第一条广告
     */
    @Override
    @JProtect
    public void onNativeLoad(List<NativeResponse> list) {
        // Only the first response is used and the rest are dropped; a null or empty list is
        // reported as failure 80001, so the loader still gets a result.
        if (list != null && list.size() > 0){
            // The first element must be an XAdNativeResponse for this cast to succeed.
            FeedAdLoader.NativeAd nativeAd = adLoader.new NativeAd((XAdNativeResponse)list.get(0));
            adLoader.submit(nativeAd, adLoader.videoController);
        } else {
            adLoader.fail(80001, "load成功，但list为空");
        }
    }

    @Override
    public void onLpClosed() {
    }

    @Override
    public void onVideoDownloadSuccess() {
    }

    @Override
    public void onVideoDownloadFailed() {
    }
}
