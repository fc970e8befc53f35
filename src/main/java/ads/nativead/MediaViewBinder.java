/*
 * Delays binding a native ad's media view until its container has been laid out and is visible. It
 * then hands the container and the slot's media listener to the ad data, and stops listening.
 */
package ads.nativead;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.sigmob.windad.natives.WindNativeAdData;

public final class MediaViewBinder implements ViewTreeObserver.OnGlobalLayoutListener {

    public final NativeAdSlot adHolder;
    public final FrameLayout mediaContainer;

    public MediaViewBinder(NativeAdSlot adHolder, FrameLayout mediaContainer) {
        this.adHolder = adHolder;
        this.mediaContainer = mediaContainer;
    }

    @Override
    public void onGlobalLayout() {
        // While the container is hidden, the listener stays registered and tries again on the next
        // layout pass.
        if (mediaContainer.getVisibility() == View.VISIBLE) {
            WindNativeAdData nativeAdData = adHolder.nativeAdData;
            if (nativeAdData != null) {
                nativeAdData.bindMediaView(mediaContainer, adHolder.mediaListener);
            }
            // Removing the listener makes binding happen once. It is removed even when
            // nativeAdData is null, so a late ad is never bound here.
            if (mediaContainer.getViewTreeObserver() != null) {
                mediaContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        }
    }

}
