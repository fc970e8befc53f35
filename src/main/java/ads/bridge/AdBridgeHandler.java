/*
 * Forwards ad events and queries to a single callback function. Each method builds a fresh
 * SparseArray keyed by integer codes, tags it through CallArrays with a call code and the result
 * type it expects, and passes it to the callback. The callback's return value is the answer. The
 * constructor announces this object to the callback before any other call can happen. Every method
 * except the constructor skips the call when the callback is null. The three state checks go to
 * the manager instead of the callback.
 */
package ads.bridge;

import android.util.SparseArray;
import android.view.View;

import mediation.CallArrays;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

import app.ads.bridge.AdBridgeBase;
import mediation.BaseBridge;

import java.util.Map;
import java.util.function.Function;

public abstract class AdBridgeHandler extends BaseBridge implements Bridge {
    /**
     * The three state checks below read this without a null check, so it must be set before any of
     * them is called.
     */
    public AdBridgeBase manager;
    /**
     * Receives every request array; its return value is read only by the two value getters.
     */
    public Function<SparseArray<Object>, Object> callback;

    @Override
    public ValueSet values() {
        // Always null here, so get() returns null unless a subclass overrides this.
        return null;
    }

    /**
     * The callback is applied without a null check, so passing null throws a NullPointerException.
     * Subclass constructor bodies run after this call, so the callback sees the object before
     * subclass fields are set.
     */
    public AdBridgeHandler(AdBridgeBase adBridgeBase, Function<SparseArray<Object>, Object> function) {
        this.manager = adBridgeBase;
        this.callback = function;
        SparseArray<Object> objSparseArray = new SparseArray<>();
        CallArrays.putCall(8128, objSparseArray, -99999987, -99999985, Void.class);
        // Key 8035 carries this handler itself, tagged with call code 8128.
        objSparseArray.put(8035, this);
        this.callback.apply(objSparseArray);
    }

    public final int getIntValue() {
        int value = 0;
        if (this.callback != null) {
            SparseArray<Object> objSparseArray = new SparseArray<>();
            CallArrays.putCall(6069, objSparseArray, -99999987, -99999985, Integer.class);
            // The callback must return an Integer or null; any other type throws a
            // ClassCastException at this cast.
            Integer objApply = (Integer) this.callback.apply(objSparseArray);
            if (objApply != null) {
                // A null reply, like a null callback, leaves the result at 0.
                value = objApply;
            }
        }
        return value;
    }

    public final double getDoubleValue() {
        double value = 0.0d;
        if (this.callback != null) {
            SparseArray<Object> objSparseArray = new SparseArray<>();
            CallArrays.putCall(8143, objSparseArray, -99999987, -99999985, Double.class);
            // A null reply keeps 0.0; a non-Double reply throws a ClassCastException.
            Double objApply = (Double) this.callback.apply(objSparseArray);
            if (objApply != null) {
                value = objApply;
            }
        }
        return value;
    }

    public final void sendMapEvent(String str, Map map) {
        if (this.callback != null) {
            SparseArray<Object> objSparseArray = new SparseArray<>();
            CallArrays.putCall(8131, objSparseArray, -99999987, -99999985, Void.class);
            // Call code 8131 sends a fixed text under 8036 and the given map under 8037.
            objSparseArray.put(8036, "gdt\u4fe1\u606f\u6d41\u6a21\u677fdislike\u63a5\u53e3\u65e0\u5173\u95ed\u539f\u56e0");
            objSparseArray.put(8037, map);
            this.callback.apply(objSparseArray);
        }
    }

    public final void sendStringEvent(String str) {
        if (this.callback != null) {
            SparseArray<Object> objSparseArray = new SparseArray<>();
            // putCallAndInt also places -1 together with key 8038 in the request, and the fixed
            // text goes under 8039.
            CallArrays.putCallAndInt(8132, objSparseArray, -99999987, -99999985, Void.class, -1, 8038);
            objSparseArray.put(8039, "gdt\u4fe1\u606f\u6d41\u6a21\u677fdislike\u63a5\u53e3\u65e0\u5173\u95ed\u539f\u56e0");
            this.callback.apply(objSparseArray);
        }
    }

