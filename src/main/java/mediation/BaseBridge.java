package mediation;

import android.util.SparseArray;

import java.util.function.Function;

import convert.ValueCaster;

/**
 * The base of every object the mediation host speaks to: apply reads the code (-99999987) and the
 * result type (-99999985) from the array; code -99999986 asks for get(), every other code goes to
 * applyFunction.
 */
public abstract class BaseBridge implements Function<SparseArray<Object>, Object> {
    /** Host to ad: show the ad {8009 Activity}; answers the ad's view, or null when it shows itself. */
    public static final int CODE_SHOW = 8109;

    public abstract <T> T applyFunction(int code, SparseArray<Object> params, Class<T> type);

    public abstract SparseArray<Object> get();

    @SuppressWarnings("unchecked")
    @Override
    public Object apply(SparseArray<Object> params) {
        int code = ValueCaster.cast(params.get(-99999987), Integer.class, 0);
        if (code == -99999986) {
            return get();
        }
        return applyFunction(code, params, (Class<Object>) params.get(-99999985));
    }
}
