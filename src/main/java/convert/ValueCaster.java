package convert;

import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.function.Function;
import java.util.function.Supplier;

/** Reads a value of the mediation protocol as a type, unwrapping lazily read values. */
public final class ValueCaster {
    private ValueCaster() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T cast(Object value, Class<T> type, T defaultValue) {
        if (value instanceof ValueSet.ValueGetter) {
            value = ((ValueSet.ValueGetter) value).get();
        } else if (value instanceof Supplier && !(value instanceof Function) && !(value instanceof ValueSet)) {
            value = ((Supplier<?>) value).get();
        }
        return type != null && type.isInstance(value) ? (T) value : defaultValue;
    }

    /** The zero of a primitive type or its box; null for any other type. */
    @SuppressWarnings("unchecked")
    public static <T> T defaultValue(Class<T> type) {
        Object zero = null;
        if (type == int.class || type == Integer.class) zero = 0;
        else if (type == boolean.class || type == Boolean.class) zero = false;
        else if (type == long.class || type == Long.class) zero = 0L;
        else if (type == float.class || type == Float.class) zero = 0f;
        else if (type == double.class || type == Double.class) zero = 0.0;
        return (T) zero;
    }
}
