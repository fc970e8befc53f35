package ads.baidu;

/** Baidu's banner loader (20002): an express ad in the banner's container. */
public final class BannerAdLoader extends ExpressAdLoader {
}
