// Stand-in for the Baidu ad SDK (not served): no network ad; a plain placeholder ad that reports
// exposure when shown and a click when clicked, a reward video that plays to its end, and
// "no fill" for an empty slot id.
package com.baidu.mobads.sdk.api;


import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

public class BaiduNativeManager {
    private final Context context;
    private final String placeId;

    public BaiduNativeManager(Context context, String placeId) {
        this.context = context;
        this.placeId = placeId;
    }

    /**
     * Unlike the real SDK's loadFeedAd, which requests ads from its servers, this stub ignores
     * params and posts one placeholder response, or no fill for an empty place id.
     */
    public void loadFeedAd(RequestParameters params, FeedAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placeId == null || placeId.isEmpty()) {
                listener.onNoAd(40001, "no fill", null);
            } else {
                listener.onNativeLoad(Collections.singletonList(new XAdNativeResponse(context, placeId)));
            }
        });
    }

    public void loadExpressAd(RequestParameters params, ExpressAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placeId == null || placeId.isEmpty()) {
                listener.onNoAd(40001, "no fill");
            } else {
                listener.onNativeLoad(Collections.singletonList(new ExpressResponse(context, placeId)));
            }
        });
    }

    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> list);

        void onNativeFail(int code, String message, NativeResponse response);

        void onNoAd(int code, String message, NativeResponse response);

        void onLpClosed();

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();
    }

    public interface ExpressAdListener {
        void onNativeLoad(List<ExpressResponse> list);

        void onNoAd(int code, String message);
    }
}
