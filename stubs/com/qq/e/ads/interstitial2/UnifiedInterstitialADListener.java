// Stand-in for the GDT ad SDK (not served): no network ad; a plain placeholder ad that reports
// exposure when shown and a click when clicked, a video that plays to its end with its reward,
// "no fill" for an empty slot id, and the eCPM and win notice that the adapter asks for.
package com.qq.e.ads.interstitial2;

import com.qq.e.comm.util.AdError;

public interface UnifiedInterstitialADListener {
    void onADReceive();

    void onNoAD(AdError error);

    void onADExposure();

    void onADClicked();

    void onADClosed();
}
