/*
 * Hides the sticker overlay when its shake view is dismissed, by finding the FrameLayout tagged
 * with the controller's stickerTag inside the container.
 */
package ads.baidu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.NativeResponse;

import ad.listener.OauthUtils;

public final class StickerShakeListener implements NativeResponse.AdShakeViewListener {
    public final ViewGroup container;
    public final AdController host;

    public StickerShakeListener(final AdController host, final ViewGroup container) {
        super();
        this.host = host;
        this.container = container;
    }

    public final void onDismiss() {
        OauthUtils.logTagError("Tme", "stickerLayout onDismiss()");
        final FrameLayout frameLayout = this.container.findViewWithTag(this.host.stickerTag);
        // A missing tagged view is tolerated, and unlike the e-commerce listener, no dismissal
        // flag is recorded.
        if (frameLayout != null) {
            frameLayout.setVisibility(View.GONE);
        }
    }
}
