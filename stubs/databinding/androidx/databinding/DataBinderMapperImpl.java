package androidx.databinding;

/**
 * What the databinding annotation processor would generate for the app module. The app's own
 * mapper (com.lordarix.xingju.DataBinderMapperImpl, whose collectDependencies names these three)
 * joins here once every binding it builds is in the build; until then the libraries' mappers serve.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.lib.base_module.DataBinderMapperImpl());
        addMapper(new com.lib.common.DataBinderMapperImpl());
        addMapper(new com.lib.dsbridge.DataBinderMapperImpl());
    }
}
