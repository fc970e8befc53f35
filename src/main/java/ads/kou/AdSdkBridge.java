/*
 * Handles SDK-level requests arriving through the Bridge interface. On id 8240 it builds an
 * AdapterConfig from the parameters, announces this bridge to that config's callback and
 * initializes the adapter unless that already happened. It also answers version queries, returns
 * extra info and applies updated privacy values. applyFunction casts this object to
 * adsdk.DefaultAdSdkBridge and reads its initialized flag and adapter. Requests 8105 and 8124 and
 * the report methods read the handler field that 8240 sets.
 */
package ads.kou;

import android.content.Context;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.kwad.sdk.api.KsAdSDK;

import model.AdapterConfig;

import java.util.Objects;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import adapter.ApplyConfigTask;
import adapter.SdkAdapter;
import adapter.VersionTask;
import sdk.TaskRunner;

public abstract class AdSdkBridge extends mediation.BaseBridge implements Bridge {
    /**
     * Configuration built from the 8240 parameters and replaced on every 8240 call.
     */
    public AdapterConfig handler;

    @Override
    public final <T> T call(int id, ValueSet valueSet, Class<T> cls) {
        return applyFunction(id, mediation.ValueSetUtils.toSparseArray(valueSet), cls);
    }

    @Override
    public final <T> T applyFunction(int id, SparseArray<Object> sparseArray, Class<T> cls) {
        String str = null;
        // Create the config and initialize the adapter unless that already happened
        if (id == 8240) {
            // The Context comes from key 8009 and the configuration parameters from key 8424.
            Context context = convert.ValueCaster.cast(sparseArray.get(8009), Context.class, null);
            SparseArray<Object> extra = mediation.ValueSetUtils.toSparseArray(convert.ValueCaster.cast(sparseArray.get(8424), Object.class, null));
            handler = new AdapterConfig(extra);

            // Announces this bridge under key 8021 with code 8266 before initialization is
            // attempted.
            Function callback = handler.getCallback();
            if (callback != null) {
                SparseArray<Object> params = new SparseArray();
                params.put(-99999987, 8266);
                params.put(-99999985, Void.class);
                params.put(8021, this);
                callback.apply(params);
            }
            AdapterConfig config = handler;
            adsdk.DefaultAdSdkBridge instance = (adsdk.DefaultAdSdkBridge) this;
            // Locking on the DefaultAdSdkBridge class serializes the initialized check with the
            // init call across all instances; if initialization already happened, the callback is
            // told through notifyShown instead.
            synchronized (adsdk.DefaultAdSdkBridge.class) {
                if (!instance.initialized) {
                    instance.getAdapter().init(context, instance, config);
                } else {
                    instance.notifyShown();
                }
            }
        }

        // Only the version ids return early; 8240 and 8124 reach the final return null.
        if (id == 8101) {// 版本号
            return (T) "5.3.20.1.0";
        } else if (id == 8104) {
            try {
                SdkAdapter adFactoryImpl = (((adsdk.DefaultAdSdkBridge) this)).getAdapter();
                // Outside worker mode, the SDK version is read on the calling thread.
                if (!adFactoryImpl.runOnWorker) {
                    return (T) KsAdSDK.getSDKVersion();
                }
                // Query the version on the worker thread, waiting at most 500 ms
                Future future = TaskRunner.submit(new VersionTask(adFactoryImpl));
                try {
                    // A null result gives "0.0"; a timeout, interruption or task failure goes to
                    // the catch and also gives "0.0".
                    str = (String) future.get(500, TimeUnit.MILLISECONDS);
                    return (T) (str != null ? str : "0.0");
                } catch (Exception e) {
                    e.printStackTrace();
                    return (T) "0.0";
                }
            } catch (Throwable ignored) {
                return (T) "0.0";
            }
        } else if (id == 8105) {
            return (T) handler.getExtraInfo();
        } else if (id == 8124) {
            // New privacy values from key 8517 are optional; when they are absent, the existing
            // privacyValues are parsed again.
            Object newValues = convert.ValueCaster.cast(sparseArray.get(8517), Object.class, null);
            adsdk.DefaultAdSdkBridge instance = ((adsdk.DefaultAdSdkBridge) this);
            AdapterConfig handler = instance.handler;
            Objects.requireNonNull(handler);
            if (newValues != null) handler.privacyValues = mediation.ValueSetUtils.toSparseArray(newValues);
            handler.parsePrivacyValues();

            if (instance.initialized) {// 已被初始化
                SdkAdapter sdkAdapter = instance.getAdapter();
                // The adapter's runOnWorker setting decides whether the config is applied on the
                // worker thread or inline; before initialization, nothing is applied here.
                if (sdkAdapter.runOnWorker) {
                    TaskRunner.execute(new ApplyConfigTask(sdkAdapter));
                } else {
                    sdkAdapter.applyConfig();
                }
            }
        }
        return null;
    }

    /**
     * Sends this bridge under key 8021 with code 8122; handler must already be set.
     */
    public final void notifyShown() {
        Function callback = handler.getCallback();
        if (callback != null) {
            SparseArray<Object> params = new SparseArray<>();
            params.put(-99999987, 8122);
            params.put(-99999985, Void.class);
            params.put(8021, this);
            callback.apply(params);
        }
    }

    /**
     * Sends code 8123 with an InitResult carrying code 80000 and the message under key 8022, and
     * also puts the same failure, code and message as a SparseArray under both -999902 and
     * -99999979.
     */
    public final void reportError(String str) {
        Function callback = handler.getCallback();
        if (callback != null) {
            config.InitResult error = new config.InitResult(false, 80000, str, mediation.ValueSetUtils.DEFAULT_VALUES);
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-999903, Boolean.FALSE);
            sparseArray.put(-999900, 80000);
            sparseArray.put(-999901, str);
            SparseArray<Object> params = new SparseArray<>();
            params.put(-99999987, 8123);
            params.put(-99999985, Void.class);
            params.put(8022, error);
            params.put(-999902, sparseArray);
            params.put(-99999979, sparseArray);
            callback.apply(params);
        }
    }

    /**
     * Sends the id, current and total under keys 8557, 8555 and 8556 with code 8270.
     */
    public final void reportProgress(int id, long current, long total) {
        Function callback = handler.getCallback();
        if (callback != null) {
            SparseArray<Object> params = new SparseArray<>();
            params.put(-99999987, 8270);
            params.put(-99999985, Void.class);
            params.put(8557, id);
            params.put(8555, current);
            params.put(8556, total);
            callback.apply(params);
        }
    }

    @Override
    public final ValueSet values() {
        // This bridge exposes no values, and get() below likewise returns null.
        return null;
    }

    @Override
    public final SparseArray<Object> get() {
        return null;
    }
}
