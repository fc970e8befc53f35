package ads.baidu;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.baidu.mobads.sdk.api.NativeResponse;

import java.util.function.Function;

import app.baidu.adapter.BaiduAdBridge;
import config.AdDataHolder;
import convert.ValueCaster;

/**
 * A loaded splash or interstitial ad: shown as a view of its response, reporting exposure and
 * clicks; a splash ad closes itself (1014) after closeAfterMs.
 */
public class AdController extends BaiduAdBridge {
    public final NativeResponse response;
    public final long closeAfterMs;
    public boolean ecommerceDismissed;
    public Object ecommerceTag = "ecommerce";
    public Object stickerTag = "sticker";

    public AdController(BaiduAdBridge loader, Function callback, NativeResponse response, long closeAfterMs) {
        super(loader, callback);
        this.response = response;
        this.closeAfterMs = closeAfterMs;
    }

    @Override
    public void loadAd(Context context, AdDataHolder holder) {
    }

    @Override
    public Object dispatchFunction(int code, SparseArray objects, Class type) {
        if (code != CODE_SHOW) {
            return null;
        }
        View view = adView(ValueCaster.cast(objects.get(8009), Context.class, null), response.getTitle());
        response.registerViewForInteraction(view, new AdInteractionAdapter(this));
        if (closeAfterMs > 0) {
            new Handler(Looper.getMainLooper()).postDelayed(this::notifyClosed, closeAfterMs);
        }
        return view;
    }

    public void notifyClosed() {
        SparseArray<Object> array = new SparseArray<>();
        androidx.recyclerview.widget.abcdefghijklmnopqrstuvwxyz.o(1014, array, -99999987, -99999985, Void.class);
        callback.apply(array);
    }

    /** The view an ad of a native response is shown in: its title on a solid colour. */
    static View adView(Context context, String title) {
        TextView view = new TextView(context);
        view.setText(title);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF3949AB);
        view.setMinHeight((int) (80 * context.getResources().getDisplayMetrics().density));
        return view;
    }
}
