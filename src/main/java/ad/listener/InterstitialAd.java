/*
 * Owns one GDT interstitial and acts as its load listener. load creates and starts the ad, the SDK
 * callbacks are forwarded either to the loader or to the host callback, and the show code displays
 * the ad. load must run before any show, because ad is assigned only there.
 */
package ad.listener;

import android.app.Activity;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import java.util.Collections;
import java.util.function.Function;

import ads.bridge.AdBridgeHandler;
import app.ads.bridge.AdBridgeBase;
import mediation.ValueSetUtils;

/** A GDT interstitial video: shows itself; reports exposure, clicks, the video's end, the reward and its close. */
public final class InterstitialAd extends AdBridgeHandler implements UnifiedInterstitialADListener {
    private UnifiedInterstitialAD ad;

    public InterstitialAd(AdBridgeBase loader, Function<SparseArray<Object>, Object> callback) {
        super(loader, callback);
    }

    public void load(Activity activity, String posId) {
        ad = new UnifiedInterstitialAD(activity, posId, this);
        // The same InterstitialMediaListener instance is registered for both media and reward
        // events, and both are set before loadAD starts the request.
        InterstitialMediaListener media = new InterstitialMediaListener(this);
        ad.setMediaListener(media);
        ad.setRewardListener(media);
        ad.loadAD();
    }

    @Override
    public <T> T applyFunction(int code, SparseArray<Object> params, Class<T> type) {
        if (code == CODE_SHOW) {
            ad.show();
        }
        return null;
    }

    @Override
    public Object call(int code, ValueSet values, Class type) {
        return applyFunction(code, ValueSetUtils.toSparseArray(values), type);
    }

    @Override
    public void onADReceive() {
        // This object itself is sent as the single loaded ad, so the host later shows it through
        // applyFunction.
        manager.sendObjectList(Collections.singletonList(this));
    }

    @Override
    public void onNoAD(AdError error) {
        manager.reportError(error.getErrorCode(), error.getErrorMsg());
    }

    @Override
    public void onADExposure() {
        notifyShow();
    }

    @Override
    public void onADClicked() {
        notifyClick();
    }

    @Override
    public void onADClosed() {
        SparseArray<Object> array = new SparseArray<>();
        // The close is sent as a call array for code 1014 with no extra values.
        mediation.CallArrays.putCall(1014, array, -99999987, -99999985, Void.class);
        callback.apply(array);
    }
}
