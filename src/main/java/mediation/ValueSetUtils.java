package mediation;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

/** Turns the protocol's value holders into arrays and back. */
public final class ValueSetUtils {
    /** A value set with no values. */
    public static final ValueSet EMPTY = SparseArray::new;
    public static final ValueSet DEFAULT_VALUES = EMPTY;

    private ValueSetUtils() {
    }

    /** An array passes through, a value set gives its array, anything else an empty array. */
    @SuppressWarnings("unchecked")
    public static SparseArray<Object> toSparseArray(Object values) {
        if (values instanceof SparseArray) {
            return (SparseArray<Object>) values;
        }
        if (values instanceof ValueSet) {
            SparseArray<Object> array = ((ValueSet) values).sparseArray();
            if (array != null) {
                return array;
            }
        }
        return new SparseArray<>();
    }

    public static ValueSet of(SparseArray<Object> values) {
        return () -> values;
    }
}
