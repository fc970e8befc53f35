// Stand-in for the Sigmob ad SDK (not served): no network ad; a plain placeholder native ad that
// reports exposure when shown and a click when clicked, binds a media view, and "no fill" for an
// empty slot id.
package com.sigmob.windad.natives;

import java.util.Map;

public class WindNativeAdRequest {
    public final String placementId;
    public final String userId;
    public final int adCount;
    public final Map<String, Object> options;

    public WindNativeAdRequest(String placementId, String userId, int adCount, Map<String, Object> options) {
        this.placementId = placementId;
        this.userId = userId;
        this.adCount = adCount;
        this.options = options;
    }
}
