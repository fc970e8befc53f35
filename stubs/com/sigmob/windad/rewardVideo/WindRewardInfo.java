// Stand-in for the Sigmob SDK's internals (not served), the members that the listener shim calls.
package com.sigmob.windad.rewardVideo;

/** A reward and whether it was earned. */
public class WindRewardInfo {
    public final boolean complete;

    public WindRewardInfo(boolean complete) {
        this.complete = complete;
    }
}
