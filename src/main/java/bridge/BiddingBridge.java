/*
 * Abstract bridge that answers request 8241 by building an AdDataHolder from the values under key
 * 8424. It keeps the holder in object and the holder's wrapped callback in function. Nearly every
 * other method packs a call code and arguments into a SparseArray and applies it to that stored
 * function, to query a token, count or object, to register listeners, or to report failure,
 * status, events and completion. Most of them do nothing, or return a default, while function is
 * null. Subclasses do the actual loading in startLoad, and the wrapping constructor chains bridges
 * that getRequestId and getRequestKey follow down to an AdDataHolder.
 */
package bridge;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import convert.ValueCaster;
import config.AdDataHolder;
import mediation.FunctionWrapper;
import mediation.BaseBridge;
import mediation.ValueSetUtils;

/**
 * 穿山甲竞价广告实现 {@link BaseBridge}
 *
 */
public abstract class BiddingBridge extends BaseBridge implements Bridge {

    /**
     * Callback that every request is sent through; it is filled by applyFunction on 8241 or by the
     * two-argument constructors, and it is replaced each time a new 8241 arrives.
     */
    public Function function;

    /**
     * Holds an AdDataHolder or another BiddingBridge; getRequestId and getRequestKey branch on
     * which, and any other type makes their cast throw ClassCastException.
     */
    public Object object;
    /**
     * The no-argument constructor sets 0, the holder constructor 1 and the wrapping constructor 2;
     * only get() reads it.
     */
    public final int mode;

    public BiddingBridge() {
        this.mode = 0;
    }

    /**
     * Returns the empty string while no callback is set; otherwise it returns whatever the
     * callback gives back cast to String, which may be null.
     */
    public final String queryToken() {
        Function function = this.function;
        if (function == null) {
            return "";
        }
        SparseArray sequence = new SparseArray();
        mediation.CallArrays.putCall(8137, sequence, -99999987, -99999985, String.class);
        return (String) function.apply(sequence);
    }

    /**
     * Sends this bridge under key 8035; unlike most senders it does not check function, so
     * function must already be set.
     */
    public void notifyLoaded() {
        SparseArray sequence = new SparseArray();
        mediation.CallArrays.putCall(8128, sequence, -99999987, -99999985, Void.class);
        sequence.put(8035, this);
        this.function.apply(sequence);
    }

    // 处理 8241 请求，构建对应的 {@link AdDataHolder}
    @Override
    public Object applyFunction(int method, SparseArray sparseArray, Class cls) {
        Object apply;
        BiddingBridge biddingBridge = this;
        if (method == 8241) {
            Context context = ValueCaster.cast(sparseArray.get(8009), Context.class, null);
            // The request's own values sit under key 8424 and are converted to a SparseArray
            // before the holder reads them.
            SparseArray<Object> values = ValueSetUtils.toSparseArray(ValueCaster.cast(sparseArray.get(8424), Object.class, null));
            AdDataHolder holder = new AdDataHolder(values, 3);
            biddingBridge.object = holder;
            Function objectMain = FunctionWrapper.wrap(holder.getCallback());
            biddingBridge.function = objectMain;
            Map<String, Object> r = holder.getExtras();
            // bidding_token 为 "true" 时交给回调处理，否则由子类加载
            if (!TextUtils.equals(!(r != null && r.get("bidding_token") instanceof String) ? "" : (String) r.get("bidding_token"), "true")) {
                startLoad(context, holder);
            } else if (objectMain != null) {
                // Built by hand with call code 8138 and a null return type, so that the bridge
                // itself reaches the callback under key 8043.
                SparseArray sequence = new SparseArray();
                sequence.put(-99999987, 8138);
                sequence.put(-99999985, null);
                sequence.put(8043, biddingBridge);
                objectMain.apply(sequence);
                apply = null;
                return apply;
            }
        }
        // Every code returns null; codes other than 8241 are ignored.
        apply = null;
        return apply;
    }

    // 由子类加载
    public abstract void startLoad(Context context, AdDataHolder adDataHolder);

    // 转换参数后交给 applyFunction
    @Override
    public Object call(int method, ValueSet valueSet, Class cls) {
        return applyFunction(method, ValueSetUtils.toSparseArray(valueSet), cls);
    }

    @Override
    public ValueSet values() {
        return null;
    }

    public final Function queryObject() {
        Function function = this.function;
        if (function == null) {
            return null;
        }
        SparseArray sequence = new SparseArray();
        mediation.CallArrays.putCall(8127, sequence, -99999987, -99999985, Object.class);
        return FunctionWrapper.wrap(function.apply(sequence));
    }

    /**
     * Gives 0 both when no callback is set and when the callback returns null.
     */
    public final int queryCount() {
        Function function = this.function;
        int i = 0;
        if (function != null) {
            SparseArray sequence = new SparseArray();
            mediation.CallArrays.putCall(6069, sequence, -99999987, -99999985, Integer.class);
            Integer num = (Integer) this.function.apply(sequence);
            if (num != null) {
                i = num.intValue();
            }
        }
        return i;
    }

    /**
     * A FunctionWrapper is unwrapped so that the callback receives its target, not the wrapper; -1
     * and "" fill keys 8014 and 8015, the same keys that reportFailure passes for its code and
     * message.
     */
    public final void registerListener(Function function) {
        Function function2 = this.function;
        if (function2 != null) {
            SparseArray sequence = new SparseArray();
            mediation.CallArrays.putCall(8112, sequence, -99999987, -99999985, Void.class);
            Object listener = function;
            if (function instanceof FunctionWrapper) {
                listener = ((FunctionWrapper) function).target;
            }
            sequence.put(8303, listener);
            sequence.put(8014, -1);
            sequence.put(8015, "");
            function2.apply(sequence);
        }
    }

