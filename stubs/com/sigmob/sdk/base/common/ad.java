// Stand-in for the Sigmob SDK's internals (not served), the members that the listener shim calls.
package com.sigmob.sdk.base.common;

public class ad {
    /** Told of an extra to add to an ad unit. */
    public interface a_2 {
        void onAddExtra(Object extra);
    }
}
