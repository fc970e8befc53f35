// Stand-in for the Sigmob SDK's internals (not served), the members that the listener shim calls.
package com.sigmob.sdk.mraid;

/** An MRAID failure. */
public class f_2 {
    public final String message;

    public f_2(String message) {
        this.message = message;
    }
}
