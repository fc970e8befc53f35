package a.b.c.d.e.f.sob;

import android.util.SparseArray;

import ads.nativead.AdServiceFactory;

import ads.nativead.base.BaseFunction;

public class SobFunction extends BaseFunction {

    @Override
    public SparseArray<Object> get() {
        return null;
    }

    @Override
    public <T> T applyFunction(int event, SparseArray<Object> params, Class<T> expectedType) {
        // Only event 9000 yields a new factory; params and expectedType are ignored.
        if (event == 9000) {
            return (T) new AdServiceFactory();
        }
        return null;
    }
}
