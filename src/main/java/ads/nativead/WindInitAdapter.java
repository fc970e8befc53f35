/*
 * Starts the Sigmob SDK through WindAds.sharedAds().startWithOptions. On success it sets the
 * process-wide static initialized flag and calls reportSelf. On failure it reports a message and
 * leaves the flag as it was.
 */
package ads.nativead;

import android.content.Context;

import com.sigmob.windad.WindAds;

import bridge.WindBridgeBase;
import model.AdapterConfig;

/** Sigmob's init (10000): the SDK is started once per process with the app's id and key. */
public class WindInitAdapter extends WindBridgeBase {
    public static boolean initialized;
    public AdapterConfig initConfig;
    public boolean adult = true;

    public void initSdk(Context context, String appId, String appKey) {
        if (!WindAds.sharedAds().startWithOptions(context, appId, appKey)) {
            reportMessage("sigmob init fail");
            return;
        }
        initialized = true;
        reportSelf();
    }
}
