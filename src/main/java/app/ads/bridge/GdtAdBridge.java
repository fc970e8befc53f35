/*
 * Abstract GDT SDK bridge that answers integer-coded requests, casting itself to GdtAdManager on
 * every call to reach the SDK handler and the current AdapterConfig. Code 8240 builds adConfig
 * from the value under 8424 and announces this bridge to the config's listener. Then, under a lock
 * on GdtAdManager.class, it either starts the handler's init or reports ready. Query codes 8101,
 * 8103, 8104, 8105 and 8126 return values; 8124 reloads the config and pushes it to the handler.
 * When the handler is async or lacks a handle, queries run through TaskRunner and wait a bounded
 * time, falling back to a default.
 */
package app.ads.bridge;

import model.AdapterConfig;
import config.InitResult;

import android.content.Context;
import android.util.SparseArray;

import ad.banner.GdtAdHandler;
import sdk.OpenAppDialogListener;
import sdk.QueryMapTask;
import ad.banner.SdkVersionTask;
import sdk.ShowDialogTask;
import sdk.TaskRunner;
import sdk.UpdateConfigTask;

import mediation.CallArrays;

import mediation.BaseBridge;
import mediation.ValueSetUtils;

import convert.ValueCaster;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.status.SDKStatus;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import gdt.GdtAdManager;

public abstract class GdtAdBridge extends BaseBridge implements Bridge {
    public AdapterConfig adConfig;

    /**
     * Needs adConfig set, as code 8240 does, or it throws NullPointerException; startTime and
     * endTime are sent as boxed Longs under 8555 and 8556.
     */
    public final void reportProgress(int actionCode, long startTime, long endTime) {
        Function<SparseArray<Object>, Object> listener = this.adConfig.getListener();
        if (listener != null) {
            SparseArray sparseArray = new SparseArray();
            CallArrays.putCallAndInt(8270, sparseArray, -99999987, -99999985, Void.class, actionCode, 8557);
            sparseArray.put(8555, startTime);
            sparseArray.put(8556, endTime);
            listener.apply(sparseArray);
        }
    }

