/*
 * Adapts an ad object to a message protocol keyed by numbers. Each query or event is packed into a
 * SparseArray tagged with a numeric call code and passed to the callback Function, and any reply
 * is cast to the type expected. Incoming calls arrive through call, which converts the ValueSet
 * and passes it to applyFunction. There, code 8241 installs a new AdDataHolder and callback and
 * then either announces a bidding bridge or calls loadAd, and every code then reaches
 * dispatchFunction. The state field decides where isReady and isLoaded look: the wrapped bridge in
 * state 2, the callback otherwise. Most methods do nothing, or return a default, while callback is
 * null.
 */
package app.baidu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import mediation.BaseBridge;
import mediation.FunctionWrapper;
import mediation.ValueSetUtils;
import config.AdDataHolder;
import convert.ValueCaster;

/**
 * state is set at construction, and code 8241 makes it 1. 0 means no-arg: queries go through
 * callback. 1 means built from an AdDataHolder. 2 means wrapping another bridge, which holder then
 * refers to.
 */
public abstract class BaiduAdBridge extends BaseBridge implements Bridge {

    /**
     * Receives every outgoing call array and is replaced on code 8241. Every use is guarded by a
     * null check except in notifyCreated and, on the dispatcher side, bindListeners.
     */
    public Function callback;
    /**
     * An AdDataHolder in state 1 and a BaiduAdBridge in state 2. getToken tells them apart with
     * instanceof, while isReady and isLoaded go by state alone and cast without checking.
     */
    public Object holder;

    /**
     * The assignments must come before notifyCreated, which calls callback without a null check,
     * so this constructor needs a non-null callback.
     */
    public BaiduAdBridge(BaiduAdBridge baseBridge, Function callback) {
        this.state = 2;
        this.holder = baseBridge;
        this.callback = callback;
        notifyCreated();
    }

    /**
     * Sends call 8128 with this bridge under key 8035, the same code and key that bindListeners
     * uses to hand listeners to a dispatcher.
     */
    public void notifyCreated() {
        SparseArray<Object> array = new SparseArray<>();
        mediation.CallArrays.putCall(8128, array, -99999987, -99999985, Void.class);
        array.put(8035, this);
        callback.apply(array);
    }

    /**
     * 加载广告
     */
    public abstract void loadAd(Context context, AdDataHolder holder);

