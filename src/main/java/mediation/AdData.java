package mediation;

import java.util.Map;

/** A loaded ad's values, read from the values of its factory. */
public final class AdData {
    public final Base base;

    public AdData(Base base) {
        this.base = base;
    }

    public static final class Base {
        public final Object values;
        public Map extras;
        public Object mainValue;
        public Object firstValue;
        public Object secondValue;

        public Base(Object values) {
            this.values = values;
        }
    }
}
