/*
 * An immutable pair of the winning banner view and its price, built by BannerAd for each win
 * notice.
 */
package ad.banner;

import com.qq.e.ads.banner2.UnifiedBannerView;

/** The ad that won the bidding and its price. */
public final class WinNoticeSource {
    public final UnifiedBannerView ad;
    private final double price;

    public WinNoticeSource(UnifiedBannerView ad, double price) {
        this.ad = ad;
        this.price = price;
    }

    public double getPrice() {
        return price;
    }
}
