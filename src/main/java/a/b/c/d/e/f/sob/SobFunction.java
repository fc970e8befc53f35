/*
 * Bridge that answers event code 9000 from applyFunction with a new AdServiceFactory; every other
 * event gives null, and get always returns null.
 */
package a.b.c.d.e.f.sob;

import android.util.SparseArray;

import ads.nativead.AdServiceFactory;

import mediation.BaseBridge;

public class SobFunction extends BaseBridge {

    @Override
    public SparseArray<Object> get() {
        return null;
    }

    @Override
    public <T> T applyFunction(int event, SparseArray<Object> params, Class<T> expectedType) {
        if (event == 9000) {
            return (T) new AdServiceFactory();
        }
        return null;
    }
}
