// Stand-in for the GDT ad SDK (not served): no network ad; a plain placeholder ad that reports
// exposure when shown and a click when clicked, a video that plays to its end with its reward,
// "no fill" for an empty slot id, and the eCPM and win notice that the adapter asks for.
package com.qq.e.ads.nativ;

import adstub.Placeholder;

import android.view.View;


public class NativeUnifiedADData {
    private final String title;

    NativeUnifiedADData(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    /**
     * A fixed 80 for every ad; in GDT it comes with each served ad.
     */
    public int getECPM() {
        return 80;
    }

    /** Reports exposure once [view] is on screen, and each click on it. */
    public void bindAdToView(View view, NativeADEventListener listener) {
        Placeholder.onShownAndClicked(view, listener::onADExposed, listener::onADClicked);
    }
}
