/*
 * Initializes the Baidu SDK when code 8240 arrives and reports the outcome through the function
 * carried in the incoming config. applyFunction builds an AdapterConfig from the entry under 8424
 * and announces the adapter with call 8266. Then, holding the BaiduInitAdapter class lock, it runs
 * initSdk unless initialized is already set. Every code, including 8240, then goes to the
 * subclass's dispatchFunction. The report methods all read sdkConfig's function, so code 8240 must
 * have set sdkConfig before any of them runs.
 */
package app.baidu.adapter;

import android.content.Context;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.Map;
import java.util.function.Function;

import mediation.BaseBridge;
import mediation.ValueSetUtils;
import model.AdapterConfig;
import config.InitResult;
import init.BaiduInitAdapter;
import convert.ValueCaster;

public abstract class BaiduSdkAdapter extends BaseBridge implements Bridge {

    /**
     * Null until the first 8240 call. reportSuccess, reportInitFailure and reportMetrics
     * dereference it, so calling them earlier throws.
     */
    public AdapterConfig sdkConfig;

    /**
     * Handles a function call after the adapter's own processing.
     */
    public abstract <T> T dispatchFunction(int code, SparseArray<Object> objects, Class<T> type);

    @SuppressWarnings("unchecked")
    @Override
    public final <T> T applyFunction(int code, SparseArray<Object> objects, Class<T> type) {
        // Only 8240 does initialization work; other codes go straight to dispatchFunction.
        if (code == 8240) {
            Object contextObject = objects.get(8009);
            // Stays null and becomes the close-shake argument whenever the extras are not a Map.
            Object closeShake = null;
            Context context = ValueCaster.cast(contextObject, Context.class, null);
            SparseArray<Object> configArray = ValueSetUtils.toSparseArray(ValueCaster.cast(objects.get(8424),
                    Object.class, null));

            // The assignment stores the new config before its function is read, so each 8240
            // replaces the previous config and its function.
            Function<SparseArray<Object>, Object> function = (this.sdkConfig = new AdapterConfig(configArray)).getFunction();
            if (function != null) {
                SparseArray<Object> array = new SparseArray<>();
                mediation.CallArrays.putCall(8266, array, -99999987, -99999985,
                        Void.class);
                array.put(8021, this);
                function.apply(array);
            }

            AdapterConfig config = this.sdkConfig;
            // The cast requires this to be a BaiduInitAdapter; any other subclass that receives
            // 8240 throws ClassCastException here.
            BaiduInitAdapter adapter = (BaiduInitAdapter) this;
            // The SDK is initialized once; later adapters only report success.
            synchronized (BaiduInitAdapter.class) {
                if (!adapter.initialized) {
                    String appId = config.getAppId();
                    String appName = config.getAppName();
                    Object extras;
                    // Without extras, or with a non-Map entry under 8425, initSdk receives null
                    // for GM_CLOSE_SHAKE.
                    if (config.hasExtras()) {
                        extras = ValueCaster.cast(config.params.get(8425), Object.class, null);
                    } else {
                        extras = "";
                    }
                    // initSdk's boolean decides the branch. False reports failure and leaves
                    // initialized unset, so the next 8240 tries again.
                    if (!adapter.initSdk(context, appId, appName,
                            extras instanceof Map ? ((Map) extras).get("GM_CLOSE_SHAKE") : closeShake)) {
                        adapter.reportInitFailure("baidu init fail");
                    } else {
                        adapter.initialized = true;
                        adapter.reportSuccess();
                    }
                } else {
                    // Already initialized: success is reported to this config's function without
                    // calling initSdk.
                    adapter.reportSuccess();
                }
            }
        }
        return dispatchFunction(code, objects, type);
    }

    /**
     * Both get and values return null, so this adapter offers no values of its own through the
     * Bridge interface.
     */
    @Override
    public final SparseArray<Object> get() {
        return null;
    }

    /**
     * Converts the ValueSet and runs applyFunction, so code 8240 gets the same handling on either
     * path.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final <T> T call(int code, ValueSet valueSet, Class<T> type) {
        return applyFunction(code, ValueSetUtils.toSparseArray(valueSet), type);
    }

    @Override
    public final ValueSet values() {
        return null;
    }

    /**
     * Sends call 8122 with this adapter under 8021, the same key the 8266 announcement uses.
     */
    public final void reportSuccess() {
        Function<SparseArray<Object>, Object> function = sdkConfig.getFunction();
        if (function != null) {
            SparseArray<Object> array = new SparseArray<>();
            mediation.CallArrays.putCall(8122, array, -99999987, -99999985, Void.class);
            array.put(8021, this);
            function.apply(array);
        }
    }

    /**
     * The failure payload goes out twice: as a InitResult under 8022 and as a raw array
     * stored under both -999902 and -99999979.
     */
    public final void reportInitFailure(String message) {
        Function<SparseArray<Object>, Object> function = sdkConfig.getFunction();
        if (function != null) {
            SparseArray objectArray = new SparseArray<>();
            // The raw array carries the same three values given to InitResult: false, the code
            // 80000 and the message.
            objectArray.put(-999903, Boolean.FALSE);
            objectArray.put(-999900, 80000);
            objectArray.put(-999901, message);

            SparseArray<Object> array = new SparseArray<>();
            array.put(-99999987, 8123);
            array.put(-99999985, Void.class);
            array.put(8022, new InitResult(false, 80000, message, ValueSetUtils.DEFAULT_VALUES));
            array.put(-999902, objectArray);
            array.put(-99999979, objectArray);
            function.apply(array);
        }
    }

    /**
     * Reports the start and end time of a flow step.
     */
    public final void reportMetrics(int actionCode, long startTime, long endTime) {
        Function<SparseArray<Object>, Object> function = sdkConfig.getFunction();
        if (function != null) {
            SparseArray<Object> array = new SparseArray<>();
            mediation.CallArrays.putCallAndInt(8270, array, -99999987, -99999985, Void.class, actionCode,
                    8557);
            array.put(8555, startTime);
            array.put(8556, endTime);
            function.apply(array);
        }
    }
}
