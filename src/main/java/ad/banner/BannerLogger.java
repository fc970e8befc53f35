/*
 * Logs the step plus the context's package name under tag GDT_ADN; a null context logs an empty
 * name.
 */
package ad.banner;

import android.content.Context;

import ad.listener.OauthUtils;

/** Logs a banner step with the package it ran for. */
public final class BannerLogger {
    private BannerLogger() {
    }

    public static void log(String step, Context context) {
        OauthUtils.logTagDebug("GDT_ADN", step + " " + (context != null ? context.getPackageName() : ""));
    }
}
