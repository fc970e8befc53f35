// Stand-in for the Sigmob SDK's internals (not served), the members that the listener shim calls.
package com.sigmob.windad.rewardVideo;

import com.sigmob.sdk.videoAd.l_2;

/** A reward video: its reward goes on to the listener, once per ad. */
public class WindRewardVideoAd {
    public boolean rewarded;

    public static void i(WindRewardVideoAd ad, l_2 listener, WindRewardInfo reward, String userId) {
        if (ad.rewarded || reward == null || !reward.complete) return;
        ad.rewarded = true;
        listener.onVideoAdRewarded(reward, userId);
    }
}
