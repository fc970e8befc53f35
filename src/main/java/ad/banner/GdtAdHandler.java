/*
 * Starts the GDT SDK with the config's app id. On success it stores the SDK manager in the static
 * handle, marks GdtAdManager initialized, pushes the config and signals readiness. On failure it
 * only reports, leaving handle as it was, and queryMap and updateConfig do nothing until handle is
 * set.
 */
package ad.banner;

import android.content.Context;

import com.qq.e.comm.managers.GDTAdSdk;

import java.util.Map;

import model.AdapterConfig;
import gdt.GdtAdManager;

/**
 * Speaks to the GDT SDK for the init: starts it, answers the map query and pushes config updates.
 * async means the SDK is called on the task runner's thread; handle is the SDK's manager once started,
 * the process's like the SDK, so a later init object answers through it too.
 */
public final class GdtAdHandler {
    public boolean async;
    public static Object handle;

    public void init(Context context, GdtAdManager manager, AdapterConfig config) {
        if (!GDTAdSdk.init(context, config.getAppId())) {
            manager.notifyInitFailure("gdt init fail");
            return;
        }
        handle = GDTAdSdk.getGDTAdManger();
        GdtAdManager.initialized = true;
        updateConfig(config);
        manager.notifyAdReady();
    }

    @SuppressWarnings("unchecked")
    public Map queryMap(Map extras) {
        // Returns null, not an empty map, while handle is unset.
        return handle == null ? null : ((GDTAdSdk.Manager) handle).getSDKInfo(extras);
    }

    /** Pushes the personalised-ads choice of the config's extras to the SDK. */
    public void updateConfig(AdapterConfig config) {
        if (handle == null) {
            return;
        }
        // Personalisation stays on unless extras holds Boolean TRUE under limit_personalized_ads;
        // a missing map or a string "true" keeps it on.
        Map extras = config.getExtras();
        ((GDTAdSdk.Manager) handle).setPersonalizedState(extras == null || !Boolean.TRUE.equals(extras.get("limit_personalized_ads")));
    }
}
