// Stand-in for the Sigmob SDK's internals (not served), the members that the listener shim calls.
package com.sigmob.sdk.base.models;

import java.util.HashMap;
import java.util.Map;

/** An ad unit and the extras added to it. */
public class BaseAdUnit {
    public final Map<String, Object> extras = new HashMap<>();
}
