// Stand-in for the GDT ad SDK (not served): no network ad; a plain placeholder ad that reports
// exposure when shown and a click when clicked, a video that plays to its end with its reward,
// "no fill" for an empty slot id, and the eCPM and win notice that the adapter asks for.
package com.qq.e.comm.managers;

import android.content.Context;

import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.comm.managers.status.SDKStatus;

import java.util.HashMap;
import java.util.Map;

public final class GDTAdSdk {
    private static Manager manager;

    private GDTAdSdk() {
    }

    /** Starts the SDK for an app; an app without an id is refused. */
    public static boolean init(Context context, String appId) {
        if (appId == null || appId.isEmpty()) return false;
        manager = new Manager(appId);
        return true;
    }

    public static Manager getGDTAdManger() {
        return manager;
    }

    public static final class Manager {
        private final String appId;
        private boolean personalized = true;

        Manager(String appId) {
            this.appId = appId;
        }

        /** No app is waiting to be opened or installed here: answers 0 without showing a dialog. */
        public int showOpenOrInstallAppDialog(GDTAppDialogClickListener listener) {
            return 0;
        }

        public void setPersonalizedState(boolean on) {
            personalized = on;
        }

        /** The SDK's facts for the bidding request, with the asked extras. */
        public Map<String, Object> getSDKInfo(Map<String, Object> extras) {
            Map<String, Object> info = new HashMap<>();
            if (extras != null) info.putAll(extras);
            info.put("appId", appId);
            info.put("sdkVersion", SDKStatus.getIntegrationSDKVersion());
            info.put("personalized", personalized);
            return info;
        }
    }
}
