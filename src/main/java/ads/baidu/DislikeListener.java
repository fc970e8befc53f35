/*
 * Forwards a dislike choice from a native ad's dislike window to the owning NativeAd's callback;
 * window show and close events are ignored.
 */
package ads.baidu;

import android.util.SparseArray;

import com.baidu.mobads.sdk.api.NativeResponse;

/**
 不喜欢页面
 */
public final class DislikeListener implements NativeResponse.AdDislikeListener {

    public final FeedAdLoader.NativeAd adHolder;

    public DislikeListener(FeedAdLoader.NativeAd holder) {
        this.adHolder = holder;
    }

    @Override
    public void onDislikeWindowShow() {

    }

    @Override
    public void onDislikeItemClick(String reason) {
        // Sends a freshly built call array, not the reason string; with no callback set, nothing
        // happens.
        if (adHolder.callback != null){
            SparseArray array = new SparseArray();
            mediation.CallArrays.putCall(1014, array, -99999987, -99999985, Void.class);
            adHolder.callback.apply(array);
        }
    }

    @Override
    public void onDislikeWindowClose() {

    }
}
