// Stand-in for the Sigmob SDK's internals (not served), the members that the listener shim calls.
package com.sigmob.sdk.mraid;

public class m_2 {
    /** Told of an MRAID failure. */
    public interface a_2 {
        void onFailure(f_2 error);
    }
}
