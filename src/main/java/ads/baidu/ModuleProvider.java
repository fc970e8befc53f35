/*
 * Maps numeric keys to new Baidu adapter objects for the mediation bridge: 10000 gives the init
 * adapter, and 20001 to 20007 give the splash, banner, interstitial, reward-video,
 * full-screen-video, feed and express loaders.
 */
package ads.baidu;

import android.util.SparseArray;

import init.BaiduInitAdapter;
import mediation.BaseBridge;

public final class ModuleProvider extends BaseBridge {
    public ModuleProvider() {
    }

    @Override
    public final <T> T applyFunction(int key, SparseArray<Object> params, Class<T> type) {
        if(key == 10000) {
            return (T)new BaiduInitAdapter();
        }
        if(key == 20001) {
            return (T)new SplashAdLoader();
        }
        if(key == 20003) {
            return (T)new InterstitialAdLoader();
        }
        if(key == 20004) {
            return (T)new RewardVideoAdLoader();
        }
        if(key == 20005) {
            return (T)new FullScreenVideoAdLoader();
        }
        if(key == 20006) {
            return (T)new FeedAdLoader();
        }
        if(key == 20007) {
            return (T)new ExpressAdLoader();
        }
        if(key == 20002) {
            return (T)new BannerAdLoader();
        }
        else {
            return null;
        }
    }

    @Override
    public final SparseArray<Object> get() {
        return null;
    }
}
