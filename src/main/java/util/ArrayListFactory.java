/*
 * Supplies a new empty ArrayList each time a Glide FactoryPools pool needs another instance.
 */
package util;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.pool.FactoryPools;

import java.util.ArrayList;

public final class ArrayListFactory implements FactoryPools.Factory {

    @NonNull
    @Override
    public final Object create() {
        return new ArrayList<>();
    }
}
