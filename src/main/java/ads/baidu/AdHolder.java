/*
 * Shows one Baidu feed response. dispatchFunction reuses AdController's title column and registers
 * the interaction and download-window listeners. For XAdNativeResponse only, it also registers a
 * portrait-video listener, then appends the video view when one was set. The on* methods pass each
 * event to the matching notify or report call of the base bridge.
 */
package ads.baidu;

import android.content.Context;
import android.util.SparseArray;
import android.widget.LinearLayout;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;

import java.util.function.Function;

import app.baidu.adapter.BaiduAdBridge;
import config.AdDataHolder;
import convert.ValueCaster;

/**
 * A loaded feed ad: shown as a view of its response with its video below, reporting exposure,
 * clicks and video events; its download window pauses the video while it is open.
 */
public class AdHolder extends BaiduAdBridge {
    public final NativeResponse response;
    public XNativeView videoController;

    public AdHolder(BaiduAdBridge loader, Function callback, NativeResponse response) {
        super(loader, callback);
        this.response = response;
    }

    @Override
    public void loadAd(Context context, AdDataHolder holder) {
    }

    @Override
    public Object dispatchFunction(int code, SparseArray objects, Class type) {
        if (code != CODE_SHOW) {
            return null;
        }
        Context context = ValueCaster.cast(objects.get(8009), Context.class, null);
        LinearLayout view = AdController.adView(context, response.getTitle());
        response.registerViewForInteraction(view, new InteractionListener(this));
        response.setAdPrivacyListener(new DownloadWindowListener(this));
        // Only the XAdNativeResponse subtype offers the portrait listener, so plain responses skip
        // it.
        if (response instanceof XAdNativeResponse) {
            ((XAdNativeResponse) response).setFeedPortraitListener(new PortraitVideoListener(this));
        }
        // videoController is assigned from outside, by FeedAdLoader.submit. While it is null the
        // ad shows only its title; otherwise render is called after the view has been added.
        if (videoController != null) {
            view.addView(videoController);
            videoController.render();
        }
        return view;
    }

    public void onExposed() {
        notifyShow();
    }

    public void onClick() {
        notifyClick();
    }

    public void onVideoResumed() {
        notifyVideoResume();
    }

    public void onVideoPaused() {
        notifyVideoPause();
    }

    public void onVideoRenderStart() {
        notifyVideoStart();
    }

    public void onVideoError(int code, String message) {
        reportErrorCode(code, message);
    }

    public void onVideoCompleted() {
        notifyVideoComplete();
    }
}
