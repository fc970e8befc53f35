/*
 * Holds the arguments of a BannerManager.load call so it can run later as a Runnable, then logs
 * this task's class name with the context.
 */
package ad.banner;

import android.content.Context;

public final class BannerLoadTask implements Runnable {
    public final BannerManager loader;
    public final Context context;
    public final int position;
    public final boolean forceLoad;

    @Override
    public final void run() {
        // Logging happens only after load returns, and it is skipped if load throws.
        loader.load(context, position, forceLoad);
        BannerLogger.log(BannerLoadTask.class.getName(), context);
    }

    public BannerLoadTask(BannerManager loader, Context context, int position, boolean forceLoad) {
        this.loader = loader;
        this.context = context;
        this.position = position;
        this.forceLoad = forceLoad;
    }
}
