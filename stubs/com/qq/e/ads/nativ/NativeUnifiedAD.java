// Stand-in for the GDT ad SDK (not served): no network ad; a plain placeholder ad that reports
// exposure when shown and a click when clicked, a video that plays to its end with its reward,
// "no fill" for an empty slot id, and the eCPM and win notice that the adapter asks for.
package com.qq.e.ads.nativ;


import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

import java.util.Collections;
import java.util.List;

public class NativeUnifiedAD {
    private final String posId;
    private final Listener listener;

    public NativeUnifiedAD(String posId, Listener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    /**
     * Always gives one ad, whatever count asks for; GDT can return up to count ads.
     */
    public void loadData(int count) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (posId == null || posId.isEmpty()) {
                listener.onNoAD(new AdError(5004, "no fill"));
            } else {
                listener.onADLoaded(Collections.singletonList(new NativeUnifiedADData("广点通广告 " + posId)));
            }
        });
    }

    public interface Listener {
        void onADLoaded(List<NativeUnifiedADData> list);

        void onNoAD(AdError error);
    }
}
