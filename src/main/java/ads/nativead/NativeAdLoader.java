/*
 * Loads a Sigmob native unified ad and offers the first ad to the host as an AdCallback. The
 * anonymous listener calls notifyList with that ad, or reportFailure with the SDK's error. On
 * CODE_SHOW the callback builds a TextView of the ad's title, binds it for interaction with
 * NativeAdEventListener and attaches a DislikeListener. On NativeAdSlot.CODE_DESTROY it hands
 * itself to NativeAdDestroyTask.
 */
package ads.nativead;

import android.content.Context;
import android.util.SparseArray;
import android.widget.TextView;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.natives.WindNativeAdData;
import com.sigmob.windad.natives.WindNativeAdRequest;
import com.sigmob.windad.natives.WindNativeUnifiedAd;

import java.util.Collections;
import java.util.List;

import bridge.BiddingBridge;
import config.AdDataHolder;
import convert.ValueCaster;

/**
 * Sigmob's native loader of the older event codes (20001): its ad reports 1008 show, 1009 click
 * and 1014 dislike, and is destroyed with its unified ad on 8119.
 */
public final class NativeAdLoader extends NativeAdBase {
    /**
     * Kept on the loader so that an AdCallback, through its loader field, can reach it after the
     * load.
     */
    public WindNativeUnifiedAd unifiedAd;

    @Override
    public void startLoad(Context context, AdDataHolder holder) {
        unifiedAd = new WindNativeUnifiedAd(new WindNativeAdRequest(holder.getPlacementId(), holder.getUserId(), holder.getAdCount(), null));
        unifiedAd.setNativeAdLoadListener(new WindNativeUnifiedAd.WindNativeAdLoadListener() {
            @Override
            public void onAdLoad(List<WindNativeAdData> ads, String placementId) {
                // Only the first ad is offered; the rest of the list is dropped.
                notifyList(Collections.singletonList(new AdCallback(ads.get(0))));
            }

            @Override
            public void onAdError(WindAdError error, String placementId) {
                reportFailure(error.getErrorCode(), error.getMessage());
            }
        });
        unifiedAd.loadAd();
    }

    /** The loaded ad: its data, the host's function, and the loader that holds its unified ad. */
    public final class AdCallback extends BiddingBridge {
        public final WindNativeAdData adData;
        /**
         * The enclosing loader, exposed so that code holding only the callback can reach
         * unifiedAd.
         */
        public final NativeAdLoader loader = NativeAdLoader.this;

        AdCallback(WindNativeAdData adData) {
            super(NativeAdLoader.this, NativeAdLoader.this.function);
            this.adData = adData;
        }

        @Override
        public void startLoad(Context context, AdDataHolder holder) {
        }

        @Override
        public Object applyFunction(int code, SparseArray params, Class type) {
            // Destroy is checked before show and returns nothing; it shares its code with
            // NativeAdSlot.
            if (code == NativeAdSlot.CODE_DESTROY) {
                new NativeAdDestroyTask(this).run();
                return null;
            }
            if (code != CODE_SHOW) {
                return null;
            }
            // A new view is built on each show, from the key-8009 value cast to a Context.
            TextView view = new TextView(ValueCaster.cast(params.get(8009), Context.class, null));
            view.setText(adData.getTitle());
            // The minimum height is 80 dp in pixels: at density 2.75 it is (int) 220.0 = 220 px.
            view.setMinHeight((int) (80 * view.getResources().getDisplayMetrics().density));
            adData.bindViewForInteraction(view, new NativeAdEventListener(this));
            adData.setDislikeInteractionCallback(new DislikeListener(this));
            return view;
        }
    }
}
