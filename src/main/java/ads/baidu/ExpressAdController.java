/*
 * Shows one Baidu ExpressResponse. On the show code it sets the interaction listener, asks the SDK
 * to render, and returns the SDK's own express view; any other code returns null.
 */
package ads.baidu;

import android.content.Context;
import android.util.SparseArray;

import com.baidu.mobads.sdk.api.ExpressResponse;

import java.util.function.Function;

import app.baidu.adapter.BaiduAdBridge;
import config.AdDataHolder;

/** A loaded express (or banner) ad: rendered by the SDK, reporting render, exposure and clicks. */
public class ExpressAdController extends BaiduAdBridge {
    public final ExpressResponse response;

    public ExpressAdController(BaiduAdBridge loader, Function callback, ExpressResponse response) {
        super(loader, callback);
        this.response = response;
    }

    @Override
    public void loadAd(Context context, AdDataHolder holder) {
    }

    @Override
    public Object dispatchFunction(int code, SparseArray objects, Class type) {
        if (code != CODE_SHOW) {
            return null;
        }
        // The listener is installed before render is called, and a new one is set on every show.
        response.setInteractionListener(new ExpressInteractionAdapter(this));
        response.render();
        return response.getExpressAdView();
    }
}
