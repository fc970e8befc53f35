/*
 * Registers the app module's generated mapper, so the merged mapper can find the app's bindings.
 */
package androidx.databinding;

/** The merged mapper that DataBindingUtil loads; the data-binding build normally generates it. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.albevex.jhca.DataBinderMapperImpl());
    }
}
