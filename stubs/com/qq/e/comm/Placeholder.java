// Stand-in for the GDT ad SDK (not served): no network ad; a plain placeholder ad that reports
// exposure when shown and a click when clicked, a video that plays to its end with its reward,
// "no fill" for an empty slot id, and the eCPM and win notice that the adapter asks for.
package com.qq.e.comm;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public final class Placeholder {
    public static final int NO_FILL = 5004;

    private Placeholder() {
    }

    /** A plain ad view: a word on a solid colour. */
    public static TextView view(Context context, String word) {
        TextView v = new TextView(context);
        v.setText(word);
        v.setGravity(Gravity.CENTER);
        v.setTextColor(Color.WHITE);
        v.setBackgroundColor(0xFF00897B);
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
}
