/*
 * When the e-commerce shake view is dismissed, records that on the shared AdController and hides
 * the matching overlay inside the given container.
 */
package ads.baidu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.NativeResponse;

import ad.listener.OauthUtils;

public final class ECommerceShakeListener implements NativeResponse.AdShakeViewListener {
    public final ViewGroup container;
    public final AdController host;

    public ECommerceShakeListener(final AdController host, final ViewGroup container) {
        super();
        this.host = host;
        this.container = container;
    }

    public final void onDismiss() {
        OauthUtils.logTagError("Tme", "ECommerceFloatView onDismiss()");
        // The flag is set before the lookup, so it holds even when no tagged view is found.
        this.host.ecommerceDismissed = true;
        final FrameLayout frameLayout = this.container.findViewWithTag(this.host.ecommerceTag);
        if (frameLayout != null) {
            frameLayout.setVisibility(View.GONE);
        }
    }
}
