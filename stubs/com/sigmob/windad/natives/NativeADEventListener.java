// Stand-in for the Sigmob ad SDK (not served): no network ad; a plain placeholder native ad that
// reports exposure when shown and a click when clicked, binds a media view, and "no fill" for an
// empty slot id.
package com.sigmob.windad.natives;

import com.sigmob.windad.WindAdError;

public interface NativeADEventListener {
    void onAdExposed();

    void onAdClicked();

    void onAdDetailShow();

    void onAdDetailDismiss();

    void onAdError(WindAdError error);
}
