// Stand-in for the Sigmob SDK's internals (not served), the members that the listener shim calls.
package com.sigmob.sdk.mraid;

/** An MRAID view; keeps the failure it was left with. */
public class k {
    public f_2 failure;
}
