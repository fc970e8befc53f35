package model;

import android.util.SparseArray;

import java.util.function.Function;

import config.AdDataHolder;
import convert.ValueCaster;
import mediation.FunctionWrapper;

/**
 * The init config (8424 of 8240): the host's callback, the app's id, name and key, the extras
 * (8425), and the privacy values (8517 of 8124): age group and whether personal ads are limited.
 */
public final class AdapterConfig {
    public static final int APP_ID = 8440;
    public static final int APP_NAME = 8441;
    public static final int APP_KEY = 8442;
    public static final int AGE_GROUP = 8450;
    public static final int PERSONAL_ADS_LIMITED = 8451;

    public SparseArray<Object> params;
    public SparseArray<Object> privacyValues = new SparseArray<>();
    private int ageGroup;
    private boolean personalAdsLimited;

    public AdapterConfig(SparseArray<Object> params) {
        this.params = params != null ? params : new SparseArray<>();
    }

    public Function<SparseArray<Object>, Object> getCallback() {
        return FunctionWrapper.wrap(params.get(AdDataHolder.CALLBACK));
    }

    public Function<SparseArray<Object>, Object> getFunction() {
        return getCallback();
    }

    public Function<SparseArray<Object>, Object> getListener() {
        return getCallback();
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

    public String getAppKey() {
        return ValueCaster.cast(params.get(APP_KEY), String.class, "");
    }

    public java.util.Map getExtraInfo() {
        return getExtras();
    }

    /** Reads the privacy values again after they changed. */
    public void parsePrivacyValues() {
        ageGroup = ValueCaster.cast(privacyValues.get(AGE_GROUP), Integer.class, 0);
        personalAdsLimited = ValueCaster.cast(privacyValues.get(PERSONAL_ADS_LIMITED), Boolean.class, false);
    }

    public int getAgeGroup() {
        return ageGroup;
    }

    public boolean isPersonalAdsLimited() {
        return personalAdsLimited;
    }

    public String getAppName() {
        return ValueCaster.cast(params.get(APP_NAME), String.class, "");
    }

    public boolean hasExtras() {
        return params.get(AdDataHolder.EXTRAS) != null;
    }
}