    public final void dispatchEvent(SparseArray<Object> objSparseArray) {
        if (this.callback != null) {
            // The caller's own array is tagged and sent, so it is changed in place while the
            // caller's entries stay.
            CallArrays.putCall(8140, objSparseArray, -99999987, -99999985, Void.class);
            this.callback.apply(objSparseArray);
        }
    }

    public final void notifyClick() {
        if (this.callback != null) {
            SparseArray<Object> objSparseArray = new SparseArray<>();
            CallArrays.putCall(8130, objSparseArray, -99999987, -99999985, Void.class);
            this.callback.apply(objSparseArray);
        }
    }

    public final void notifyShow() {
        if (this.callback != null) {
            SparseArray<Object> objSparseArray = new SparseArray<>();
            CallArrays.putCall(8113, objSparseArray, -99999987, -99999985, Void.class);
            this.callback.apply(objSparseArray);
        }
    }

    public final void notifyVideoComplete() {
        if (this.callback != null) {
            SparseArray<Object> objSparseArray = new SparseArray<>();
            CallArrays.putCall(8118, objSparseArray, -99999987, -99999985, Void.class);
            this.callback.apply(objSparseArray);
        }
    }

    public final void sendCodeEvent(int code, String message) {
        if (this.callback != null) {
            SparseArray<Object> objSparseArray = new SparseArray<>();
            // The code rides with key 8014 and the message goes under 8015.
            CallArrays.putCallAndInt(8117, objSparseArray, -99999987, -99999985, Void.class, code, 8014);
            objSparseArray.put(8015, message);
            this.callback.apply(objSparseArray);
        }
    }

    public final void notifyPause() {
        if (this.callback != null) {
            SparseArray<Object> objSparseArray = new SparseArray<>();
            CallArrays.putCall(8146, objSparseArray, -99999987, -99999985, Void.class);
            this.callback.apply(objSparseArray);
        }
    }

    public final void notifyResume() {
        if (this.callback != null) {
            SparseArray<Object> objSparseArray = new SparseArray<>();
            CallArrays.putCall(8150, objSparseArray, -99999987, -99999985, Void.class);
            this.callback.apply(objSparseArray);
        }
    }

    public final void notifyVideoStart() {
        if (this.callback != null) {
            SparseArray<Object> objSparseArray = new SparseArray<>();
            CallArrays.putCall(8145, objSparseArray, -99999987, -99999985, Void.class);
            this.callback.apply(objSparseArray);
        }
    }

    public final void notifyRenderFail(View view, int i, String str) {
        if (this.callback != null) {
            SparseArray<Object> objSparseArray = new SparseArray<>();
            CallArrays.putCall(8134, objSparseArray, -99999987, -99999985, Void.class);
            objSparseArray.put(8042, view);
            // The render failure always reports code 80003 and a fixed message, using keys 8014
            // and 8015 as in sendCodeEvent.
            objSparseArray.put(8014, 80003);
            objSparseArray.put(8015, "渲染失败");
            this.callback.apply(objSparseArray);
        }
    }

    public final boolean isReady() {
        // Answered by the manager's isAvailable(), not by the callback.
        return this.manager.isAvailable();
    }

    public final boolean isVisible() {
        // Maps to the manager's isReady().
        return this.manager.isReady();
    }

    public final boolean isPlaying() {
        // Maps to the manager's isValid().
        return this.manager.isValid();
    }

    @Override
    public final SparseArray<Object> get() {
        ValueSet valueSetValues = values();
        if (valueSetValues != null) {
            return valueSetValues.sparseArray();
        }
        return null;
    }

    public final void notifySizeChange(float width, float height) {
        if (this.callback != null) {
            SparseArray<Object> objSparseArray = new SparseArray<>();
            // Sets the same two tag keys that the CallArrays calls receive, here by hand with call
            // code 8133.
            objSparseArray.put(-99999987, 8133);
            objSparseArray.put(-99999985, Void.class);
            // Width and height are boxed as Float under 8040 and 8041.
            objSparseArray.put(8040, Float.valueOf(width));
            objSparseArray.put(8041, Float.valueOf(height));
            this.callback.apply(objSparseArray);
        }
    }
}
