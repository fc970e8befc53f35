/*
 * Wraps one GDT NativeUnifiedADData. On the show code it builds a TextView of the ad's title and
 * binds the ad to that view with a NativeAdEventListener. onClicked forwards a click to
 * notifyClick.
 */
package ad.listener;

import android.content.Context;
import android.graphics.Color;
import android.util.SparseArray;
import android.view.Gravity;
import android.widget.TextView;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.function.Function;

import ads.bridge.AdBridgeHandler;
import app.ads.bridge.AdBridgeBase;
import convert.ValueCaster;
import mediation.ValueSetUtils;

/** A loaded GDT native ad: shown as a view of its data, reporting exposure and clicks. */
public final class NativeAd extends AdBridgeHandler {
    private final NativeUnifiedADData data;

    public NativeAd(AdBridgeBase loader, Function<SparseArray<Object>, Object> callback, NativeUnifiedADData data) {
        super(loader, callback);
        this.data = data;
    }

    public void onClicked() {
        notifyClick();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T applyFunction(int code, SparseArray<Object> params, Class<T> type) {
        if (code != CODE_SHOW) {
            return null;
        }
        // A fresh view is built on each show, from the Context under key 8009; every other code
        // has already returned null without touching the ad.
        TextView view = new TextView(ValueCaster.cast(params.get(8009), Context.class, null));
        view.setText(data.getTitle());
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF00897B);
        // The minimum height is 80 dp in pixels, truncated by the int cast. For example, at
        // density 2.0 this gives 160 px.
        view.setMinHeight((int) (80 * view.getResources().getDisplayMetrics().density));
        // Each show binds the ad to the new view with a new NativeAdEventListener holding this
        // wrapper.
        data.bindAdToView(view, new NativeAdEventListener(this));
        return (T) view;
    }

    @Override
    public Object call(int code, ValueSet values, Class type) {
        return applyFunction(code, ValueSetUtils.toSparseArray(values), type);
    }
}
