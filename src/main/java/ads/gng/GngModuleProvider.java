/*
 * Maps a function key to a new GDT object: 10000 gives the init manager, 20002 a banner loader,
 * 20003 an interstitial loader and 20006 a native loader. Each call builds a fresh instance, and
 * any other key returns null.
 */
package ads.gng;

import android.util.SparseArray;

import ad.banner.BannerManager;
import gdt.GdtAdManager;
import mediation.BaseBridge;

/** GDT's provider: the init (10000) and the banner (20002), interstitial (20003) and native (20006) loaders. */
public final class GngModuleProvider extends BaseBridge {
    @SuppressWarnings("unchecked")
    @Override
    public <T> T applyFunction(int key, SparseArray<Object> params, Class<T> type) {
        switch (key) {
            case 10000:
                return (T) new GdtAdManager();
            case 20002:
                return (T) new BannerManager();
            case 20003:
                return (T) new InterstitialLoader();
            case 20006:
                return (T) new NativeLoader();
            default:
                return null;
        }
    }

    @Override
    public SparseArray<Object> get() {
        return null;
    }
}
