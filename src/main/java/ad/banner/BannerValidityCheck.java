/*
 * Reports whether a request's banner view is still usable: 2 when the view exists and isValid,
 * otherwise 4, including when no view exists.
 */
package ad.banner;

import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.concurrent.Callable;

public final class BannerValidityCheck implements Callable {
    public final BannerAdLoader.BannerRequest holder;

    @Override
    public final Object call() {
        final UnifiedBannerView view = holder.view;
        return view != null && view.isValid() ? 2 : 4;
    }

    public BannerValidityCheck(BannerAdLoader.BannerRequest holder) {
        this.holder = holder;
    }
}
