package util;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.pool.FactoryPools;

import java.util.List;

public final class ListClearer implements FactoryPools.Resetter {
    /**
     * Clears the given list for reuse.
     *
     * @param obj a list
     */
    @Override
    public final void reset(@NonNull Object obj) {
        // The cast throws ClassCastException if the pooled object is not a List.
        List<?> list = (List<?>) obj;
        list.clear();
    }
}
