// Stand-in for the Baidu ad SDK (not served): no network ad; a plain placeholder ad that reports
// exposure when shown and a click when clicked, a reward video that plays to its end, and
// "no fill" for an empty slot id.
package com.baidu.mobads.sdk.api;

public final class AdSettings {
    private AdSettings() {
    }

    /** Starts the SDK for an app; an app without an id is refused. */
    public static boolean init(android.content.Context context, String appId, String appName) {
        return appId != null && !appId.isEmpty();
    }

    public static String getSDKVersion() {
        return "9.372";
    }
}