    /**
     * Codes not handled below, and also 8240 and 8124 once their work is done, return
     * ValueCaster.defaultValue(cls). An instance that is not a GdtAdManager fails the cast with
     * ClassCastException.
     */
    @Override
    public final <T> T applyFunction(int code, SparseArray<Object> sparseArray, Class<T> cls) {
        Map map = null;
        if (code == 8240) {
            Context context = ValueCaster.cast(sparseArray.get(8009), Context.class, null);
            // Each 8240 request replaces adConfig, so later listener calls go to the newest
            // config's listener.
            this.adConfig = new AdapterConfig(ValueSetUtils.toSparseArray(ValueCaster.cast(sparseArray.get(8424), Object.class, null)));
            Function<SparseArray<Object>, Object> listener = this.adConfig.getListener();
            if (listener != null) {
                SparseArray array = new SparseArray();
                CallArrays.putCall(8266, array, -99999987, -99999985, Void.class);
                array.put(8021, this);
                listener.apply(array);
            }
            AdapterConfig adSlotConfig = this.adConfig;
            GdtAdManager gdtAdManager = (GdtAdManager) this;
            gdtAdManager.currentConfig = adSlotConfig;
            // The lock is on the class, so the initialized check and the init or ready call are
            // atomic across all bridge instances.
            synchronized (GdtAdManager.class) {
                if (!gdtAdManager.initialized) {
                    gdtAdManager.getAdHandler().init(context, gdtAdManager, adSlotConfig);
                } else {
                    gdtAdManager.notifyAdReady();
                }
            }
        }
        GdtAdManager manager = (GdtAdManager) this;
        // obj starts as "0.0", the fallback 8104 returns on failure; 8101 replaces it with a fixed
        // version string.
        Object obj = "0.0";
        if (code == 8101) {
            obj = "4.680.1550.0";
        } else {
            Object result;
            if (code == 8103) {
                Map extras = ValueCaster.cast(sparseArray.get(8006), Map.class, null);
                GdtAdHandler handler = manager.getAdHandler();
                // Without a ready SDK handle the query runs as a task and is awaited for a short time
                if (handler.async || handler.handle == null) {
                    // The wait is 1000 ms; a timeout, any exception or a null result makes this
                    // return null.
                    Future future = TaskRunner.submit(new QueryMapTask(handler, extras));
                    try {
                        Map queried = (Map) future.get(1000L, TimeUnit.MILLISECONDS);
                        if (queried != null) {
                            map = queried;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return (T) map;
                }
                // A ready, non-async handler answers directly, and its result is returned as is.
                result = handler.queryMap(extras);
            } else {
                if (code != 8104) {
                    if (code == 8105) {
                        return (T) manager.currentConfig.getExtras();
                    }
                    if (code == 8124) {
                        // params from 8517 replace current.params only when present; a missing
                        // value keeps the old params but still reloads.
                        Object params = ValueCaster.cast(sparseArray.get(8517), Object.class, null);
                        AdapterConfig current = manager.currentConfig;
                        // Throws NullPointerException if no config has been stored yet, as code
                        // 8240 does.
                        Objects.requireNonNull(current);
                        if (params != null) {
                            current.params = ValueSetUtils.toSparseArray(params);
                        }
                        current.reload();
                        // Errors while pushing the config are printed and swallowed, so 8124 still
                        // returns the default value.
                        try {
                            GdtAdHandler handler = manager.getAdHandler();
                            AdapterConfig latest = manager.currentConfig;
                            if (handler.async) {
                                TaskRunner.execute(new UpdateConfigTask(handler, latest));
                            } else {
                                handler.updateConfig(latest);
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    } else if (code == 8126) {
                        GdtAdHandler handler = manager.getAdHandler();
                        boolean async = handler.async;
                        // state stays 0 if the SDK call throws, or if the task times out after 500
                        // ms or yields null.
                        int state = 0;
                        if (!async && handler.handle != null) {
                            try {
                                state = GDTAdSdk.getGDTAdManger().showOpenOrInstallAppDialog(new OpenAppDialogListener(handler));
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                        } else {
                            Future future = TaskRunner.submit(new ShowDialogTask(handler));
                            try {
                                Integer value = (Integer) future.get(500L, TimeUnit.MILLISECONDS);
                                if (value != null) {
                                    state = value;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        return (T) Integer.valueOf(state);
                    }
                    return ValueCaster.defaultValue(cls);
                }
                try {
                    GdtAdHandler handler = manager.getAdHandler();
                    // The synchronous path reads the version straight from SDKStatus; otherwise a
                    // task is awaited for 500 ms. For example, a task that has not finished in
                    // time makes future.get throw TimeoutException, so "0.0" is returned.
                    if (!handler.async && handler.handle != null) {
                        result = SDKStatus.getIntegrationSDKVersion();
                    } else {
                        Future future = TaskRunner.submit(new SdkVersionTask(handler));
                        try {
                            result = (String) future.get(500L, TimeUnit.MILLISECONDS);
                            if (result == null) {
                                return (T) obj;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            return (T) obj;
                        }
                    }
                } catch (Throwable unused) {
                    // Any Throwable from getting the handler or reading SDKStatus also yields
                    // "0.0".
                    return (T) obj;
                }
            }
            obj = result;
        }
        return (T) obj;
    }

    @Override
    public final <T> T call(int code, ValueSet valueSet, Class<T> cls) {
        return applyFunction(code, ValueSetUtils.toSparseArray(valueSet), cls);
    }

    /**
     * get and values both return null, so this bridge exposes no data of its own.
     */
    @Override
    public final SparseArray<Object> get() {
        return null;
    }

    @Override
    public final ValueSet values() {
        return null;
    }

    /**
     * Like reportProgress, this needs adConfig set; it passes this bridge under 8021, the same key
     * code 8240 uses, but with code 8122.
     */
    public final void notifyAdReady() {
        Function<SparseArray<Object>, Object> listener = this.adConfig.getListener();
        if (listener != null) {
            SparseArray sparseArray = new SparseArray();
            CallArrays.putCall(8122, sparseArray, -99999987, -99999985, Void.class);
            sparseArray.put(8021, this);
            listener.apply(sparseArray);
        }
    }

    /**
     * The one status array is stored under both -999902 and -99999979. Code 80000 and the message
     * also go in the InitResult under 8022.
     */
    public final void notifyInitFailure(String message) {
        Function<SparseArray<Object>, Object> listener = this.adConfig.getListener();
        if (listener != null) {
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-999903, Boolean.FALSE);
            sparseArray.put(-999900, 80000);
            sparseArray.put(-999901, message);
            SparseArray params = new SparseArray();
            params.put(-99999987, 8123);
            params.put(-99999985, Void.class);
            params.put(8022, new InitResult(false, 80000, message, ValueSetUtils.DEFAULT_VALUES));
            params.put(-999902, sparseArray);
            params.put(-99999979, sparseArray);
            listener.apply(params);
        }
    }
}
