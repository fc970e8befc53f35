package ads.baidu;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XAdNativeResponse;

import java.util.function.Function;

import app.baidu.adapter.BaiduAdBridge;
import config.AdDataHolder;
import convert.ValueCaster;

/** A loaded feed ad: shown as a view of its response, reporting exposure, clicks and video events. */
public class AdHolder extends BaiduAdBridge {
    /** Pauses and resumes the ad's video. */
    public interface VideoController {
        void pause();

        void resume();
    }

    public final NativeResponse response;
    public VideoController videoController;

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
        View view = AdController.adView(ValueCaster.cast(objects.get(8009), Context.class, null), response.getTitle());
        response.registerViewForInteraction(view, new InteractionListener(this));
        if (response instanceof XAdNativeResponse) {
            ((XAdNativeResponse) response).setFeedPortraitListener(new PortraitVideoListener(this));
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
