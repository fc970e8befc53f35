/*
 * Holds at most one banner request for this loader. loadAd runs a BannerLoadTask, load creates the
 * request, onBannerReady reports the request upward with its price, and attachView moves its view
 * into a host container.
 */
package ad.banner;

import android.content.Context;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.function.Function;

import app.ads.bridge.AdBridgeBase;
import config.AdDataHolder;

/** GDT's banner loader (20002): requests the banner, reports it with its price, attaches its view. */
public final class BannerManager extends AdBridgeBase {
    private final BannerAdLoader loader = new BannerAdLoader(this);
    public BannerAdLoader.BannerRequest banner;

    @Override
    public void loadAd(Context context, AdDataHolder holder) {
        new BannerLoadTask(this, context, 0, false).run();
    }

    public void load(Context context, int position, boolean force) {
        // An existing request is kept unless force is true, so repeated loads without force create
        // only one request.
        if (banner == null || force) {
            banner = loader.new BannerRequest(context, config.getPlacementId(), callback);
        }
    }

    public void onAdFailed(int code, String message) {
        reportError(code, message);
    }

    public boolean isEcpmBidding() {
        return isAvailable();
    }

    public boolean isEcpmLevelBidding() {
        return isReady();
    }

    public void onBannerReady(BannerAdLoader.BannerRequest request, Function callback) {
        // A zero or negative ecpm is never set as the price, so such a banner is reported without
        // one.
        if (request.ecpm > 0) {
            setPrice(request.ecpm);
        }
        reportIfNotEmpty(request.ecpmLevel);
        sendObjectList(Collections.singletonList(new BannerAd(this, callback, request)));
    }

    public void attachView(ViewGroup container) {
        // The view is first removed from any earlier parent, because a View may have only one
        // parent. This step needs load to have created banner.
        if (banner.view.getParent() instanceof ViewGroup) {
            ((ViewGroup) banner.view.getParent()).removeView(banner.view);
        }
        container.addView(banner.view);
    }
}
