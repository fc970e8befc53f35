package util;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 * Every call returns a new, empty ArrayList, so pooled instances are never shared.
 */
public final class ArrayListFactory implements ObjectPool.Factory {

    @NonNull
    @Override
    public final Object create() {
        return new ArrayList<>();
    }
}
