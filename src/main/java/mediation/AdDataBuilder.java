package mediation;

import android.util.SparseArray;

import java.util.Map;
import java.util.function.Function;

import convert.ValueCaster;

/**
 * Reads an ad's values from its factory's value set (asked with code -99999986): the extras
 * (8425) and the ad objects (8303; the first and second of a list).
 */
public final class AdDataBuilder {
    private final SparseArray<Object> values;
    public final int mergeId;

    public AdDataBuilder(Function<SparseArray<Object>, Object> factory, int mergeId) {
        SparseArray<Object> ask = new SparseArray<>();
        ask.put(-99999987, -99999986);
        this.values = ValueSetUtils.toSparseArray(factory.apply(ask));
        this.mergeId = mergeId;
    }

    public SparseArray<Object> getBase() {
        return values;
    }

    public Map getExtras() {
        return ValueCaster.cast(values.get(8425), Map.class, null);
    }

    public Object getMainValue() {
        return values.get(8303);
    }

    public Object getFirstValue() {
        return item(0);
    }

    public Object getSecondValue() {
        return item(1);
    }

    private Object item(int i) {
        java.util.List list = ValueCaster.cast(values.get(8303), java.util.List.class, null);
        return list != null && list.size() > i ? list.get(i) : null;
    }

    // A value-set reader has nothing to lay out, bind or finish: these steps keep the reading order.
    public void initLayout() {
    }

    public void bindFirst() {
    }

    public void bindSecond() {
    }

    public void bindThird() {
    }

    public void bindFourth() {
    }

    public void bindFifth() {
    }

    public void bindSixth() {
    }

    public void finishFirst() {
    }

    public void finishSecond() {
    }
}
