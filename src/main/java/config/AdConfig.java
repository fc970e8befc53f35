package config;

import android.util.SparseArray;

import java.util.function.Function;

import convert.ValueCaster;
import mediation.FunctionWrapper;

/** The init config (8424 of 8240): the host's callback, the app's id and name, the extras (8425). */
public final class AdConfig {
    public static final int APP_ID = 8440;
    public static final int APP_NAME = 8441;

    public SparseArray<Object> params;

    public AdConfig(SparseArray<Object> params) {
        this.params = params != null ? params : new SparseArray<>();
    }

    public Function<SparseArray<Object>, Object> getFunction() {
        return FunctionWrapper.wrap(params.get(AdDataHolder.CALLBACK));
    }

    public Function<SparseArray<Object>, Object> getListener() {
        return getFunction();
    }

    public java.util.Map getExtras() {
        return ValueCaster.cast(params.get(AdDataHolder.EXTRAS), java.util.Map.class, null);
    }

    /** Reads the config again after params changed (8124); every getter reads params as it stands. */
    public void reload() {
    }

    public String getAppId() {
        return ValueCaster.cast(params.get(APP_ID), String.class, "");
    }

    public String getAppName() {
        return ValueCaster.cast(params.get(APP_NAME), String.class, "");
    }

    public boolean hasExtras() {
        return params.get(AdDataHolder.EXTRAS) != null;
    }
}
