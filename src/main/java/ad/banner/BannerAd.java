/*
 * Wraps one finished GDT banner request so the host can drive it by numeric codes. applyFunction
 * branches on the code, and call turns a ValueSet into a SparseArray and goes down the same path.
 * Showing works through the manager's current banner request, while the win notice uses this
 * wrapper's own request view and price.
 */
package ad.banner;

import android.app.Activity;
import android.util.SparseArray;
import android.widget.FrameLayout;

import java.util.function.Function;

import ads.bridge.AdBridgeHandler;
import convert.ValueCaster;

/**
 * A loaded GDT banner: shown in a container of its own; a win notice (8144 {8016 price}) reaches the
 * ad; the ready query (8121) answers 2 for a valid banner, else 4.
 */
public final class BannerAd extends AdBridgeHandler {
    public static final int CODE_WIN = 8144;
    public static final int CODE_READY = 8121;
    private final BannerAdLoader.BannerRequest request;

    public BannerAd(BannerManager manager, Function callback, BannerAdLoader.BannerRequest request) {
        super(manager, callback);
        this.request = request;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T applyFunction(int code, SparseArray<Object> params, Class<T> type) {
        if (code == CODE_SHOW) {
            // A new container is created on every show, from the Activity under key 8009. It is
            // handed with the manager to BannerViewAttachTask, which runs before the container is
            // returned.
            FrameLayout container = new FrameLayout(ValueCaster.cast(params.get(8009), Activity.class, null));
            new BannerViewAttachTask((BannerManager) manager, container).run();
            return (T) container;
        }
        if (code == CODE_READY) {
            return (T) new BannerValidityCheck(request).call();
        }
        if (code == CODE_WIN) {
            // The price is read from key 8016 as a Double, with the request's ecpm given to the
            // cast as its fallback. It is then paired with the request's own view for the win
            // notice.
            double price = ValueCaster.cast(params.get(8016), Double.class, request.ecpm);
            new WinNoticeTask(new WinNoticeSource(request.view, price)).run();
        }
        // Every other code returns null, and so does the win notice once its task has run.
        return null;
    }

    @Override
    public Object call(int code, com.bykv.vk.openvk.api.proto.ValueSet values, Class type) {
        return applyFunction(code, mediation.ValueSetUtils.toSparseArray(values), type);
    }
}
