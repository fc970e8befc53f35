package adapter;

import android.content.Context;

import com.kwad.sdk.api.KsAdSDK;

import adsdk.DefaultAdSdkBridge;
import model.AdapterConfig;

/** Speaks to the Kuaishou SDK for the init; runOnWorker moves the calls to the task runner. */
public final class SdkAdapter {
    public boolean runOnWorker;
    private AdapterConfig config;

    public void init(Context context, DefaultAdSdkBridge bridge, AdapterConfig config) {
        this.config = config;
        if (!KsAdSDK.init(context, config.getAppId())) {
            bridge.reportError("ks init fail");
            return;
        }
        DefaultAdSdkBridge.initialized = true;
        applyConfig();
        bridge.notifyShown();
    }

    /** Pushes the personal-ads choice of the privacy values to the SDK. */
    public void applyConfig() {
        if (config != null) {
            KsAdSDK.setPersonalRecommend(!config.isPersonalAdsLimited());
        }
    }
}
