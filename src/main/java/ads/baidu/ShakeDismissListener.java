/*
 * Reports the dismissal of a shake view to the AdController's callback as a SparseArray message,
 * and does so only when a callback is set.
 */
package ads.baidu;

import android.util.SparseArray;

import com.baidu.mobads.sdk.api.NativeResponse;

public final class ShakeDismissListener implements NativeResponse.AdShakeViewListener {
    public final AdController host;

    public ShakeDismissListener(final AdController host) {
        super();
        this.host = host;
    }

    public final void onDismiss() {
        // Any failure while building or delivering the message is printed and swallowed, so
        // onDismiss itself never throws.
        try {
            if (this.host.callback != null) {
                final SparseArray sparseArray = new SparseArray();
                sparseArray.put(-99999987, 8197);
                sparseArray.put(-99999985, Void.class);
                this.host.callback.apply(sparseArray);
            }
        }
        catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
