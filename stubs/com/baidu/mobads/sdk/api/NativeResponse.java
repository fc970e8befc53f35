// Stand-in for the Baidu ad SDK (not served): no network ad; a plain placeholder ad that reports
// exposure when shown and a click when clicked, a reward video that plays to its end, and
// "no fill" for an empty slot id.
package com.baidu.mobads.sdk.api;

import android.view.View;

public interface NativeResponse {
    String getTitle();

    String getECPMLevel();

    /** Reports exposure once [view] is on screen, and each click on it. */
    void registerViewForInteraction(View view, AdInteractionListener listener);

    void setAdDislikeListener(AdDislikeListener listener);

    /** The download window opens before a click on the ad is handled and closes after it. */
    void setAdPrivacyListener(AdDownloadWindowListener listener);

    /** A shake prompt of [width] x [height]; it is dismissed when it leaves the screen with its ad. */
    View renderShakeView(int width, int height, AdShakeViewListener listener);

    interface AdInteractionListener {
        void onADExposed();

        void onADExposureFailed(int code);

        void onADStatusChanged();

        void onAdClick();

        void onAdUnionClick();

        void adActReward(int code);

        void adActRewardSuccess();
    }

    interface AdDislikeListener {
        void onDislikeWindowShow();

        void onDislikeItemClick(String reason);

        void onDislikeWindowClose();
    }

    interface AdDownloadWindowListener {
        void adDownloadWindowShow();

        void adDownloadWindowClose();

        void onADPrivacyClick();

        void onADPermissionShow();

        void onADPermissionClose();

        void onADFunctionClick();
    }

    interface AdShakeViewListener {
        void onDismiss();
    }
}
