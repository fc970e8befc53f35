// Stand-in for the Kuaishou ad SDK (not served): no network ad; a plain placeholder feed ad that
// reports exposure when shown and a click when clicked, and "no fill" for an empty slot id.
package com.kwad.sdk.api;

import android.content.Context;

public final class KsAdSDK {
    private static boolean started;
    private static boolean personalRecommend = true;

    private KsAdSDK() {
    }

    /** Starts the SDK for an app; an app without an id is refused. */
    public static boolean init(Context context, String appId) {
        started = appId != null && !appId.isEmpty();
        return started;
    }

    public static String getSDKVersion() {
        return "3.3.69";
    }

    public static KsLoadManager getLoadManager() {
        return started ? new KsLoadManager() : null;
    }

    /**
     * The flag is only stored and read back; no ad depends on it here.
     */
    public static void setPersonalRecommend(boolean on) {
        personalRecommend = on;
    }

    public static boolean isPersonalRecommend() {
        return personalRecommend;
    }
}
