/*
 * Places the manager's current banner into a container after clearing the container. When the
 * container has no parent and its context is an Activity, it is added at zero alpha to the
 * activity's content view during attachView, then removed and made opaque again; otherwise
 * attachView is called directly.
 */
package ad.banner;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public final class BannerViewAttachTask implements Runnable {
    public final BannerManager loader;
    public final ViewGroup container;

    public BannerViewAttachTask(BannerManager loader, ViewGroup container) {
        this.loader = loader;
        this.container = container;
    }

    @Override
    public final void run() {
        if (loader.banner != null && container != null) {
            // Clearing first keeps an earlier banner view from staying beside the new one.
            container.removeAllViews();
            final Context context = container.getContext();
            // Non-Activity contexts, and containers already inside a hierarchy, fall through to
            // the direct attach at the end.
            if (context instanceof Activity) {
                final ViewGroup decorView = (ViewGroup) ((Activity) context).findViewById(android.R.id.content);
                if (container.getParent() == null) {
                    // A detached container is added invisibly to the content view while the banner is attached.
                    if (decorView != null) {
                        container.setAlpha(0.F);
                        decorView.addView(container);
                    }
                    // This still runs when the content view lookup returned null, just without the
                    // temporary parent.
                    loader.attachView(container);
                    if (decorView != null) {
                        decorView.removeView(container);
                        container.setAlpha(1.F);
                    }
                    // Returning here keeps attachView from running a second time below.
                    return;
                }
            }
            loader.attachView(container);
        }
    }
}
