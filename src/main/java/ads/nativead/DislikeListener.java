/*
 * Forwards the ad SDK's dislike selection to the callback's function as a new SparseArray filled
 * by mediation.CallArrays.putCall with code 1014, ignoring the chosen index, text and flag; show
 * and cancel notifications do nothing.
 */
package ads.nativead;

import android.util.SparseArray;

import com.sigmob.windad.natives.WindNativeAdData;

public final class DislikeListener implements WindNativeAdData.DislikeInteractionCallback {

    public final NativeAdLoader.AdCallback callback;

    public DislikeListener(NativeAdLoader.AdCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onShow() {

    }

    @Override
    public final void onSelected(int i, String s, boolean b) {
        // When the callback has no function set, the selection is dropped and no map is built.
        if (this.callback.function != null) {
            SparseArray<Object> map = new SparseArray<>();
            mediation.CallArrays.putCall(1014, map, -99999987, -99999985, Void.class);
            this.callback.function.apply(map);
        }
    }

    @Override
    public final void onCancel() {

    }
}
