// Stand-in for the Sigmob ad SDK (not served): no network ad; a plain placeholder native ad that
// reports exposure when shown and a click when clicked, binds a media view, and "no fill" for an
// empty slot id.
package com.sigmob.windad;

import android.content.Context;

public final class WindAds {
    private static final WindAds SHARED = new WindAds();
    private String appId;
    private boolean personalized = true;
    private boolean adult = true;

    private WindAds() {
    }

    public static WindAds sharedAds() {
        return SHARED;
    }

    public static String getVersion() {
        return "4.25.14";
    }

    /** Starts the SDK for an app; an app without an id is refused. */
    public boolean startWithOptions(Context context, String appId, String appKey) {
        if (appId == null || appId.isEmpty()) return false;
        this.appId = appId;
        return true;
    }

    public void setPersonalizedAdvertisingOn(boolean on) {
        personalized = on;
    }

    public boolean isPersonalizedAdvertisingOn() {
        return personalized;
    }

    public void setAdult(boolean adult) {
        this.adult = adult;
    }

    public boolean isAdult() {
        return adult;
    }

    /** The bidding token: the app and its ad settings, known only once started. */
    public String getSDKToken() {
        return appId == null ? null : appId + ":" + (personalized ? 1 : 0) + (adult ? 1 : 0);
    }
}
