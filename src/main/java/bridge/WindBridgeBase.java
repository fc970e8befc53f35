/*
 * Abstract bridge that a WindInitAdapter subclass uses to answer mediation calls. Code 8240 builds
 * an AdapterConfig from the values under key 8424 and announces the adapter to the config's
 * callback. It then initializes the WindAds SDK, or reports the adapter again if it is already
 * initialized. Later codes return version strings, the SDK token or extra info, or apply privacy
 * settings to the SDK. The report methods all send through the config's callback, so 8240 must
 * have run first or they throw NullPointerException.
 */
package bridge;

import android.content.Context;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.sigmob.windad.WindAds;

import java.util.Objects;
import java.util.function.Function;

import ads.nativead.WindInitAdapter;
import convert.ValueCaster;
import mediation.BaseBridge;
import mediation.ValueSetUtils;
import model.AdapterConfig;
import config.InitResult;

/**
 * 综合广告 Bridge
 */
public abstract class WindBridgeBase extends BaseBridge implements Bridge {

    /**
     * 对应的适配器配置 {@link AdapterConfig}
     */
    public AdapterConfig config;

    @Override
    public final <T> T call(int method, ValueSet valueSet, Class<T> cls) {
        return applyFunction(method, ValueSetUtils.toSparseArray(valueSet), cls);
    }

    /**
     * Every call casts this to WindInitAdapter, so a subclass that is not one throws
     * ClassCastException for any method code.
     */
    @Override
    public final <T> T applyFunction(int method, SparseArray<Object> sparseArray, Class<T> cls) {
        // 初始化
        if (method == 8240) {
            Context context = ValueCaster.cast(sparseArray.get(8009), Context.class, null);

            // 构建适配器配置 {@link AdapterConfig}
            SparseArray<Object> values = ValueSetUtils.toSparseArray(ValueCaster.cast(sparseArray.get(8424), Object.class, null));
            // The new config is stored before its callback is read; a missing callback skips only
            // the announcement, not the initialization below.
            Function<SparseArray<Object>, Object> function = (this.config = new AdapterConfig(values)).getCallback();
            if (function != null) {
                SparseArray<Object> params = new SparseArray<>();
                mediation.CallArrays.putCall(8266, params, -99999987, -99999985, Void.class);
                params.put(8021, this);
                function.apply(params);
            }

            AdapterConfig config = this.config;
            WindInitAdapter adapter = (WindInitAdapter) this;
            adapter.initConfig = config;
            // Locking on the class keeps the initialized check and the initSdk call of different
            // instances from interleaving.
            synchronized (WindInitAdapter.class) {
                if (!adapter.initialized) {
                    adapter.initSdk(context, config.getAppId(), config.getAppKey());
                } else {
                    adapter.reportSelf();
                }
            }
        }

        // After 8240, control falls through to here, and since 8240 matches no branch below, the
        // call returns null.
        WindInitAdapter adapter = (WindInitAdapter) this;
        // 版本号
        if (method == 8101) {
            return (T) "4.25.14.0";

        // 设置广告 config
        } else if (method == 8124) {
            Object obj = ValueCaster.cast(sparseArray.get(8517), Object.class, null);
            AdapterConfig adapterConfig = adapter.initConfig;
            // initConfig is set only by 8240, so this code throws NullPointerException if it
            // arrives first.
            Objects.requireNonNull(adapterConfig);
            // With no new values under 8517, the previously stored privacyValues are parsed again.
            if (obj != null) {
                adapterConfig.privacyValues = ValueSetUtils.toSparseArray(obj);
            }
            adapterConfig.parsePrivacyValues();
            // Any nonzero age group turns adult off, and nothing here turns it back on.
            if (adapter.initConfig.getAgeGroup() != 0) {
                adapter.adult = false;
            }
            // Before initialization the settings stay only in initConfig and adult, and the SDK is
            // not touched.
            if (adapter.initialized) {
                try {
                    WindAds sharedAds = WindAds.sharedAds();
                    sharedAds.setPersonalizedAdvertisingOn(!adapter.initConfig.isPersonalAdsLimited());
                    sharedAds.setAdult(adapter.adult);
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
            return null;
        // 获取 SDK token
        } else if (method == 8102) {
            String sdkToken = null;
            // Any failure in the SDK yields a null token instead of an exception.
            try {
                sdkToken = WindAds.sharedAds().getSDKToken();
            } catch (Throwable th) {
                th.printStackTrace();
            }
            T result = (T) sdkToken;
            return result;
        // sdk 版本
        } else if (method == 8104) {
            // Falls back to "0.0" if the SDK version query throws.
            String version = "0.0";
            try {
                version = WindAds.getVersion();
            } catch (Throwable th) {
                th.printStackTrace();
            }
            T result = (T) version;
            return result;

        } else if (method == 8105) {
            // Also needs a prior 8240, because initConfig is dereferenced without a check.
            return (T) adapter.initConfig.getExtraInfo();
        }

        return null;
    }

    @Override
    public final SparseArray<Object> get() {
        return null;
    }

    @Override
    public final ValueSet values() {
        return null;
    }

    /**
     * Sends this adapter under key 8021 with call code 8122, the same key that 8240 uses for its
     * announcement; config must be non-null.
     */
    public final void reportSelf() {
        Function<SparseArray<Object>, Object> function = this.config.getCallback();
        if (function != null) {
            SparseArray<Object> params = new SparseArray<>();
            mediation.CallArrays.putCall(8122, params, -99999987, -99999985, Void.class);
            params.put(8021, this);
            function.apply(params);
        }
    }

    /**
     * Sends the action code and the step's start and end times to the callback, the times boxed as
     * Long under keys 8555 and 8556.
     */
    public final void reportMetrics(int actionCode, long startTime, long endTime) {
        Function<SparseArray<Object>, Object> function = this.config.getCallback();
        if (function != null) {
            SparseArray<Object> params = new SparseArray<>();
            // actionCode goes to putCallAndInt together with key 8557, beside the two times.
            mediation.CallArrays.putCallAndInt(8270, params, -99999987, -99999985, Void.class, actionCode,
                    8557);
            params.put(8555, Long.valueOf(startTime));
            params.put(8556, Long.valueOf(endTime));
            function.apply(params);
        }
    }

    /**
     * The same inner array is stored under both -999902 and -99999979. The InitResult carries the
     * same code 80000 and message.
     */
    public final void reportMessage(String message) {
        Function<SparseArray<Object>, Object> function = this.config.getCallback();
        if (function != null) {
            // Inner array: false under -999903, 80000 under -999900 and the message under -999901.
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-999903, false);
            sparseArray.put(-999900, 80000);
            sparseArray.put(-999901, message);

            SparseArray<Object> params = new SparseArray<>();
            params.put(-99999987, 8123);
            params.put(-99999985, Void.class);
            params.put(
                    8022,
                    new InitResult(
                            false,
                            80000,
                            message,
                            ValueSetUtils.EMPTY));
            params.put(-999902, sparseArray);
            params.put(-99999979, sparseArray);
            function.apply(params);
        }
    }
}
