package androidx.databinding;

/**
 * The app's top-level data-binding mapper, in the form the data-binding compiler generates; the
 * data-binding runtime (DataBindingUtil) loads it. It adds the app module's mapper, which brings in
 * the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private, so only androidx.databinding code can create it; it adds one mapper.
     */
    DataBinderMapperImpl() {
        addMapper(new com.brivodor.everyday.DataBinderMapperImpl());
    }
}
