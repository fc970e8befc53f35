/*
 * Bridge that answers event code 9000 from applyFunction with a new KouModuleProvider; every other
 * event gives null, and get always returns null.
 */
package a.b.c.d.e.f.kou;

import android.util.SparseArray;

import ads.kou.KouModuleProvider;

import mediation.BaseBridge;

public class KouFunction extends BaseBridge {
    @Override
    public SparseArray<Object> get() {
        return null;
    }

    @Override
    public <T> T applyFunction(int event, SparseArray<Object> params, Class<T> expectedType) {
        if (event == 9000) {
            return (T) new KouModuleProvider();
        }
        return null;
    }
}
