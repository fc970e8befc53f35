/*
 * Requests a Baidu express ad for the holder's placement, using the shared request parameters. It
 * answers the SDK by reporting either one wrapped ad or the SDK's failure code and message.
 */
package ads.baidu;

import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;

import java.util.Collections;
import java.util.List;

import app.baidu.adapter.BaiduAdBridge;
import config.AdDataHolder;

/** Baidu's express loader (20007): an SDK-rendered ad for a container. */
public class ExpressAdLoader extends BaiduAdBridge {
    @Override
    public void loadAd(Context context, AdDataHolder holder) {
        new BaiduNativeManager(context, holder.getPlacementId()).loadExpressAd(
                BaiduAdHelper.buildRequestParameters(holder), new BaiduNativeManager.ExpressAdListener() {
                    @Override
                    public void onNativeLoad(List<ExpressResponse> list) {
                        // Only the first response in the list is wrapped, and it is reported as
                        // the sole loaded object.
                        reportObjects(Collections.singletonList(
                                new ExpressAdController(ExpressAdLoader.this, callback, list.get(0))));
                    }

                    @Override
                    public void onNoAd(int code, String message) {
                        reportFailure(code, message);
                    }
                });
    }
}
