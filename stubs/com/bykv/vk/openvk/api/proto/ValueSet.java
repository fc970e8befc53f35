// Stand-in for the mediation SDK's value set (not served): values under integer keys.
package com.bykv.vk.openvk.api.proto;

import android.util.SparseArray;

public interface ValueSet {
    SparseArray<Object> sparseArray();

    /** A value that is read when it is asked for. */
    interface ValueGetter {
        Object get();
    }
}
