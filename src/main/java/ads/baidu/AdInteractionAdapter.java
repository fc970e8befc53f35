/*
 * Bridges a Baidu native ad's interaction callbacks to an AdController: exposure becomes
 * notifyShow and a click becomes notifyClick. The reward, exposure-failure, status-change and
 * union-click callbacks do nothing.
 */
package ads.baidu;

import com.baidu.mobads.sdk.api.NativeResponse;

public final class AdInteractionAdapter implements NativeResponse.AdInteractionListener {
    public final AdController host;

    public AdInteractionAdapter(final AdController host) {
        super();
        this.host = host;
    }

    public final void adActReward(final int code) {
    }

    public final void adActRewardSuccess() {
    }

    /**
     * Exposure is the point at which the controller reports the ad as shown.
     */
    public final void onADExposed() {
        this.host.notifyShow();
    }

    public final void onADExposureFailed(final int errorCode) {
    }

    public final void onADStatusChanged() {
    }

    public final void onAdClick() {
        this.host.notifyClick();
    }

    public final void onAdUnionClick() {
    }
}
