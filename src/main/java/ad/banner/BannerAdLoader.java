/*
 * Creates the banner requests of one BannerManager; each request starts loading as soon as it is
 * constructed.
 */
package ad.banner;

import android.content.Context;

import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.function.Function;

/** Makes the banner requests of a BannerManager. */
public final class BannerAdLoader {
    public final BannerManager manager;

    public BannerAdLoader(BannerManager manager) {
        this.manager = manager;
    }

    /** One banner request: its view, the host's callback, and its price once received. */
    public final class BannerRequest {
        /**
         * Exposes the enclosing loader, and through it the manager, to code that holds only the
         * request.
         */
        public final BannerAdLoader loader = BannerAdLoader.this;
        public final Function callback;
        public final UnifiedBannerView view;
        public boolean loaded;
        public double ecpm;
        public String ecpmLevel;

        public BannerRequest(Context context, String posId, Function callback) {
            this.callback = callback;
            this.view = new UnifiedBannerView(context, posId, new BannerAdListener(this));
            // Loading begins inside the constructor, after the listener is attached. Until
            // something sets them, loaded, ecpm and ecpmLevel stay false, zero and null.
            view.loadAD();
        }

        public void setEcpm(double ecpm) {
            this.ecpm = ecpm;
        }

        public void setEcpmLevel(String level) {
            this.ecpmLevel = level;
        }
    }
}
