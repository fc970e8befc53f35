/*
 * Abstract ad bridge that turns a load request, given as an integer-keyed SparseArray, into a
 * stored AdDataHolder and callback. It then either reports itself back through that callback or
 * hands the holder to the subclass's loadAd. The config and callback fields are shared state: they
 * come from the two-argument constructor, or applyFunction replaces them on code 8241, and the
 * other final methods read them. Most of those methods build a SparseArray tagged with a request
 * code and send it to the callback. With no callback they return false, 0.0, "" or null, or do
 * nothing, so they only act after one of those two paths has run.
 */
package app.ads.bridge;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import mediation.CallArrays;

import mediation.BaseBridge;
import mediation.FunctionWrapper;
import mediation.ValueSetUtils;

import convert.ValueCaster;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import config.AdDataHolder;

public abstract  class AdBridgeBase extends BaseBridge implements Bridge {
    /**
     * Records which constructor ran: 0 for the no-argument one, 1 for the one given a holder and
     * listener.
     */
    public final int mode;
    public AdDataHolder config;
    /**
     * Receives every request the final methods send; while it is null those methods skip the send
     * and fall back to their defaults.
     */
    public Function callback;

    public AdBridgeBase() {
        this.mode = 0;
    }

    public AdBridgeBase(AdDataHolder config, Function listener) {
        this.mode = 1;
        this.callback = listener;
        this.config = config;
    }

    /**
     * Handles only code 8241 and returns null for every code, so callers of call or applyFunction
     * never get a value back.
     */
    @Override
    public Object applyFunction(int code, SparseArray sparseArray, Class cls) {
        // A "bidding_token" extra of "true" only reports back; otherwise the slot's ad is loaded
        if (code == 8241) {

            // The holder is built from whatever sits under 8424, after ValueSetUtils turns it into
            // a SparseArray. It replaces config and callback before the branch below, so on both
            // paths later calls on this bridge reach the new callback.
            Context context = ValueCaster.cast(sparseArray.get(8009), Context.class, null);
            AdDataHolder holder = new AdDataHolder(ValueSetUtils.toSparseArray(ValueCaster.cast(sparseArray.get(8424), Object.class, null)), 1);
            this.config = holder;
            this.callback = FunctionWrapper.wrap(holder.getCallback());
            Map<String, Object> extras = holder.getExtras();
            String str = "";
            if (extras != null) {
                Object obj = extras.get("bidding_token");
                // Only a String counts; a Boolean true still leads to loadAd.
                if (obj instanceof String) {
                    str = (String) obj;
                }
            }
            if (TextUtils.equals(str, "true")) {
                // With no callback the bidding path does nothing at all: no report is sent and
                // loadAd is not called.
                if (this.callback != null) {
                    SparseArray array = new SparseArray();
                    array.put(-99999987, 8138);
                    array.put(-99999985, null);
                    array.put(8043, this);
                    this.callback.apply(array);
                }
            } else {
                loadAd(context, holder);
            }
        }
        return null;
    }

    /**
     * Subclasses do the actual loading; applyFunction calls this only after config and callback
     * have been replaced with those of holder.
     */
    public abstract void loadAd(Context context, AdDataHolder holder);

    @Override
    public Object call(int code, ValueSet valueSet, Class cls) {
        return applyFunction(code, ValueSetUtils.toSparseArray(valueSet), cls);
    }

    /**
     * values() returns null in this class, so get returns null for either mode unless a subclass
     * overrides values().
     */
    @Override
    public final SparseArray get() {
        int mode = this.mode;
        SparseArray sparseArray = null;
        switch (mode) {
            case 0: {
                ValueSet values = values();
                return values != null ? values.sparseArray() : sparseArray;
            }
            default: {
                ValueSet values = values();
                return values != null ? values.sparseArray() : sparseArray;
            }
        }
    }

    @Override
    public ValueSet values() {
        return null;
    }

    /**
     * A null reply from the callback counts as false, as in isAvailable and isReady; a reply that
     * is not a Boolean throws ClassCastException.
     */
    public final boolean isValid() {
        Function function = this.callback;
        if (function != null) {
            SparseArray sparseArray = new SparseArray();
            CallArrays.putCall(8136, sparseArray, -99999987, -99999985, Boolean.class);
            Boolean bool = (Boolean) this.callback.apply(sparseArray);
            return bool != null && bool;
        }
        return false;
    }

    /**
     * Sends code 8108 with the error code and puts message under 8015; with no callback the error
     * is dropped.
     */
    public final void reportError(int code, String message) {

        if (this.callback != null) {
            SparseArray sparseArray = new SparseArray();
            CallArrays.putCallAndInt(8108, sparseArray, -99999987, -99999985, Void.class, code, 8014);
            sparseArray.put(8015, message);
            this.callback.apply(sparseArray);
        }
    }

