package androidx.recyclerview.widget;

import android.util.SparseArray;

/** The adapters' shared helpers for protocol arrays. */
public final class abcdefghijklmnopqrstuvwxyz {
    private abcdefghijklmnopqrstuvwxyz() {
    }

    /** Puts the code and the result type. */
    @SuppressWarnings("unchecked")
    public static void o(int code, SparseArray array, int codeKey, int typeKey, Class type) {
        array.put(codeKey, code);
        array.put(typeKey, type);
    }

    /** Puts the code, the result type and one int value. */
    @SuppressWarnings("unchecked")
    public static void p(int code, SparseArray array, int codeKey, int typeKey, Class type, int value, int valueKey) {
        o(code, array, codeKey, typeKey, type);
        array.put(valueKey, value);
    }

    public static String u(String text, Object value) {
        return text + value;
    }
}
