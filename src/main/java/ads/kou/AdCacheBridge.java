/*
 * Turns an ad-load request arriving through the Bridge interface into a call to the subclass's
 * loadAd, and lets the subclass send outcomes back through a stored Function callback. Both call
 * and applyFunction end in applyFunction, which on id 8241 builds an AdDataHolder and stores it
 * with its wrapped callback. It then either hands this bridge straight to the callback, when the
 * bidding_token extra is "true", or starts loadAd. Each report method sends the callback a
 * SparseArray with an int code under key -99999987, a Class under -99999985 and payload under
 * other keys, and does nothing when no callback is set.
 */
package ads.kou;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import config.AdDataHolder;

public abstract class AdCacheBridge extends mediation.BaseBridge implements Bridge {
    /**
     * Receives every report; it stays null after the no-argument constructor until an 8241 call
     * sets it, so the report methods check it first.
     */
    public Function callback;
    /**
     * The request being served, set by the two-argument constructor or replaced on each 8241 call;
     * only getRequestId reads it.
     */
    public AdDataHolder request;
    /**
     * Set to 0 by the no-argument constructor and to 1 by the other; get() switches on it.
     */
    public final int mode;

    public AdCacheBridge() {
        mode = 0;
    }

    public AdCacheBridge(AdDataHolder adDataHolder, Function function) {
        mode = 1;
        callback = function;
        this.request = adDataHolder;
    }

    /**
     * Subclasses start the actual load here; applyFunction calls it with the newly built holder
     * whenever bidding_token is not "true".
     */
    public abstract void loadAd(Context context, AdDataHolder adDataHolder);

    @Override
    public ValueSet values() {
        // Returning null here makes get() return null unless a subclass overrides values().
        return null;
    }

    @Override
    public Object call(int id, ValueSet valueSet, Class cls) {
        // Converting the ValueSet to a SparseArray lets both entry points share the handling in
        // applyFunction.
        return applyFunction(id, mediation.ValueSetUtils.toSparseArray(valueSet), cls);
    }

    @Override
    public Object applyFunction(int id, SparseArray sparseArray, Class cls) {
        // Only id 8241 is handled and any other id returns null; the Context comes from key 8009
        // and the request parameters from key 8424.
        if (id == 8241) {
            Context context = convert.ValueCaster.cast(sparseArray.get(8009), Context.class, null);
            SparseArray<Object> params = mediation.ValueSetUtils.toSparseArray(convert.ValueCaster.cast(sparseArray.get(8424), Object.class, null));
            AdDataHolder holder = new AdDataHolder(params, 2);
            // Replacing request and callback on every call sends later reports to the newest
            // caller, not to one set by the constructor.
            request = holder;
            callback = mediation.FunctionWrapper.wrap(holder.getCallback());
            Map map = holder.getExtras();
            // The extra must be the String "true": a null map, a missing key or a non-String value
            // compares as "" and leads to loadAd, while the String "true" sends code 8138 instead.
            if (TextUtils.equals(map != null && map.get("bidding_token") instanceof String
                    ? (String) map.get("bidding_token") : "", "true")) {
                // Sends this bridge under key 8043 with code 8138 and skips loadAd; with no
                // callback nothing happens at all.
                Function callback = this.callback;
                if (callback != null) {
                    SparseArray<Object> callParams = new SparseArray<>();
                    callParams.put(-99999987, 8138);
                    callParams.put(-99999985, null);
                    callParams.put(8043, this);
                    callback.apply(callParams);
                }
            } else {
                loadAd(context, holder);
            }
        }
        return null;
    }

    /**
     * Sends code 8129 with true under key 8033.
     */
    public final void reportSuccess() {
        Function function = this.callback;
        if (function != null) {
            SparseArray<Object> params = new SparseArray<>();
            params.put(-99999987, 8129);
            params.put(-99999985, Void.class);
            params.put(8033, true);
            function.apply(params);
        }
    }

