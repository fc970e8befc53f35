// Stand-in for the GDT ad SDK (not served): no network ad; a plain placeholder ad that reports
// exposure when shown and a click when clicked, a video that plays to its end with its reward,
// "no fill" for an empty slot id, and the eCPM and win notice that the adapter asks for.
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

public interface NativeADEventListener {
    void onADExposed();

    void onADClicked();

    void onADError(AdError error);

    void onADStatusChanged();
}
