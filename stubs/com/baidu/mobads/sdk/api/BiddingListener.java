// Stand-in for the Baidu ad SDK (not served): no network ad; a plain placeholder ad that reports
// exposure when shown and a click when clicked, a reward video that plays to its end, and
// "no fill" for an empty slot id.
package com.baidu.mobads.sdk.api;

public interface BiddingListener {
    void onBiddingResult(boolean ok, String msg, java.util.HashMap<String, Object> extra);
}
