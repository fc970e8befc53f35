/*
 * Turns one Baidu NativeResponse into a shown ad. dispatchFunction builds the title column, adds a
 * row of four shake views, each with its own listener, and registers the column for interaction.
 * For splash use it also schedules a close. The ecommerce and sticker views sit in frames tagged
 * with ecommerceTag and stickerTag. Codes other than show return null.
 */
package ads.baidu;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobads.sdk.api.NativeResponse;

import java.util.function.Function;

import app.baidu.adapter.BaiduAdBridge;
import config.AdDataHolder;
import convert.ValueCaster;

/**
 * A loaded splash or interstitial ad: shown as a view of its response with a row of its shake,
 * coupon, e-commerce and sticker views, reporting exposure and clicks; a splash ad closes itself
 * (1014) after closeAfterMs.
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
        Context context = ValueCaster.cast(objects.get(8009), Context.class, null);
        LinearLayout view = adView(context, response.getTitle());
        // The shake views are 48 dp square, converted to pixels for the current screen.
        int size = BaiduAdHelper.dpToPx(context, 48);
        LinearLayout row = new LinearLayout(context);
        row.addView(response.renderShakeView(size, size, new ShakeDismissListener(this)));
        row.addView(response.renderShakeView(size, size, new CouponShakeListener()));
        // The ecommerce and sticker listeners also receive the column. Their views are wrapped in
        // tagged frames, so the listener can find its own frame inside the column.
        row.addView(tagged(context, ecommerceTag, response.renderShakeView(size, size, new ECommerceShakeListener(this, view))));
        row.addView(tagged(context, stickerTag, response.renderShakeView(size, size, new StickerShakeListener(this, view))));
        view.addView(row);
        // Registration comes after the row is added, so the registered column already contains the
        // shake views.
        response.registerViewForInteraction(view, new AdInteractionAdapter(this));
        // A close is posted on the main looper only for a positive delay. A splash uses 3000 ms,
        // giving a close 3 s after this show, while an interstitial's 0 posts nothing. Each show
        // posts its own close.
        if (closeAfterMs > 0) {
            new Handler(Looper.getMainLooper()).postDelayed(this::notifyClosed, closeAfterMs);
        }
        return view;
    }

    public void notifyClosed() {
        SparseArray<Object> array = new SparseArray<>();
        // Sends code 1014 through the host callback with no extra values.
        mediation.CallArrays.putCall(1014, array, -99999987, -99999985, Void.class);
        callback.apply(array);
    }

    /** A frame with [tag] around [child], which its shake listener finds and hides. */
    private static FrameLayout tagged(Context context, Object tag, View child) {
        FrameLayout frame = new FrameLayout(context);
        frame.setTag(tag);
        frame.addView(child);
        return frame;
    }

    /**
     * The view an ad of a native response is shown in: a column that starts with its title on a
     * solid colour.
     */
    static LinearLayout adView(Context context, String title) {
        TextView text = new TextView(context);
        text.setText(title);
        text.setGravity(Gravity.CENTER);
        text.setTextColor(Color.WHITE);
        text.setBackgroundColor(0xFF3949AB);
        // The minimum height is 80 dp in pixels; for example, 240 px at density 3.0.
        text.setMinHeight((int) (80 * context.getResources().getDisplayMetrics().density));
        LinearLayout view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        view.addView(text);
        return view;
    }
}
