// Stand-in for the Sigmob SDK's internals (not served), the members that the listener shim calls.
package com.sigmob.sdk.manager;

import com.sigmob.sdk.base.models.BaseAdUnit;

/** The ad manager: extras go onto the ad unit under a key, or under the manager's own key. */
public class b_2 {
    public String key = "extra";

    public static void ABCDEFGHIJKLMNOPQRSTUVWXYZ(String key, BaseAdUnit unit, Object extra) {
        unit.extras.put(key, extra);
    }

    public static void c(b_2 manager, BaseAdUnit unit, Object extra) {
        unit.extras.put(manager.key, extra);
    }
}
