/*
 * Presents one loaded native ad to the host. On CODE_SHOW it builds a vertical LinearLayout
 * holding the ad's title and an empty FrameLayout for media. MediaViewBinder, registered as a
 * global-layout listener on that FrameLayout, binds the media, and NativeAdEventBridge receives
 * interaction on the whole layout. On CODE_DESTROY both the ad data and its unified ad are
 * destroyed.
 */
package ads.nativead;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sigmob.windad.natives.WindNativeAdData;
import com.sigmob.windad.natives.WindNativeUnifiedAd;

import java.util.function.Function;

import bridge.BiddingBridge;
import config.AdDataHolder;
import convert.ValueCaster;

/**
 * A loaded Sigmob native ad (of NativeAdLoader2 or NativeAdFeed): its title and a media container whose media is
 * bound once the container is visible; reports show, click and video events; destroyed on 8119.
 */
public final class NativeAdSlot extends BiddingBridge {
    /**
     * NativeAdLoader's callback checks the same code.
     */
    public static final int CODE_DESTROY = 8119;
    public final Function callback;
    public final WindNativeAdData nativeAdData;
    /**
     * Created along with the slot, so each slot keeps one media listener.
     */
    public final WindNativeAdData.NativeADMediaListener mediaListener = new NativeVideoListener(this);
    private final WindNativeUnifiedAd unifiedAd;

    public NativeAdSlot(NativeAdBase loader, WindNativeUnifiedAd unifiedAd, WindNativeAdData data) {
        super(loader, loader.function);
        this.unifiedAd = unifiedAd;
        // The same function that is passed to BiddingBridge.
        this.callback = loader.function;
        this.nativeAdData = data;
    }

    @Override
    public void startLoad(Context context, AdDataHolder holder) {
    }

    @Override
    public Object applyFunction(int code, SparseArray params, Class type) {
        // The ad data is destroyed before its unified ad, and both are the references given at
        // construction.
        if (code == CODE_DESTROY) {
            nativeAdData.destroy();
            unifiedAd.destroy();
            return null;
        }
        if (code != CODE_SHOW) {
            return null;
        }
        // Each show builds a new view tree on the key-8009 value cast to a Context.
        Context context = ValueCaster.cast(params.get(8009), Context.class, null);
        LinearLayout view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setText(nativeAdData.getTitle());
        FrameLayout media = new FrameLayout(context);
        // 60 dp in pixels: at density 3 it is 180 px, so the container has height before any media
        // arrives.
        media.setMinimumHeight((int) (60 * context.getResources().getDisplayMetrics().density));
        view.addView(title);
        view.addView(media);
        media.getViewTreeObserver().addOnGlobalLayoutListener(new MediaViewBinder(this, media));
        nativeAdData.bindViewForInteraction(view, new NativeAdEventBridge(this));
        return view;
    }
}
