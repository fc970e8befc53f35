/*
 * Relays native ad events to the owning NativeAd: exposure goes to its callback as event 60009
 * when one is set, clicks go to its onClicked, and status changes and errors are ignored.
 */
package ad.listener;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;

public final class NativeAdEventListener implements NativeADEventListener {

    public final NativeAd nativeAd;

    public NativeAdEventListener(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public void onADExposed() {
        OauthUtils.logThreadContent("onADExposed");
        if (nativeAd.callback != null) {
            SparseArray<Object> array = new SparseArray<>();
            // stores the event id and the expected result type in the array
            mediation.CallArrays.putCall(60009, array, -99999987, -99999985, Void.class);
            nativeAd.callback.apply(array);
        }
    }

    @Override
    public void onADStatusChanged() {

    }

    @Override
    public void onADError(AdError adError) {

    }

    @Override
    public void onADClicked() {
        OauthUtils.logThreadContent("onADClicked");
        // Unlike exposure, a click is handed to the ad itself rather than built into a callback
        // array here.
        nativeAd.onClicked();
    }
}
