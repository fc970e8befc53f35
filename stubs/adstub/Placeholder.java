// Shared by the ad SDK stand-ins (Baidu, GDT, Kuaishou, Sigmob): the plain placeholder ad view and
// the exposure and click that it reports.
package adstub;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.function.Consumer;

public final class Placeholder {
    private Placeholder() {
    }

    /** A plain ad view: a word on a solid colour. */
    public static TextView view(Context context, String word, int color) {
        TextView v = new TextView(context);
        v.setText(word);
        v.setGravity(Gravity.CENTER);
        v.setTextColor(Color.WHITE);
        v.setBackgroundColor(color);
        v.setMinHeight((int) (80 * context.getResources().getDisplayMetrics().density));
        return v;
    }

    /** Calls [shown] once the view is attached to a window, and [clicked] on each click. */
    public static void onShownAndClicked(View view, Runnable shown, Runnable clicked) {
        view.setOnClickListener(v -> clicked.run());
        if (view.isAttachedToWindow()) {
            shown.run();
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                shown.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /**
     * Plays a placeholder video for [ms] in a full-screen dialog with a close button: [clicked] on a
     * click on the video, [ended] at its end, [closed] with the share played when it is closed.
     */
    public static void playVideo(Activity activity, String word, int color, long ms, Runnable clicked, Runnable ended,
                                 Consumer<Float> closed) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView video = view(activity, word, color);
        TextView close = view(activity, "关闭", 0xFF424242);
        root.addView(video);
        root.addView(close);
        dialog.setContentView(root);
        Handler handler = new Handler(Looper.getMainLooper());
        long start = SystemClock.uptimeMillis();
        video.setOnClickListener(v -> clicked.run());
        close.setOnClickListener(v -> {
            handler.removeCallbacks(ended);
            dialog.dismiss();
            closed.accept(Math.min(1f, (SystemClock.uptimeMillis() - start) / (float) ms));
        });
        dialog.show();
        handler.postDelayed(ended, ms);
    }
}
