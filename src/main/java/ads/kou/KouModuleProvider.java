/*
 * Maps a key to a new Kuaishou object: 10000 gives the init bridge and 20006 the feed loader.
 * Other keys return null, as does get.
 */
package ads.kou;

import android.util.SparseArray;

import adsdk.DefaultAdSdkBridge;
import mediation.BaseBridge;

/** Kuaishou's provider: the init (10000) and the feed loader (20006). */
public final class KouModuleProvider extends BaseBridge {
    @SuppressWarnings("unchecked")
    @Override
    public <T> T applyFunction(int key, SparseArray<Object> params, Class<T> type) {
        if (key == 10000) {
            return (T) new DefaultAdSdkBridge();
        }
        if (key == 20006) {
            return (T) new KsFeedLoader();
        }
        return null;
    }

    @Override
    public SparseArray<Object> get() {
        return null;
    }
}
