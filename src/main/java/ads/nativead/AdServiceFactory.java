/*
 * Builds a new ad component for the mediation bridge from an integer command id, with one id for
 * each component class; an unknown id yields null.
 */
package ads.nativead;

import android.util.SparseArray;

import mediation.BaseBridge;

public final class AdServiceFactory extends BaseBridge {

    /**
     * This bridge supplies no parameter array, so callers of get() must handle null.
     */
    @Override
    public SparseArray<Object> get() {
        return null;
    }

    // Creates the ad component registered under the given command id, or null if none is.
    @Override
    public <T> T applyFunction(int cmdId, SparseArray<Object> params, Class<T> resultClz) {
        // Every match builds a new instance. resultClz is never read, so a type mismatch only
        // shows up as a ClassCastException where the caller uses the result.
        if (cmdId == 10000) {
            return (T) new WindInitAdapter();
        }
        if (cmdId == 20001) {
            return (T) new NativeAdLoader();
        }
        if (cmdId == 20003) {
            return (T) new NativeAdInterstitial();
        }
        if (cmdId == 20004) {
            return (T) new NativeAdFeed();
        }
        if (cmdId == 20005) {
            return (T) new NativeAdLoader2();
        }
        if (cmdId == 20006) {
            return (T) new NativeAdSplash();
        }
        if (cmdId == 20007) {
            return (T) new NativeAdReward();
        }
        return null;
    }


}
