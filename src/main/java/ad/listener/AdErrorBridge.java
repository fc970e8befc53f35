/*
 * Exposes an ad SDK error through the generic Bridge interface: call turns the ValueSet arguments
 * into a SparseArray and hands them to applyFunction, which answers by type id alone and ignores
 * the arguments.
 */
package ad.listener;

import android.util.SparseArray;

import mediation.BaseBridge;
import mediation.ValueSetUtils;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.qq.e.comm.util.AdError;

public final class AdErrorBridge extends BaseBridge implements Bridge {

    public AdError adError;

    public AdErrorBridge(AdError adError) {
        this.adError = adError;
    }

    @Override
    public <T> T call(int type, ValueSet args, Class<T> valueType) {
        return applyFunction(type, ValueSetUtils.toSparseArray(args), valueType);
    }

    @Override
    public <T> T applyFunction(int type, SparseArray<Object> obj, Class<T> valueType) {
        // 40005 gives the error code and 40006 the message; a null error yields 0 or an empty
        // string, and any other type returns null.
        if (type == 40005) {
            return (T) Integer.valueOf(adError != null ? adError.getErrorCode() : 0);
        } else if (type == 40006) {
            return (T) (adError != null ? adError.getErrorMsg() : "");
        }
        return null;
    }

    @Override
    public ValueSet values() {
        return null;
    }

    @Override
    public SparseArray<Object> get() {
        return null;
    }
}
