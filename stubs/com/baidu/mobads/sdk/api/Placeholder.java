// Stand-in for the Baidu ad SDK (not served): no network ad; a plain placeholder ad that reports
// exposure when shown and a click when clicked, a reward video that plays to its end, and
// "no fill" for an empty slot id.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

final class Placeholder {
    static final int NO_FILL = 40001;

    private Placeholder() {
    }

    /** A plain ad view: a word on a solid colour. */
    static TextView view(Context context, String word) {
        TextView v = new TextView(context);
        v.setText(word);
        v.setGravity(Gravity.CENTER);
        v.setTextColor(Color.WHITE);
        v.setBackgroundColor(0xFF1E88E5);
        v.setMinHeight((int) (80 * context.getResources().getDisplayMetrics().density));
        return v;
    }

    /** Calls [shown] once the view is attached to a window, and [clicked] on each click. */
    static void onShownAndClicked(View view, Runnable shown, Runnable clicked) {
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
