package mediation;

import android.util.SparseArray;

/** The adapters' shared helpers for the arrays of a call to the host. */
public final class CallArrays {
    private CallArrays() {
    }

    /** Puts the code and the result type. */
    @SuppressWarnings("unchecked")
    public static void putCall(int code, SparseArray array, int codeKey, int typeKey, Class type) {
        array.put(codeKey, code);
        array.put(typeKey, type);
    }

    /** Puts the code, the result type and one int value. */
    @SuppressWarnings("unchecked")
    public static void putCallAndInt(int code, SparseArray array, int codeKey, int typeKey, Class type, int value, int valueKey) {
        putCall(code, array, codeKey, typeKey, type);
        array.put(valueKey, value);
    }
}
