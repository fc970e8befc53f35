/*
 * Passes video playback events from a native ad's media to its NativeAdSlot. Errors go to
 * reportStatus with the SDK's code and message. Start, pause, resume and completion each build a
 * SparseArray through CallArrays.putCall and pass it to the slot's callback. Nothing is stored
 * here, so the slot's callback and status reporting decide what happens next.
 */
package ads.nativead;

import android.util.SparseArray;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.natives.WindNativeAdData;

public final class NativeVideoListener implements WindNativeAdData.NativeADMediaListener {

    public final NativeAdSlot adHolder;

    public NativeVideoListener(NativeAdSlot adHolder) {
        this.adHolder = adHolder;
    }

    /**
     * A video load produces no report to the slot.
     */
    @Override
    public void onVideoLoad() {

    }

    @Override
    public void onVideoError(WindAdError error) {
        // A null error is still reported, as a fixed fallback code with a descriptive message, so
        // the slot always hears about a failure.
        if (error != null) {
            adHolder.reportStatus(error.getErrorCode(), error.getMessage());
        } else {
            adHolder.reportStatus(80004, "error is null");
        }
    }

    @Override
    public void onVideoStart() {
        // With no callback set, the event is dropped and not queued, so a callback set later never
        // sees earlier events.
        if (adHolder.callback != null) {
            // Each event gets a fresh array; only putCall's first argument differs per event, so
            // those ids must stay distinct.
            SparseArray<Object> code = new SparseArray<>();
            mediation.CallArrays.putCall(8145, code, -99999987, -99999985, Void.class);
            adHolder.callback.apply(code);
        }
    }

    @Override
    public void onVideoPause() {
        if (adHolder.callback != null) {
            SparseArray<Object> code = new SparseArray<>();
            mediation.CallArrays.putCall(8146, code, -99999987, -99999985, Void.class);
            adHolder.callback.apply(code);
        }
    }

    @Override
    public void onVideoResume() {
        if (adHolder.callback != null) {
            SparseArray<Object> code = new SparseArray<>();
            mediation.CallArrays.putCall(8150, code, -99999987, -99999985, Void.class);
            adHolder.callback.apply(code);
        }
    }

    @Override
    public void onVideoCompleted() {
        // Completion follows the same pattern as the other events, differing only in its putCall
        // id.
        if (adHolder.callback != null) {
            SparseArray<Object> code = new SparseArray<>();
            mediation.CallArrays.putCall(8118, code, -99999987, -99999985, Void.class);
            adHolder.callback.apply(code);
        }
    }
}
