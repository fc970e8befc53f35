/*
 * Owns one SdkAdapter built with this bridge and returns it from getAdapter; initialized is a
 * static flag shared by every instance.
 */
package adsdk;

import adapter.SdkAdapter;
import ads.kou.AdSdkBridge;

/** Kuaishou's init (10000): the SDK is started once per process through its adapter. */
public class DefaultAdSdkBridge extends AdSdkBridge {
    public static boolean initialized;
    private final SdkAdapter adapter = new SdkAdapter(this);

    public SdkAdapter getAdapter() {
        return adapter;
    }
}
