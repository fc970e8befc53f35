/*
 * Loads the same way as the splash loader, but a zero delay means the shown ad never closes by
 * itself.
 */
package ads.baidu;

/** Baidu's interstitial loader (20003): like the splash ad, without closing by itself. */
public final class InterstitialAdLoader extends SplashAdLoader {
    @Override
    protected long closeAfterMs() {
        return 0;
    }
}
