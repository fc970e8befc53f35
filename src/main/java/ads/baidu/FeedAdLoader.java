/*
 * Loads one Baidu feed ad. loadAd creates a fresh XNativeView and starts the request with a
 * FeedAdLoadListener that holds this loader and the context. fail and submit are how the outcome
 * is reported. submit gives the ad its video view, reports the price, then reports the ad.
 */
package ads.baidu;

import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;

import java.util.Collections;

import app.baidu.adapter.BaiduAdBridge;
import config.AdDataHolder;

/**
 * Baidu's native (feed) loader (20006): loads the slot's feed ad and reports it with its price;
 * videoController is the video view of the ad it loads.
 */
public class FeedAdLoader extends BaiduAdBridge {
    public XNativeView videoController;

    @Override
    public void loadAd(Context context, AdDataHolder holder) {
        // A new video view is created for each load, and the NativeAd built in that load binds its
        // response to this view in its constructor.
        videoController = new XNativeView(context);
        new BaiduNativeManager(context, holder.getPlacementId())
                .loadFeedAd(BaiduAdHelper.buildRequestParameters(holder), new FeedAdLoadListener(this, context));
    }

    public void fail(int code, String message) {
        reportFailure(code, message);
    }

    public void submit(NativeAd ad, XNativeView controller) {
        ad.videoController = controller;
        try {
            // The ECPM level string is parsed as the price; for example, "120" reports 120.0. A
            // non-numeric level is reported as an error instead, and the ad is reported in either
            // case.
            reportPrice(Double.parseDouble(ad.response.getECPMLevel()));
        } catch (NumberFormatException e) {
            reportError(ad.response.getECPMLevel());
        }
        reportObjects(Collections.singletonList(ad));
    }

    /** The loaded feed ad; a dislike closes it (1014). */
    public final class NativeAd extends AdHolder {
        public NativeAd(XAdNativeResponse response) {
            super(FeedAdLoader.this, FeedAdLoader.this.callback, response);
            FeedAdLoader.this.videoController.setNativeItem(response);
            response.setAdDislikeListener(new DislikeListener(this));
        }
    }
}
