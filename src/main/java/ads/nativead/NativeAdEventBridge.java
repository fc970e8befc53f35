package ads.nativead;

import android.util.SparseArray;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.natives.NativeADEventListener;

/**
 * Passes only click and exposure events on to the slot's callback; detail show, detail dismiss and
 * errors are ignored.
 */
public final class NativeAdEventBridge implements NativeADEventListener {
    public final NativeAdSlot adHolder;

    @Override
    public final void onAdClicked() {
        // With no callback set the event is dropped, not queued for later.
        if (adHolder.callback != null) {
            SparseArray<Object> arg = new SparseArray<>();
            // Fills the request with the click event code and the expected result type
            mediation.CallArrays.putCall(8130, arg, -99999987, -99999985, Void.class);
            adHolder.callback.apply(arg);
        }
    }

    @Override
    public final void onAdDetailDismiss() {
    }

    @Override
    public final void onAdDetailShow() {
    }

    @Override
    public final void onAdError(WindAdError error) {
    }

    @Override
    public final void onAdExposed() {
        if (adHolder.callback != null) {
            SparseArray<Object> arg = new SparseArray<>();
            // Fills the request with the exposure event code and the expected result type
            mediation.CallArrays.putCall(8113, arg, -99999987, -99999985, Void.class);
            // Whatever apply returns is discarded, matching the Void result type requested.
            adHolder.callback.apply(arg);
        }
    }

    public NativeAdEventBridge(NativeAdSlot adHolder) {
        this.adHolder = adHolder;
    }
}