    /**
     * FunctionWrapper elements are sent as their wrapped value. A null list throws only when a
     * callback is set.
     */
    public final void sendObjectList(List list) {
        if (this.callback != null) {
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 8107);
            sparseArray.put(-99999985, Object.class);
            // For example, a list holding a FunctionWrapper around f and the string "x" is sent
            // under 8303 as a new list [f, "x"]; the caller's list is left unchanged.
            ArrayList arrayList = new ArrayList();
            for (Object obj : list) {
                if (obj instanceof FunctionWrapper) {
                    obj = ((FunctionWrapper) obj).target;
                }
                arrayList.add(obj);
            }
            sparseArray.put(8303, arrayList);
            this.callback.apply(sparseArray);
        }
    }

    /**
     * wrapper is applied even with no callback set, so it must not be null. Both functions are
     * unwrapped from FunctionWrapper before being sent.
     */
    public final void bindListeners(Function function, Function wrapper) {
        // Order matters: wrapper receives function under 8035 before the callback, if set, is
        // handed the unwrapped wrapper through sendObjectList.
        SparseArray sparseArray = new SparseArray();
        CallArrays.putCall(8128, sparseArray, -99999987, -99999985, Void.class);
        sparseArray.put(8035, function instanceof FunctionWrapper ? ((FunctionWrapper) function).target : function);
        wrapper.apply(sparseArray);
        if (this.callback != null) {
            ArrayList arrayList = new ArrayList();
            arrayList.add(wrapper instanceof FunctionWrapper ? ((FunctionWrapper) wrapper).target : wrapper);
            sendObjectList(arrayList);
        }
    }

    /**
     * Returns "" only when no callback is set; a null reply is passed through as null, and a
     * non-String reply throws ClassCastException.
     */
    public final String getStringValue() {
        Function function = this.callback;
        if (function != null) {
            SparseArray sparseArray = new SparseArray();
            CallArrays.putCall(8137, sparseArray, -99999987, -99999985, String.class);
            return (String) this.callback.apply(sparseArray);
        }
        return "";
    }

    /**
     * Both a missing callback and a null reply give 0.0, so a real value of zero cannot be told
     * apart from no answer.
     */
    public final double getDoubleValue() {
        Function function = this.callback;
        Double dbl = null;
        if (function != null) {
            SparseArray sparseArray = new SparseArray();
            CallArrays.putCall(8143, sparseArray, -99999987, -99999985, Double.class);
            dbl = (Double) this.callback.apply(sparseArray);
        }
        return dbl == null ? 0.0d : dbl.doubleValue();
    }

    public final Function fetchAdHandler() {
        if (this.callback != null) {
            SparseArray sparseArray = new SparseArray();
            CallArrays.putCall(8127, sparseArray, -99999987, -99999985, Object.class);
            // The answer is wrapped again with FunctionWrapper.wrap.
            return FunctionWrapper.wrap(this.callback.apply(sparseArray));
        }
        return null;
    }

    public final boolean isAvailable() {
        Function function = this.callback;
        if (function != null) {
            SparseArray sparseArray = new SparseArray();
            CallArrays.putCall(8110, sparseArray, -99999987, -99999985, Boolean.class);
            Boolean bdl = (Boolean) this.callback.apply(sparseArray);
            return bdl != null && bdl;
        }
        return false;
    }

    public final boolean isReady() {
        Function function = this.callback;
        if (function != null) {
            SparseArray sparseArray = new SparseArray();
            CallArrays.putCall(8141, sparseArray, -99999987, -99999985, Boolean.class);
            Boolean bdl = (Boolean) this.callback.apply(sparseArray);
            return bdl != null && bdl;
        }
        return false;
    }

    /**
     * Reads the token from config rather than from the callback, so no callback is needed, but it
     * gives null before any holder is set.
     */
    public final String getBiddingToken() {
        AdDataHolder holder = this.config;
        if (holder != null) {
            return holder.getToken();
        }
        return null;
    }

    public final Object getConfigPayload() {
        AdDataHolder holder = this.config;
        if (holder != null) {
            return holder.getExtraObject();
        }
        return null;
    }

    /**
     * Sends function unwrapped under 8303, the key sendObjectList uses for its list, with -1 under
     * 8014 and an empty string under 8015.
     */
    public final void registerListener(Function function) {
        if (this.callback != null) {
            SparseArray sparseArray = new SparseArray();
            CallArrays.putCall(8112, sparseArray, -99999987, -99999985, Void.class);
            sparseArray.put(8303, function instanceof FunctionWrapper ? ((FunctionWrapper) function).target : function);
            sparseArray.put(8014, -1);
            sparseArray.put(8015, "");
            this.callback.apply(sparseArray);
        }
    }

    public final void setPrice(double price) {
        if (this.callback != null) {
            SparseArray sparseArray = new SparseArray();
            CallArrays.putCall(8111, sparseArray, -99999987, -99999985, Void.class);
            sparseArray.put(8016, price);
            this.callback.apply(sparseArray);
        }
    }

    /**
     * Unlike reportIfNotEmpty, which uses the same 8058 key with code 8208, this sends str under
     * code 8207 even when it is null or empty.
     */
    public final void setExtra(String str) {
        if (this.callback != null) {
            SparseArray sparseArray = new SparseArray();
            CallArrays.putCall(8207, sparseArray, -99999987, -99999985, Void.class);
            sparseArray.put(8058, str);
            this.callback.apply(sparseArray);
        }
    }

    public final void setOption(int option) {
        if (this.callback != null) {
            SparseArray sparseArray = new SparseArray();
            CallArrays.putCallAndInt(8209, sparseArray, -99999987, -99999985, Void.class, option, 8060);
            this.callback.apply(sparseArray);
        }
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so neither reaches the callback.
     */
    public final void reportIfNotEmpty(String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        if (this.callback != null) {
            SparseArray sparseArray = new SparseArray();
            CallArrays.putCall(8208, sparseArray, -99999987, -99999985, Void.class);
            sparseArray.put(8058, str);
            this.callback.apply(sparseArray);
        }
    }


}