    /**
     * Sends the code and the message. Does nothing without a callback.
     */
    public final void reportFailure(int code, String message) {
        Function function = this.function;
        if (function != null) {
            SparseArray sequence = new SparseArray();
            mediation.CallArrays.putCallAndInt(8108, sequence, -99999987, -99999985, Void.class, code,
                    8014);
            sequence.put(8015, message);
            function.apply(sequence);
        }
    }

    public final void notifyList(List list) {
        Function function = this.function;
        if (function != null) {
            SparseArray sequence = new SparseArray();
            sequence.put(-99999987, 8107);
            sequence.put(-99999985, Object.class);
            ArrayList arrayList = new ArrayList();
            // Each wrapped element is replaced by its target; list must be non-null whenever a
            // callback is set, and an empty list sends an empty ArrayList.
            for (Object obj : list) {
                if (obj instanceof FunctionWrapper) {
                    obj = ((FunctionWrapper) obj).target;
                }
                arrayList.add(obj);
            }
            sequence.put(8303, arrayList);
            function.apply(sequence);
        }
    }

    /**
     * Sends listener's target to callback under key 8035, the same request that notifyLoaded
     * builds; then, if this bridge has its own callback, it reports callback's target to it as a
     * one-element list. callback must be non-null, because it is applied without a check.
     */
    public final void bindCallbacks(Function listener, Function callback) {
        Object obj;
        SparseArray sequence = new SparseArray();
        mediation.CallArrays.putCall(8128, sequence, -99999987, -99999985, Void.class);
        if (listener instanceof FunctionWrapper) {
            obj = ((FunctionWrapper) listener).target;
        } else {
            obj = listener;
        }
        sequence.put(8035, obj);
        callback.apply(sequence);
        if (this.function != null) {
            ArrayList arrayList = new ArrayList();
            Object callbackTarget = callback;
            if (callback instanceof FunctionWrapper) {
                callbackTarget = ((FunctionWrapper) callback).target;
            }
            arrayList.add(callbackTarget);
            notifyList(arrayList);
        }
    }

    /**
     * Same shape as reportFailure but with call code 8117, and the detail goes under key 8015.
     */
    public final void reportStatus(int code, String detail) {
        Function function = this.function;
        if (function != null) {
            SparseArray sequence = new SparseArray();
            mediation.CallArrays.putCallAndInt(8117, sequence, -99999987, -99999985, Void.class, code,
                    8014);
            sequence.put(8015, detail);
            function.apply(sequence);
        }
    }

    public final void markDone() {
        Function function = this.function;
        if (function != null) {
            SparseArray sequence = new SparseArray();
            mediation.CallArrays.putCall(8129, sequence, -99999987, -99999985, Void.class);
            sequence.put(8033, true);
            function.apply(sequence);
        }
    }

    /**
     * Sends an ad event (show, click, close, reward) under its code. Does nothing without a callback.
     */
    public final void reportEvent(int code) {
        Function function = this.function;
        if (function != null) {
            SparseArray sequence = new SparseArray();
            // The argument itself becomes the call code, so any int is forwarded unchecked, with
            // nothing sent beyond the code and a Void return type.
            mediation.CallArrays.putCall(code, sequence, -99999987, -99999985, Void.class);
            function.apply(sequence);
        }
    }

    /**
     * Wraps another bridge and calls notifyLoaded at once, so function must be non-null here or
     * the constructor throws NullPointerException.
     */
    public BiddingBridge(BiddingBridge obj, Function function) {
        this.mode = 2;
        this.object = obj;
        this.function = function;
        notifyLoaded();
    }

    public BiddingBridge(AdDataHolder holder, Function function) {
        this.mode = 1;
        this.function = function;
        this.object = holder;
    }

    public final String getRequestId() {
        Object obj = this.object;
        if (obj instanceof BiddingBridge) {
            // Recurses into the wrapped bridge, so a chain of mode-2 bridges resolves to the id
            // held by the innermost AdDataHolder.
            return ((BiddingBridge) obj).getRequestId();
        }
        if (((AdDataHolder) obj) != null) {
            return ((AdDataHolder) obj).getRequestId();
        }
        // Reached only when object is null, for example on a default-constructed bridge before any
        // 8241.
        return null;
    }

    /**
     * Resolves like getRequestId, through any wrapped bridges down to the holder's key.
     */
    public final String getRequestKey() {
        Object obj = this.object;
        if (obj instanceof BiddingBridge) {
            return ((BiddingBridge) obj).getRequestKey();
        }
        if (((AdDataHolder) obj) != null) {
            return ((AdDataHolder) obj).getRequestKey();
        }
        return null;
    }


    @Override
    public final SparseArray get() {
        // All three modes take the same path: they return the sparse array of values(), or null
        // when values() returns null. The base values() always returns null unless a subclass
        // overrides it.
        int i = this.mode;
        if (i == 0) {
            ValueSet values = values();
            if (values != null) {
                return values.sparseArray();
            }
        } else if (i == 1) {
            ValueSet values2 = values();
            if (values2 != null) {
                return values2.sparseArray();
            }
        } else {
            ValueSet values3 = values();
            if (values3 != null) {
                return values3.sparseArray();
            }
        }
        return null;
    }
}
