/*
 * Requests GDT native ads for the holder's placement and ad count. It reports the first one
 * wrapped in NativeAd, after setting its ECPM as the price; a no-ad error passes on the SDK's code
 * and message.
 */
package ads.gng;

import android.content.Context;

import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.Collections;
import java.util.List;

import ad.listener.NativeAd;
import app.ads.bridge.AdBridgeBase;
import config.AdDataHolder;

/** GDT's native loader (20006): reports the loaded ad with its price. */
public final class NativeLoader extends AdBridgeBase {
    @SuppressWarnings("unchecked")
    @Override
    public void loadAd(Context context, AdDataHolder holder) {
        new NativeUnifiedAD(holder.getPlacementId(), new NativeUnifiedAD.Listener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                // The price is set before the list is sent, so the ad arrives already priced. Only
                // the first ad is used, even when more are requested.
                setPrice(list.get(0).getECPM());
                sendObjectList(Collections.singletonList(new NativeAd(NativeLoader.this, callback, list.get(0))));
            }

            @Override
            public void onNoAD(AdError error) {
                reportError(error.getErrorCode(), error.getErrorMsg());
            }
        }).loadData(holder.getAdCount());
    }
}
