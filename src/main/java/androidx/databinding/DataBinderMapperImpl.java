/*
 * Merges binding mappers into one lookup; its constructor registers the single generated mapper it
 * will consult.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: it adds the app's mapper, which brings in the base adapters'
 * mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.raltelin.kakaya.DataBinderMapperImpl());
    }
}
