/*
 * Starts the Kuaishou SDK with the config's app id and then applies the personal-ads choice. If
 * the SDK fails to start, it reports an error and stops before anything is marked initialized.
 */
package adapter;

import android.content.Context;

import com.kwad.sdk.api.KsAdSDK;

import adsdk.DefaultAdSdkBridge;
import model.AdapterConfig;

/**
 * Speaks to the Kuaishou SDK for its init bridge; runOnWorker moves the calls to the task runner.
 * The config is the bridge's, so a later init object applies its own.
 */
public final class SdkAdapter {
    public boolean runOnWorker;
    private final DefaultAdSdkBridge bridge;

    public SdkAdapter(DefaultAdSdkBridge bridge) {
        this.bridge = bridge;
    }

    public void init(Context context, DefaultAdSdkBridge bridge, AdapterConfig config) {
        if (!KsAdSDK.init(context, config.getAppId())) {
            bridge.reportError("ks init fail");
            return;
        }
        DefaultAdSdkBridge.initialized = true;
        // The flag is set before applyConfig and notifyShown, so both run with the SDK already
        // marked started.
        applyConfig();
        bridge.notifyShown();
    }

    /** Pushes the personal-ads choice of the privacy values to the SDK. */
    public void applyConfig() {
        // With no handler nothing is pushed. With one, personal recommendation is set to the
        // inverse of the limit flag.
        if (bridge.handler != null) {
            KsAdSDK.setPersonalRecommend(!bridge.handler.isPersonalAdsLimited());
        }
    }
}
