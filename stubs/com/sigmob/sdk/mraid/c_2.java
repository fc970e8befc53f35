// Stand-in for the Sigmob SDK's internals (not served), the members that the listener shim calls.
package com.sigmob.sdk.mraid;

/** The MRAID controller: a failure is kept on the view it happened in, and counted. */
public class c_2 {
    public int failures;

    public static void ABCDEFGHIJKLMNOPQRSTUVWXYZ(c_2 controller, k view, f_2 error) {
        view.failure = error;
        controller.failures++;
    }
}