    /**
     * Every code reaches this method at the end of applyFunction, including 8241 after its own
     * handling; here it returns null for all of them unless a subclass overrides it.
     */
    @SuppressWarnings("unchecked")
    public Object dispatchFunction(int code, SparseArray objects, Class type) {
        return null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object applyFunction(int code, SparseArray objects, Class type) {
        // Code 8241 replaces both holder and callback with values from the incoming config. Any
        // earlier holder, including a wrapped bridge, is discarded, so the bridge is now in state 1.
        if (code == 8241) {
            Context context = ValueCaster.cast(objects.get(8009), Context.class, null);
            // The config under 8424 is turned into a SparseArray so that AdDataHolder can read it
            // by key.
            SparseArray<Object> configArray = ValueSetUtils.toSparseArray(ValueCaster.cast(objects.get(8424),
                    Object.class, null));

            AdDataHolder data = new AdDataHolder(configArray, 0);
            this.holder = data;
            this.state = 1;
            // From here on, every report goes to the function carried in this config rather than
            // to the one given to a constructor.
            this.callback = FunctionWrapper.wrap(data.getCallback());
            // A bidding request only registers the bridge; otherwise the ad is loaded.
            Map extras = data.getExtras();
            // The token counts only as a String equal to "true". A missing extras map, a missing
            // key or a non-String value leads to loadAd. Example: bidding_token "true" registers
            // the bridge, while a Boolean true loads the ad.
            if (TextUtils.equals(extras != null && extras.get("bidding_token") instanceof String ? (String) extras.get("bidding_token") : "", "true")) {
                if (this.callback != null) {
                    SparseArray<Object> array = new SparseArray<>();
                    // Built by hand: call code 8138 under -99999987, a null return type under
                    // -99999985 and the bridge itself under 8043.
                    array.put(-99999987, 8138);
                    array.put(-99999985, null);
                    array.put(8043, this);
                    this.callback.apply(array);
                }
            } else {
                loadAd(context, data);
            }
        }
        return dispatchFunction(code, objects, type);
    }

    /**
     * Asks callback for a function with code 8127 and returns null when no callback is set.
     */
    @SuppressWarnings("unchecked")
    public final Function getCallback() {
        if (callback != null) {
            SparseArray<Object> objectSparseArray = new SparseArray<>();
            mediation.CallArrays.putCall(8127, objectSparseArray, -99999987, -99999985,
                    Object.class);
            // Whatever callback returns is wrapped through FunctionWrapper.wrap, so callers get a
            // Function rather than the raw result.
            return FunctionWrapper.wrap(callback.apply(objectSparseArray));
        }
        return null;
    }

    /**
     * State 2 recurses through each wrapped bridge until one in state 0 or 1 answers. The cast
     * relies on the rule that a state-2 holder is always a BaiduAdBridge.
     */
    @SuppressWarnings("unchecked")
    public final boolean isReady() {
        // In states 0 and 1 a null callback or a null result means false. State 2 delegates to the
        // bridge it holds.
        switch (state) {
            default: {
                boolean isReady = false;
                if (callback != null) {
                    SparseArray<Object> objectSparseArray = new SparseArray<>();
                    mediation.CallArrays.putCall(8110, objectSparseArray, -99999987,
                            -99999985, Boolean.class);
                    Boolean result = (Boolean) callback.apply(objectSparseArray);
                    if (result != null) {
                        isReady = result;
                    }
                }
                return isReady;
            }
            case 2:
                return ((BaiduAdBridge) holder).isReady();
        }
    }

    /**
     * Works like isReady but with code 8141: false for a null callback or a null reply, and
     * delegation in state 2.
     */
    @SuppressWarnings("unchecked")
    public final boolean isLoaded() {
        switch (state) {
            default: {
                boolean isLoaded = false;
                if (callback != null) {
                    SparseArray<Object> objectSparseArray = new SparseArray<>();
                    mediation.CallArrays.putCall(8141, objectSparseArray, -99999987,
                            -99999985, Boolean.class);
                    Boolean result = (Boolean) callback.apply(objectSparseArray);
                    if (result != null) {
                        isLoaded = result;
                    }
                }
                return isLoaded;
            }
            case 2:
                return ((BaiduAdBridge) holder).isLoaded();
        }
    }

    /**
     * Unlike isReady and isLoaded, it ignores state and always asks this bridge's own callback,
     * with code 8136.
     */
    @SuppressWarnings("unchecked")
    public final boolean isExpired() {
        boolean isExpired = false;
        if (callback != null) {
            SparseArray<Object> objectSparseArray = new SparseArray<>();
            mediation.CallArrays.putCall(8136, objectSparseArray, -99999987, -99999985,
                    Boolean.class);
            Boolean result = (Boolean) callback.apply(objectSparseArray);
            if (result != null) {
                isExpired = result;
            }
        }
        return isExpired;
    }

    @SuppressWarnings("unchecked")
    public final String getToken() {
        // A wrapped bridge answers for itself; otherwise the AdDataHolder's token. A null holder
        // yields null.
        if (holder instanceof BaiduAdBridge) {
            return ((BaiduAdBridge) holder).getToken();
        }
        if (holder != null) {
            // Any holder that is not a bridge is cast to AdDataHolder.
            return ((AdDataHolder) holder).getToken();
        }
        return null;
    }

    /**
     * Returns "" only when callback is null; a null reply from callback is passed on as null.
     */
    public final String getSdkVersion() {
        if (callback != null) {
            SparseArray<Object> objectSparseArray = new SparseArray<>();
            mediation.CallArrays.putCall(8137, objectSparseArray, -99999987, -99999985,
                    String.class);
            return (String) callback.apply(objectSparseArray);
        }
        return "";
    }

    /**
     * Ignores state like isExpired and asks this bridge's callback with code 8160; a null reply
     * counts as false.
     */
    public final boolean isDisplayed() {
        boolean isDisplayed = false;
        if (callback != null) {
            SparseArray<Object> objectSparseArray = new SparseArray<>();
            mediation.CallArrays.putCall(8160, objectSparseArray, -99999987, -99999985,
                    Boolean.class);
            Boolean result = (Boolean) callback.apply(objectSparseArray);
            if (result != null) {
                isDisplayed = result;
            }
        }
        return isDisplayed;
    }

    /**
     * Not final, and null here, so get yields null in every state unless a subclass overrides
     * values.
     */
    @Override
    public ValueSet values() {
        return null;
    }

    /** 8133: the render succeeded at this size. */
    public final void reportRenderSuccess(float width, float height) {
        if (callback != null) {
            SparseArray<Object> objectSparseArray = new SparseArray<>();
            objectSparseArray.put(-99999987, 8133);
            objectSparseArray.put(-99999985, Void.class);
            // Width and height are boxed as Float under 8040 and 8041.
            objectSparseArray.put(8040, width);
            objectSparseArray.put(8041, height);
            callback.apply(objectSparseArray);
        }
    }

    /**
     * Sends call 8111 with the eCPM boxed as a Double under 8016.
     */
    public final void reportPrice(double eCPM) {
        if (callback != null) {
            SparseArray<Object> objectSparseArray = new SparseArray<>();
            mediation.CallArrays.putCall(8111, objectSparseArray, -99999987, -99999985,
                    Void.class);
            objectSparseArray.put(8016, eCPM);
            callback.apply(objectSparseArray);
        }
    }

    /** 8134: the render failed. */
    @SuppressWarnings("unchecked")
    public final void reportRenderFail(View view, int errorCode, String errorMsg) {
        if (callback != null) {
            SparseArray<Object> objectSparseArray = new SparseArray<>();
            mediation.CallArrays.putCall(8134, objectSparseArray, -99999987, -99999985,
                    Void.class);
            // The view goes under 8042 and the message under 8015, the same message key that
            // reportFailure and reportErrorCode use.
            objectSparseArray.put(8042, view);
            objectSparseArray.put(8014, errorCode);
            objectSparseArray.put(8015, errorMsg);
            callback.apply(objectSparseArray);
        }
    }

    /**
     * A null or empty message is dropped before callback is checked. Any other message goes out as
     * call 8208 with its text under 8058.
     */
    public final void reportError(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (callback != null) {
            SparseArray<Object> objectSparseArray = new SparseArray<>();
            mediation.CallArrays.putCall(8208, objectSparseArray, -99999987, -99999985,
                    Void.class);
            objectSparseArray.put(8058, msg);
            callback.apply(objectSparseArray);
        }
    }

    /**
     * Differs from reportErrorCode only in the call code, 8108 against 8117. Both pass errorCode
     * together with key 8014 to putCallAndInt.
     */
    public final void reportFailure(int errorCode, String msg) {
        if (callback != null) {
            SparseArray<Object> objectSparseArray = new SparseArray<>();
            mediation.CallArrays.putCallAndInt(8108, objectSparseArray, -99999987, -99999985,
                    Void.class, errorCode, 8014);
            objectSparseArray.put(8015, msg);
            callback.apply(objectSparseArray);
        }
    }

    public final void reportErrorCode(int errorCode, String msg) {
        if (callback != null) {
            SparseArray<Object> objectSparseArray = new SparseArray<>();
            mediation.CallArrays.putCallAndInt(8117, objectSparseArray, -99999987, -99999985,
                    Void.class, errorCode, 8014);
            objectSparseArray.put(8015, msg);
            callback.apply(objectSparseArray);
        }
    }

    /**
     * Sends call 8112 with the function unwrapped to its target if it is a FunctionWrapper, a
     * fixed -1 under 8014 and an empty message under 8015.
     */
    public final void registerFunction(Function function) {
        Object original = function;
        if (callback != null) {
            SparseArray<Object> objectSparseArray = new SparseArray<>();
            mediation.CallArrays.putCall(8112, objectSparseArray, -99999987, -99999985,
                    Void.class);
            objectSparseArray.put(8303, function instanceof FunctionWrapper ? ((FunctionWrapper) function).target : original);
            objectSparseArray.put(8014, -1);
            objectSparseArray.put(8015, "");
            callback.apply(objectSparseArray);
        }
    }

    /**
     * Copies the list in order, swapping each FunctionWrapper for its target, and sends the copy
     * as call 8107 with Object as the return type. The caller's list is not changed, and it must
     * be non-null whenever callback is set.
     */
    @SuppressWarnings("unchecked")
    public final void reportObjects(List objectList) {
        if (callback != null) {
            SparseArray<Object> recovery = new SparseArray<>();
            recovery.put(-99999987, 8107);
            recovery.put(-99999985, Object.class);
            ArrayList<Object> arrays = new ArrayList<>();
            for (Object o : objectList) {
                if (o instanceof FunctionWrapper) {
                    o = ((FunctionWrapper) o).target;
                }
                arrays.add(o);
            }
            recovery.put(8303, arrays);
            callback.apply(recovery);
        }
    }

    /**
     * Sends call 8131 with the event name under 8036 and the extra map, as given, under 8037.
     */
    public final void reportEvent(String event, Map extra) {
        if (callback != null) {
            SparseArray<Object> objectSparseArray = new SparseArray<>();
            mediation.CallArrays.putCall(8131, objectSparseArray, -99999987, -99999985,
                    Void.class);
            objectSparseArray.put(8036, event);
            objectSparseArray.put(8037, extra);
            callback.apply(objectSparseArray);
        }
    }

    /**
     * Call 8132 with the action text under 8039; the value 0 is passed with key 8038 to
     * putCallAndInt.
     */
    public final void reportAction(String action) {
        if (callback != null) {
            SparseArray<Object> objectSparseArray = new SparseArray<>();
            mediation.CallArrays.putCallAndInt(8132, objectSparseArray, -99999987, -99999985,
                    Void.class, 0, 8038);
            objectSparseArray.put(8039, action);
            callback.apply(objectSparseArray);
        }
    }

    /**
     * Stamps call 8140 into the caller's own array and sends that same object, so the caller sees
     * the added entries afterwards.
     */
    public final void reportData(SparseArray array) {
        if (callback != null) {
            mediation.CallArrays.putCall(8140, array, -99999987, -99999985, Void.class);
            callback.apply(array);
        }
    }

    /**
     * The dispatcher gets call 8128 with the unwrapped listeners under 8035 whether or not
     * callback is set, so dispatcher must not be null. Only then, if callback exists, is the
     * unwrapped dispatcher reported through reportObjects.
     */
    public final void bindListeners(Function listeners, Function dispatcher) {
        Object originalDispatcher = dispatcher;
        SparseArray<Object> objectSparseArray = new SparseArray<>();
        mediation.CallArrays.putCall(8128, objectSparseArray, -99999987, -99999985,
                Void.class);
        objectSparseArray.put(8035, listeners instanceof FunctionWrapper ? ((FunctionWrapper) listeners).target : listeners);
        dispatcher.apply(objectSparseArray);
        if (callback != null) {
            List<Object> objects = new ArrayList<>();
            objects.add(dispatcher instanceof FunctionWrapper ? ((FunctionWrapper) dispatcher).target : originalDispatcher);
            reportObjects(objects);
        }
    }

    /**
     * Each notify method sends a bare call with no payload and differs only in its code: 8130
     * here, 8113 show, 8118 video complete, 8146 pause, 8150 resume and 8145 start.
     */
    public final void notifyClick() {
        if (callback != null) {
            SparseArray<Object> objectSparseArray = new SparseArray<>();
            mediation.CallArrays.putCall(8130, objectSparseArray, -99999987, -99999985,
                    Void.class);
            callback.apply(objectSparseArray);
        }
    }

    public final void notifyShow() {
        if (callback != null) {
            SparseArray<Object> objectSparseArray = new SparseArray<>();
            mediation.CallArrays.putCall(8113, objectSparseArray, -99999987, -99999985,
                    Void.class);
            callback.apply(objectSparseArray);
        }
    }

    public final void notifyVideoComplete() {
        if (callback != null) {
            SparseArray<Object> objectSparseArray = new SparseArray<>();
            mediation.CallArrays.putCall(8118, objectSparseArray, -99999987, -99999985,
                    Void.class);
            callback.apply(objectSparseArray);
        }
    }

    public final void notifyVideoPause() {
        if (callback != null) {
            SparseArray<Object> objectSparseArray = new SparseArray<>();
            mediation.CallArrays.putCall(8146, objectSparseArray, -99999987, -99999985,
                    Void.class);
            callback.apply(objectSparseArray);
        }
    }

    public final void notifyVideoResume() {
        if (callback != null) {
            SparseArray<Object> objectSparseArray = new SparseArray<>();
            mediation.CallArrays.putCall(8150, objectSparseArray, -99999987, -99999985,
                    Void.class);
            callback.apply(objectSparseArray);
        }
    }

    public final void notifyVideoStart() {
        if (callback != null) {
            SparseArray<Object> objectSparseArray = new SparseArray<>();
            mediation.CallArrays.putCall(8145, objectSparseArray, -99999987, -99999985,
                    Void.class);
            callback.apply(objectSparseArray);
        }
    }

    /**
     * Converts the ValueSet and runs applyFunction, so code 8241 gets the same handling whether it
     * arrives here or directly.
     */
    @Override
    public Object call(int code, ValueSet valueSet, Class type) {
        return applyFunction(code, ValueSetUtils.toSparseArray(valueSet), type);
    }

    /**
     * All three branches do the same thing: the SparseArray of values(), or null when values()
     * returns null.
     */
    @Override
    public final SparseArray<Object> get() {
        switch (state) {
            case 2:
                ValueSet valueSet2 = this.values();
                return valueSet2 != null ? valueSet2.sparseArray() : null;
            case 1:
                ValueSet valueSet1 = this.values();
                return valueSet1 != null ? valueSet1.sparseArray() : null;
            case 0:
            default:
                ValueSet valueSet = this.values();
                return valueSet != null ? valueSet.sparseArray() : null;
        }
    }

    /**
     * Detaches the view only when its parent is a ViewGroup. Any exception, including the one a
     * null view raises, is printed and swallowed.
     */
    public final void removeFromParent(View view) {
        try {
            final ViewParent viewParent = view.getParent();
            if (null != viewParent && viewParent instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) viewParent;
                viewGroup.removeView(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set only by the constructors and by code 8241; isReady, isLoaded and get branch on it.
     */
    public int state;

    /**
     * Unlike the constructor that wraps a bridge, this one sends no creation notice through
     * callback.
     */
    public BaiduAdBridge(AdDataHolder holder, Function callback) {
        this.state = 1;
        this.callback = callback;
        this.holder = holder;
    }

    /**
     * Callback and holder stay null here, so queries return their defaults and reports do nothing
     * until code 8241 installs them.
     */
    public BaiduAdBridge() {
        this.state = 0;
    }
}