    /**
     * Passes the unwrapped first function to the second under key 8035 with code 8128, then
     * reports the unwrapped second function as a one-item list when a callback is set; function2
     * is applied unconditionally, so it must be non-null.
     */
    public final void notifyLoaded(Function function, Function function2) {
        SparseArray<Object> params = new SparseArray<>();
        params.put(-99999987, 8128);
        params.put(-99999985, Void.class);
        if (function instanceof mediation.FunctionWrapper) {
            function = ((mediation.FunctionWrapper) function).wrapped;
        }
        params.put(8035, function);
        function2.apply(params);
        if (this.callback != null) {
            ArrayList arrayList = new ArrayList();
            if (function2 instanceof mediation.FunctionWrapper) {
                function2 = ((mediation.FunctionWrapper) function2).wrapped;
            }
            arrayList.add(function2);
            reportResults(arrayList);
        }
    }

    /**
     * Unwraps each FunctionWrapper so the callback receives the underlying objects, then sends
     * them under key 8303 with code 8107; the list must be non-null when a callback is set.
     */
    public final void reportResults(List list) {
        Function function = this.callback;
        if (function != null) {
            SparseArray<Object> params = new SparseArray<>();
            params.put(-99999987, 8107);
            params.put(-99999985, Object.class);
            ArrayList arrayList = new ArrayList();
            for (Object obj : list) {
                if (obj instanceof mediation.FunctionWrapper) {
                    obj = ((mediation.FunctionWrapper) obj).wrapped;
                }
                arrayList.add(obj);
            }
            params.put(8303, arrayList);
            function.apply(params);
        }
    }

    /**
     * Sends code 8108 with the error code under key 8014 and the message under key 8015.
     */
    public final void reportFailure(int code, String str) {
        Function function = this.callback;
        if (function != null) {
            SparseArray<Object> params = new SparseArray<>();
            params.put(-99999987, 8108);
            params.put(-99999985, Void.class);
            params.put(8014, code);
            params.put(8015, str);
            function.apply(params);
        }
    }

    /**
     * Queries the callback with code 8110; a null reply counts as false, and a non-Boolean reply
     * would throw ClassCastException on the cast.
     */
    public final boolean isReady() {
        Function function = this.callback;
        if (function != null) {
            SparseArray<Object> params = new SparseArray<>();
            params.put(-99999987, 8110);
            params.put(-99999985, Boolean.class);
            Object apply = this.callback.apply(params);
            return apply != null && ((Boolean) apply).booleanValue();
        }
        return false;
    }

    /**
     * Sends the price under key 8016 with code 8111.
     */
    public final void reportPrice(double price) {
        Function function = this.callback;
        if (function != null) {
            SparseArray<Object> params = new SparseArray<>();
            params.put(-99999987, 8111);
            params.put(-99999985, Void.class);
            params.put(8016, price);
            function.apply(params);
        }
    }

    /**
     * Returns null when no request has been set.
     */
    public final String getRequestId() {
        AdDataHolder holder = this.request;
        if (holder != null) {
            return holder.getRequestId();
        }
        return null;
    }

    /**
     * Queries with code 8127 and wraps whatever the callback returns in a FunctionWrapper; returns
     * null without a callback.
     */
    public final Function getCache() {
        Function function = this.callback;
        if (function != null) {
            SparseArray<Object> params = new SparseArray<>();
            params.put(-99999987, 8127);
            params.put(-99999985, Object.class);
            return mediation.FunctionWrapper.wrap(this.callback.apply(params));
        }
        return null;
    }

    /**
     * Reports code 8112 with the unwrapped function under 8303, error code 80002 under 8014 and a
     * fixed message under 8015.
     */
    public final void reportNoCache(Function function) {
        Function function2 = this.callback;
        if (function2 != null) {
            SparseArray<Object> params = new SparseArray<>();
            params.put(-99999987, 8112);
            params.put(-99999985, Void.class);
            params.put(8303, function instanceof mediation.FunctionWrapper ? ((mediation.FunctionWrapper) function).wrapped : function);
            params.put(8014, 80002);
            params.put(8015, "没有cache回调");
            function2.apply(params);
        }
    }

    @Override
    public final SparseArray get() {
        // Both modes return values().sparseArray(), or null when values() is null.
        switch (this.mode) {
            case 0:
                ValueSet set = values();
                if (set != null) {
                    return set.sparseArray();
                }
                return null;
            default:
                ValueSet set2 = values();
                if (set2 != null) {
                    return set2.sparseArray();
                }
                return null;
        }
    }
}
