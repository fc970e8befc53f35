// Stand-in for the Sigmob SDK's internals (not served), the members that the listener shim calls.
package com.sigmob.sdk.videoAd;

import com.sigmob.windad.rewardVideo.WindRewardInfo;

/** Told of a reward video's reward. */
public interface l_2 {
    void onVideoAdRewarded(WindRewardInfo reward, String userId);
}
