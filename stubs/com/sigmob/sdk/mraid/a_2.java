// Stand-in for the Sigmob SDK's internals (not served), the members that the listener shim calls.
package com.sigmob.sdk.mraid;

import com.sigmob.sdk.base.models.BaseAdUnit;

import org.json.JSONException;
import org.json.JSONObject;

/** Adds an extra to an ad unit under each key of a JSON object. */
public class a_2 {
    public static void ABCDEFGHIJKLMNOPQRSTUVWXYZ(JSONObject keys, BaseAdUnit unit, Object extra) {
        java.util.Iterator<String> it = keys.keys();
        while (it.hasNext()) {
            String key = it.next();
            try {
                unit.extras.put(key, keys.get(key) instanceof String && extra == null ? keys.get(key) : extra);
            } catch (JSONException ignored) {
            }
        }
    }
}
