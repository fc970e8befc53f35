/*
 * Relays interstitial video and reward events from the ad SDK to the owning InterstitialAd's
 * callback. Each relayed event fills a new SparseArray with an event id, a Void result type and
 * any payload, and is skipped when the callback is null; the other video hooks do nothing.
 */
package ad.listener;

import android.util.SparseArray;

import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.listeners.ADRewardListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public final class InterstitialMediaListener implements UnifiedInterstitialMediaListener, ADRewardListener {

    public final InterstitialAd interstitialAd;

    public InterstitialMediaListener(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    /**
     * 视频素材下载完成
     */
    public void onVideoReady(long l) {
    }

    /**
     * 视频播放页展示
     */
    public void onVideoPageOpen() {
    }

    /**
     * 视频播放开始
     */
    public void onVideoStart() {
    }

    /**
     * 视频播放暂停
     */
    public void onVideoPause() {
    }

    /**
     * 视频播放完成
     */
    public void onVideoComplete() {
        OauthUtils.logThreadContent("onVideoComplete");
        if (interstitialAd.callback != null) {
            SparseArray<Object> array = new SparseArray<>();
            // Event 60005 signals completion and carries no payload.
            mediation.CallArrays.putCall(60005, array, -99999987, -99999985, Void.class);
            interstitialAd.callback.apply(array);
        }
    }

    /**
     * 视频播放错误
     */
    public void onVideoError(AdError adError) {
        OauthUtils.logThreadContent("onVideoError adError = " + adError);
        if (interstitialAd.callback != null) {
            SparseArray<Object> array = new SparseArray<>();
            // Sets event 60010 and its result type directly, then wraps the error in an
            // AdErrorBridge under 50006 so the receiver can query its code and message.
            array.put(-99999987, 60010);
            array.put(-99999985, Void.class);
            array.put(50006, new AdErrorBridge(adError));
            interstitialAd.callback.apply(array);
        }
    }

    /**
     * 视频播放页关闭
     */
    public void onVideoPageClose() {
    }

    public void onVideoInit() {
    }

    public void onVideoLoading() {
    }

    public void onReward(Map map) {
        if (interstitialAd.callback != null) {
            SparseArray<Object> array = new SparseArray<>();
            mediation.CallArrays.putCall(60007, array, -99999987, -99999985, Void.class);
            // The reward map is passed on unchanged under 50010 with event 60007.
            array.put(50010, map);
            interstitialAd.callback.apply(array);
        }
    }
}
