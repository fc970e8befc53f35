/*
 * Loads one Kuaishou feed ad through the SDK's load manager and reports the first result as a
 * FeedAd. When shown, that wrapper returns the SDK's feed view. As its own interaction listener,
 * it sends 8113 on show and 8130 on click through the host callback.
 */
package ads.kou;

import android.content.Context;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.Collections;
import java.util.List;
import java.util.function.Function;

import config.AdDataHolder;
import convert.ValueCaster;

/** Kuaishou's feed loader (20006): reports the loaded ad with its price; the ad reports show and click. */
public final class KsFeedLoader extends AdCacheBridge {

    @Override
    public void loadAd(Context context, AdDataHolder holder) {
        KsLoadManager manager = KsAdSDK.getLoadManager();
        // A null load manager is reported as failure 80000, and no request is made.
        if (manager == null) {
            reportFailure(80000, "ks not started");
            return;
        }
        manager.loadFeedAd(holder.getPlacementId(), new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                reportFailure(code, message);
            }

            @Override
            public void onFeedAdLoad(List<KsFeedAd> ads) {
                // The first ad's price is reported before the result, and only that ad is wrapped.
                reportPrice(ads.get(0).getECPM());
                reportResults(Collections.singletonList(new FeedAd(holder, callback, ads.get(0))));
            }
        });
    }

    /** A loaded Kuaishou feed ad. */
    public static final class FeedAd extends AdCacheBridge implements KsFeedAd.AdInteractionListener {
        private final KsFeedAd ad;

        FeedAd(AdDataHolder holder, Function callback, KsFeedAd ad) {
            super(holder, callback);
            this.ad = ad;
        }

        @Override
        public void loadAd(Context context, AdDataHolder holder) {
        }

        @Override
        public Object applyFunction(int code, SparseArray params, Class type) {
            if (code != CODE_SHOW) {
                return null;
            }
            // The listener is set on every show, before the view is created from the Context under
            // key 8009.
            ad.setAdInteractionListener(this);
            return ad.getFeedView(ValueCaster.cast(params.get(8009), Context.class, null));
        }

        private void report(int code) {
            SparseArray<Object> array = new SparseArray<>();
            // Sends only the event code, with no extra values.
            mediation.CallArrays.putCall(code, array, -99999987, -99999985, Void.class);
            callback.apply(array);
        }

        @Override
        public void onAdShow() {
            report(8113);
        }

        @Override
        public void onAdClicked() {
            report(8130);
        }
    }
}
