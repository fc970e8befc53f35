/*
 * Relays exposure and click events from the ad SDK to the callback's function, each as a fresh
 * SparseArray filled by mediation.CallArrays.putCall, with code 1008 for exposure and 1009 for
 * click. Detail show, detail dismiss and error notifications do nothing, so errors are not passed
 * on through this listener.
 */
package ads.nativead;

import android.util.SparseArray;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.natives.NativeADEventListener;

public final class NativeAdEventListener implements NativeADEventListener {
    public final NativeAdLoader.AdCallback callback;

    public NativeAdEventListener(NativeAdLoader.AdCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onAdExposed() {
        // When the callback has no function set, the event is dropped and no map is built.
        if (this.callback.function != null) {
            SparseArray<Object> map = new SparseArray<>();
            mediation.CallArrays.putCall(1008, map, -99999987, -99999985, Void.class);
            this.callback.function.apply(map);
        }
    }

    @Override
    public final void onAdClicked() {
        if (this.callback.function != null) {
            SparseArray<Object> map = new SparseArray<>();
            mediation.CallArrays.putCall(1009, map, -99999987, -99999985, Void.class);
            this.callback.function.apply(map);
        }
    }

    @Override
    public final void onAdDetailShow() {

    }

    @Override
    public final void onAdDetailDismiss() {

    }

    @Override
    public final void onAdError(WindAdError windAdError) {

    }
}
