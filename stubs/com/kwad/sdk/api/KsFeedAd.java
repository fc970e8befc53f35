// Stand-in for the Kuaishou ad SDK (not served): no network ad; a plain placeholder feed ad that
// reports exposure when shown and a click when clicked, and "no fill" for an empty slot id.
package com.kwad.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public final class KsFeedAd {
    private final String posId;
    private AdInteractionListener listener;

    KsFeedAd(String posId) {
        this.posId = posId;
    }

    public int getECPM() {
        return 60;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /** The ad's view: reports exposure once on screen, and each click. */
    public View getFeedView(Context context) {
        TextView view = new TextView(context);
        view.setText("快手广告 " + posId);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFFFF7043);
        view.setMinHeight((int) (80 * context.getResources().getDisplayMetrics().density));
        view.setOnClickListener(v -> listener.onAdClicked());
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                listener.onAdShow();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return view;
    }

    public interface AdInteractionListener {
        void onAdShow();

        void onAdClicked();
    }
}
