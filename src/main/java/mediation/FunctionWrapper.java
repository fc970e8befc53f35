package mediation;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.function.Function;

/**
 * A Bridge seen as a Function. target keeps the bridge; wrapped is what stands for it where a
 * Function is needed: the wrapper itself.
 */
public final class FunctionWrapper extends BaseBridge {
    public final Object target;
    public final Function<SparseArray<Object>, Object> wrapped;

    private FunctionWrapper(Bridge bridge) {
        this.target = bridge;
        this.wrapped = this;
    }

    /** A Function as it is, a Bridge wrapped, anything else null. */
    @SuppressWarnings("unchecked")
    public static Function<SparseArray<Object>, Object> wrap(Object value) {
        if (value instanceof Function) {
            return (Function<SparseArray<Object>, Object>) value;
        }
        return value instanceof Bridge ? new FunctionWrapper((Bridge) value) : null;
    }

    @Override
    public <T> T applyFunction(int code, SparseArray<Object> params, Class<T> type) {
        return ((Bridge) target).call(code, ValueSetUtils.of(params), type);
    }

    @Override
    public SparseArray<Object> get() {
        ValueSet values = ((Bridge) target).values();
        return values != null ? values.sparseArray() : null;
    }
}
