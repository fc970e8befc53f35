// Shared by the ad SDK stand-ins (Baidu, GDT, Kuaishou, Sigmob): the plain placeholder ad view and
// the exposure and click that it reports.
package adstub;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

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
}
