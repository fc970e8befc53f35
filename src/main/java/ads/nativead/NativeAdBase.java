/*
 * Abstract subclass of BiddingBridge that declares no members of its own.
 */
package ads.nativead;

import bridge.BiddingBridge;

public abstract class NativeAdBase extends BiddingBridge {
}
