package androidx.databinding;

/**
 * What the databinding annotation processor would generate for the app module: the app's own
 * mapper, which brings the libraries' three through its collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.lordarix.xingju.DataBinderMapperImpl());
    }
}
