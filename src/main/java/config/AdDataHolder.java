package config;

import android.util.SparseArray;

import java.util.Map;

import convert.ValueCaster;

/**
 * The slot of a load (8424 of 8241): the host's callback, the slot's ids and sizes, and its
 * extras (8425). mergeId tells which network's loader holds it.
 */
public final class AdDataHolder {
    public static final int CALLBACK = 8430;
    public static final int SLOT_ID = 8431;
    public static final int USER_ID = 8432;
    public static final int AD_COUNT = 8433;
    public static final int WIDTH = 8434;
    public static final int HEIGHT = 8435;
    public static final int TOKEN = 8436;
    public static final int EXTRA_OBJECT = 8437;
    public static final int REQUEST_ID = 8438;
    public static final int REQUEST_KEY = 8439;
    public static final int EXTRAS = 8425;

    public final SparseArray<Object> params;
    public final int mergeId;

    public AdDataHolder(SparseArray<Object> params, int mergeId) {
        this.params = params != null ? params : new SparseArray<>();
        this.mergeId = mergeId;
    }

    public Object getCallback() {
        return params.get(CALLBACK);
    }

    public Map getExtras() {
        return ValueCaster.cast(params.get(EXTRAS), Map.class, null);
    }

    public String getToken() {
        return ValueCaster.cast(params.get(TOKEN), String.class, null);
    }

    public String getPlacementId() {
        return ValueCaster.cast(params.get(SLOT_ID), String.class, "");
    }

    public String getUserId() {
        return ValueCaster.cast(params.get(USER_ID), String.class, "");
    }

    public int getAdCount() {
        return ValueCaster.cast(params.get(AD_COUNT), Integer.class, 1);
    }

    public String getRequestId() {
        return ValueCaster.cast(params.get(REQUEST_ID), String.class, null);
    }

    public String getRequestKey() {
        return ValueCaster.cast(params.get(REQUEST_KEY), String.class, null);
    }

    public Object getExtraObject() {
        return params.get(EXTRA_OBJECT);
    }

    public int getWidth() {
        return ValueCaster.cast(params.get(WIDTH), Integer.class, 0);
    }

    public int getHeight() {
        return ValueCaster.cast(params.get(HEIGHT), Integer.class, 0);
    }
}
